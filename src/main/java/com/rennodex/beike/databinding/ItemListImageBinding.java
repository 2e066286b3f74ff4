/*
 * Gives an image item layout typed access to its image view and its delete button; the image is a
 * Fresco SimpleDraweeView. mapBindings fills three slots, and the constructor casts them into the
 * two public fields and the private root. bind and the inflate overloads reach the constructor
 * only when the root still carries this layout's tag. No data is bound, so the dirty flag only
 * records whether a rebind is pending.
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
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennodex.beike.R;

public class ItemListImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so img and delete take 1 and 2, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }
    @NonNull
    public final ImageButton delete;
    @NonNull
    public final SimpleDraweeView img;
    /**
     * The root is kept private; callers reach it through the binding's root view.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;
    
    public ItemListImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root RelativeLayout, img and delete.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.delete = (ImageButton) bindings[2];
        this.img = (SimpleDraweeView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so a repeated bind on this view is rejected.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set so one rebind pass runs for the new views.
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
        // The layout declares no variables; every id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the pending state; there are no expressions to push into img or delete.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the component passed in, which may be null.
        return DataBindingUtil.<ItemListImageBinding>inflate(inflater, com.rennodex.beike.R.layout.item_list_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the tag in bind.
        return bind(inflater.inflate(com.rennodex.beike.R.layout.item_list_image, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not layout/item_list_image_0, including one already bound here,
        // throws a RuntimeException.
        if (!"layout/item_list_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
