/*
 * Exposes the RelativeLayout root and four TextViews of the item_input_output_product layout as
 * typed fields. The factories inflate or accept a view, bind checks its root tag, and the
 * constructor maps the views in one tree walk. The constructor then invokes invalidateAll to
 * request a rebind. A one-bit dirty flag, used under the object's lock, tracks that request until
 * executeBindings clears it. No values are written to the TextViews by this class.
 */
package com.rennodex.beike.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.R;

public class ItemInputOutputProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the four TextViews; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_warehouse, 1);
        sViewsWithIds.put(R.id.tv_x_num, 2);
        sViewsWithIds.put(R.id.tv_j_num, 3);
        sViewsWithIds.put(R.id.tv_empty_case_num, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvEmptyCaseNum;
    @NonNull
    public final android.widget.TextView tvJNum;
    @NonNull
    public final android.widget.TextView tvWarehouse;
    @NonNull
    public final android.widget.TextView tvXNum;
    /**
     * Starts at -1L, so hasPendingBindings is true before any rebind has run.
     */
    private long mDirtyFlags = -1L;
    public ItemInputOutputProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, one more than the highest mapped index, 4, so every mapped view has a place.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rlContainer = (android.widget.RelativeLayout) bindings[0];
        // With the root's plain tag cleared, a repeat bind on this view is rejected by the tag
        // check.
        this.rlContainer.setTag(null);
        this.tvEmptyCaseNum = (android.widget.TextView) bindings[4];
        this.tvJNum = (android.widget.TextView) bindings[3];
        this.tvWarehouse = (android.widget.TextView) bindings[1];
        this.tvXNum = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Requests one rebind after construction; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so setting it is enough to mark the whole
                // binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a concurrent reset in executeBindings is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since the super call passed a count of 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The only effect is the reset to 0, which makes hasPendingBindings return false until
            // the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemInputOutputProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInputOutputProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is attached to root only when attachToRoot is true.
        return DataBindingUtil.<ItemInputOutputProductBinding>inflate(inflater, R.layout.item_input_output_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInputOutputProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInputOutputProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation, followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.item_input_output_product, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInputOutputProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInputOutputProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails. For example, tag layout/item_detail_item_0 throws,
        // with that tag included in the exception message.
        if (!"layout/item_input_output_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInputOutputProductBinding(bindingComponent, view);
    }
}
