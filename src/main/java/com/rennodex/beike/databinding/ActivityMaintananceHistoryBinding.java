/*
 * Binds the maintenance history layout: a title, a back image, two text views and a frame layout,
 * held as final fields once the constructor has cast them out of the slot array filled by the base
 * class. The static inflate and bind methods all end in the constructor, either directly or
 * through DataBindingUtil, after the root's tag has been checked against this layout. Dirty flags
 * are shared under the object lock between invalidateAll, executeBindings and hasPendingBindings.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;

public class ActivityMaintananceHistoryBinding extends ViewDataBinding {    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Five ids take slots 1 to 5, and slot 0 holds the root, which is why mapBindings is asked
        // for 6 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.left_tv, 3);
        viewsWithIds.put(R.id.right_tv, 4);
        viewsWithIds.put(R.id.framelayout, 5);
    }    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout framelayout;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView leftTv;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final TextView tvTitle;

    public ActivityMaintananceHistoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Each cast reads the slot that viewsWithIds gave that id; for example, R.id.framelayout
        // was given 5, so bindings[5] must be the FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.framelayout = (FrameLayout) bindings[5];
        this.imgBack = (ImageView) bindings[2];
        this.leftTv = (TextView) bindings[3];
        (this.rootView = (LinearLayout) bindings[0]).setTag(null);
        this.rightTv = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[1];
        this.setRootTag(root);
        // Marks the new binding dirty and requests a rebind.
        this.invalidateAll();
    }    @NonNull
    public static ActivityMaintananceHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintananceHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Passes the parent and attachToRoot through to DataBindingUtil, so the root can take
        // layout params from root and is added to it only when attachToRoot is true.
        return DataBindingUtil.<ActivityMaintananceHistoryBinding>inflate(inflater, R.layout.activity_maintanance_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMaintananceHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintananceHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_maintanance_history, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMaintananceHistoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintananceHistoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else throws with the tag it
        // found.
        if ("layout/activity_maintanance_history_0".equals(view.getTag())) {
            return new ActivityMaintananceHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Zero observed fields were given to the base constructor, so no change notification can
        // ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // With no variables or expressions, clearing the flags is the whole of a rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

}
