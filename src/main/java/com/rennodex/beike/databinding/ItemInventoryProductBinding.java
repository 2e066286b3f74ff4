/*
 * Binds the views of the item_inventory_product layout to public typed fields so an adapter can
 * set warehouse and count text without repeated lookups. A static table maps five view ids to
 * array slots, the constructor reads those slots after mapBindings, and the root sits in slot 0.
 * Every inflate overload reaches the constructor through DataBindingUtil or through bind, which
 * rejects views whose tag does not name this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennodex.beike.R;

public class ItemInventoryProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor depends on these slot numbers: R.id.tv_x_num goes to 2, so bindings[2]
        // is cast to tvXNum.
        sViewsWithIds.put(R.id.tv_warehouse, 1);
        sViewsWithIds.put(R.id.tv_x_num, 2);
        sViewsWithIds.put(R.id.tv_x, 3);
        sViewsWithIds.put(R.id.tv_j_num, 4);
        sViewsWithIds.put(R.id.tv_j, 5);
    }
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvJ;
    @NonNull
    public final TextView tvJNum;
    @NonNull
    public final TextView tvWarehouse;
    @NonNull
    public final TextView tvX;
    @NonNull
    public final TextView tvXNum;
    /**
     * Holds pending-rebind bits; with only bit 0 defined, any nonzero value means a full rebind is
     * waiting.
     */
    private long mDirtyFlags = -1;
    
    public ItemInventoryProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 for the root and 1 to 5 for the ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rlContainer = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root after mapping, so bind later refuses this view.
        this.rlContainer.setTag(null);
        this.tvJ = (TextView) bindings[5];
        this.tvJNum = (TextView) bindings[4];
        this.tvWarehouse = (TextView) bindings[1];
        this.tvX = (TextView) bindings[3];
        this.tvXNum = (TextView) bindings[2];
        setRootTag(root);
        // Ensures hasPendingBindings stays true until the first executeBindings run.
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
        // The layout has no variables; any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags ends the pending state; no views are updated, since the layout
            // binds no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ItemInventoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then attaches to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInventoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInventoryProductBinding>inflate(inflater, com.rennodex.beike.R.layout.item_inventory_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInventoryProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInventoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the inflated root is returned detached.
        return bind(inflater.inflate(com.rennodex.beike.R.layout.item_inventory_product, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInventoryProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInventoryProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged layout/item_inventory_product_0 passes; any other tag,
        // including null on an already bound root, throws a RuntimeException.
        if (!"layout/item_inventory_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInventoryProductBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
