/*
 * Holds direct references to the license-plate, warehouse and time views of the item_list_arrive
 * layout so list code can write to them. The id table assigns each view an index in the array
 * mapBindings fills, and the constructor casts those entries, with the root LinearLayout at index
 * 0. The inflate and bind entry points all lead to the constructor once the root's layout tag has
 * been checked. executeBindings only clears the pending flag, because the layout has no bound
 * expressions.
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
import android.widget.TextView;

import com.rennodex.beike.R;

public class ItemListArriveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is left for the root; tv_licensePlate at 1 through tv_dd_warehouse at 5 must
        // match the casts below.
        sViewsWithIds.put(R.id.tv_licensePlate, 1);
        sViewsWithIds.put(R.id.tv_cf_warehouse, 2);
        sViewsWithIds.put(R.id.tv_cf_time, 3);
        sViewsWithIds.put(R.id.tv_dd_time, 4);
        sViewsWithIds.put(R.id.tv_dd_warehouse, 5);
    }
    @NonNull
    public final LinearLayout llyContent;
    @NonNull
    public final TextView tvCfTime;
    @NonNull
    public final TextView tvCfWarehouse;
    @NonNull
    public final TextView tvDdTime;
    @NonNull
    public final TextView tvDdWarehouse;
    @NonNull
    public final TextView tvLicensePlate;
    /**
     * Begins as -1 so a rebind counts as pending immediately; invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1;
    
    public ItemListArriveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for six entries: the root plus the five listed ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llyContent = (LinearLayout) bindings[0];
        // Drops the root's layout tag, so later calls to bind on this view fail the tag check.
        this.llyContent.setTag(null);
        this.tvCfTime = (TextView) bindings[3];
        this.tvCfWarehouse = (TextView) bindings[2];
        this.tvDdTime = (TextView) bindings[4];
        this.tvDdWarehouse = (TextView) bindings[5];
        this.tvLicensePlate = (TextView) bindings[1];
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so any id returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps hasPendingBindings consistent with
            // other threads.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ItemListArriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListArriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build this binding for the inflated root.
        return DataBindingUtil.<ItemListArriveBinding>inflate(inflater, com.rennodex.beike.R.layout.item_list_arrive, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListArriveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListArriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then checks the root's tag through bind.
        return bind(inflater.inflate(com.rennodex.beike.R.layout.item_list_arrive, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListArriveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListArriveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/item_list_arrive_0; any other tag raises a
        // RuntimeException carrying that tag.
        if (!"layout/item_list_arrive_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListArriveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
