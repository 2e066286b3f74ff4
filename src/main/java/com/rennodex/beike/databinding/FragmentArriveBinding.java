/*
 * Gives typed access to the RecyclerView recycleView and the LinearLayout llyNoData of the
 * fragment_arrive layout. A binding is made either by inflating that layout or by wrapping an
 * already inflated view. The constructor takes the views from the slot array that mapBindings
 * fills from sViewsWithIds, with the root in slot 0. Nothing is bound from data: setVariable
 * ignores its input and executeBindings only resets the dirty flags, so callers drive both views
 * directly.
 */
package com.rennodex.beike.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rennodex.beike.R;

public class FragmentArriveBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout llyNoData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycleView;
    
    static {
        // Two ids in slots 1 and 2, plus the root's slot 0, give the array size of 3 used in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.lly_no_data, 2);
    }
    
    public FragmentArriveBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 passed here registers no observable fields, which matches onFieldChange reporting
        // no change for any id.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, FragmentArriveBinding.sIncludes, FragmentArriveBinding.sViewsWithIds);
        this.llyNoData = (LinearLayout)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.recycleView = (RecyclerView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static FragmentArriveBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentArriveBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/fragment_arrive_0".equals(view.getTag())) {
            return new FragmentArriveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static FragmentArriveBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentArriveBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters on the layout's root element are not
        // resolved against any container; callers that need them use the overload taking root.
        return bind(inflater.inflate(R.layout.fragment_arrive, null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentArriveBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentArriveBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentArriveBinding>inflate(inflater, R.layout.fragment_arrive, root, attachToRoot, bindingComponent);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // All reads and writes of mDirtyFlags lock on this, so invalidateAll on one thread and
        // executeBindings on another see one consistent 64-bit value.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves the flags at 1 and only executeBindings sets them to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
