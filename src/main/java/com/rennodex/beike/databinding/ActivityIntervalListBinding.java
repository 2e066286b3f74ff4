/*
 * Wraps an inflated activity_interval_list view tree and exposes three id-bearing children: a back
 * LinearLayout, a TextView and a RecyclerView, for which no adapter is set here. The constructor
 * resolves them once, by slot number. The inflate overloads that take a parent delegate to
 * DataBindingUtil; the others inflate without a parent and pass the result through bind's
 * marker-tag check. invalidateAll and executeBindings set and clear a lock-guarded dirty word, and
 * clearing it is all a rebind does.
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
 * Binding for activity_interval_list with no variables; it only exposes the root and the views that
 * carry ids.
 */
public class ActivityIntervalListBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3 of the bindings array, with slot 0 held for the root; each slot
        // must agree with its cast in the constructor, e.g. recycle_view at 3 becomes the
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.tv_add, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }
    // views
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvAdd;
    /**
     * All bits are set at first, so the binding already reports pending work before invalidateAll
     * narrows the word to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntervalListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 equals the highest slot, 3, plus the root slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llyBack = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag that bind verified, before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.recycleView = (RecyclerView) bindings[3];
        this.tvAdd = (TextView) bindings[2];
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings uses to read and clear.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs after construction or after an invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared 0 observable fields, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag reset is the whole rebind, since no view depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityIntervalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the DataBindingUtil overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntervalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityIntervalListBinding>inflate(inflater, R.layout.activity_interval_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIntervalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntervalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tree is inflated without a parent, so it is unattached, and bind's tag check then
        // applies.
        return bind(inflater.inflate(R.layout.activity_interval_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIntervalListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIntervalListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root lacking this exact marker, including a null tag, throws with the actual tag
        // quoted.
        if (!"layout/activity_interval_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntervalListBinding(bindingComponent, view);
    }
}
