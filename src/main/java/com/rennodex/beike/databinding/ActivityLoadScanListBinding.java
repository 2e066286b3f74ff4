/*
 * Exposes the load-scan list screen: back control, title, previous/current/next date texts, a
 * count, a total and a RecyclerView. mapBindings uses the static id table to put these into slots
 * 1 to 8 of a 9-slot array, and the constructor casts them into fields. Callers use inflate or
 * bind; bind refuses views without this layout's root tag. The dirty-flag methods only track
 * whether a pass is pending, because nothing in the layout is bound to data.
 */
package com.rennodex.beike.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;

/**
 * Binding for activity_load_scan_list with no variables; it only exposes the root and the views
 * that carry ids.
 */
public class ActivityLoadScanListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids plus the root in slot 0 give the 9 entries requested from mapBindings; the two
        // numbers must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.last_tv, 3);
        sViewsWithIds.put(R.id.date_tv, 4);
        sViewsWithIds.put(R.id.next_tv, 5);
        sViewsWithIds.put(R.id.num_tv, 6);
        sViewsWithIds.put(R.id.total_num, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
    }
    // views
    @NonNull
    public final View back;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView lastTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nextTv;
    @NonNull
    public final TextView numTv;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView totalNum;
    @NonNull
    public final TextView tvTitle;
    /**
     * All bits set until the first pass, so a freshly built binding reports pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoadScanListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers no observable fields; onFieldChange therefore has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.back = (View) bindings[1];
        this.dateTv = (TextView) bindings[4];
        this.lastTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here, after the bind check has already passed.
        this.mboundView0.setTag(null);
        this.nextTv = (TextView) bindings[5];
        this.numTv = (TextView) bindings[6];
        this.recycleView = (RecyclerView) bindings[8];
        this.totalNum = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Narrows the flags to bit 0 and schedules the pass that clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holds the same lock as executeBindings, so the answer cannot see a half-finished
            // reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned whatever the id or value, as this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies then zeroes the flags; with no expressions, no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityLoadScanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoadScanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to the library, which inflates the layout, optionally attaches it to root, and
        // builds this binding.
        return android.databinding.DataBindingUtil.<ActivityLoadScanListBinding>inflate(inflater, R.layout.activity_load_scan_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoadScanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoadScanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_load_scan_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoadScanListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoadScanListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout; any mismatch throws and names the tag
        // that was found.
        if (!"layout/activity_load_scan_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoadScanListBinding(bindingComponent, view);
    }
}
