/*
 * Wraps the pop_share layout and exposes its four LinearLayout rows and the cancel TextView as
 * final fields. Every inflate and bind path ends in the constructor, which accepts only a root
 * view tagged layout/pop_share_0. The constructor looks up each view through the id-to-slot table
 * built in the static block. The layout has no variables or observed fields, so the dirty-flag
 * methods only set, test and clear mDirtyFlags under the instance lock and never write to a view.
 */
package com.rennodex.beike.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennodex.beike.R;

public class PopShareBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids take slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is pending; it is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout llyQq;
    @NonNull
    public final LinearLayout llySina;
    @NonNull
    public final LinearLayout llyWechatF;
    @NonNull
    public final LinearLayout llyWechatQ;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvCancel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_wechat_f, 1);
        sViewsWithIds.put(R.id.lly_wechat_q, 2);
        sViewsWithIds.put(R.id.lly_sina, 3);
        sViewsWithIds.put(R.id.lly_qq, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    public PopShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 6 is the root plus the five ids in sViewsWithIds, and each cast below depends
        // on those slots: lly_qq was put at 4, so bindings[4] becomes llyQq.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llyQq = (LinearLayout) bindings[4];
        this.llySina = (LinearLayout) bindings[3];
        this.llyWechatF = (LinearLayout) bindings[1];
        this.llyWechatQ = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag that bind matched, so calling bind again on this same view fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[5];
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ignores both the id and the value, and returns true for every call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only takes and clears the pending state; no view is updated afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopShareBinding>inflate(inflater, R.layout.pop_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.pop_share, null, false), bindingComponent);
    }

    @NonNull
    public static PopShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including one already bound here, ends in a
        // RuntimeException that shows the tag it found.
        if ("layout/pop_share_0".equals(view.getTag())) {
            return new PopShareBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false for every change because nothing is observed, so no change ever triggers a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
