/*
 * Gives typed access to the views of the item_input_output_record layout so callers can fill them
 * in directly; no data is bound through it. The static id table sets which slot of the mapBindings
 * array each view lands in, and the constructor casts every slot into its public field. All
 * inflate overloads end at the constructor, either through DataBindingUtil or through bind, which
 * first checks the root view's layout tag.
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

public class ItemInputOutputRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes the constructor reads. Slot 0 is kept for the root,
        // so R.id.tv_jian_number mapped to 5 is what makes bindings[5] become tvJianNumber.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_model_text, 1);
        sViewsWithIds.put(R.id.tv_model, 2);
        sViewsWithIds.put(R.id.tv_xiang_number, 3);
        sViewsWithIds.put(R.id.ll_jian_container, 4);
        sViewsWithIds.put(R.id.tv_jian_number, 5);
    }
    @NonNull
    public final LinearLayout llJianContainer;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvJianNumber;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvModelText;
    @NonNull
    public final TextView tvXiangNumber;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. Bit 0 is the
     * only flag and stands for a full rebind.
     */
    private long mDirtyFlags = -1;
    
    public ItemInputOutputRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root plus the five ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llJianContainer = (LinearLayout) bindings[4];
        this.rlContainer = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind on this same view fail the tag check
        // instead of building another binding.
        this.rlContainer.setTag(null);
        this.tvJianNumber = (TextView) bindings[5];
        this.tvModel = (TextView) bindings[2];
        this.tvModelText = (TextView) bindings[1];
        this.tvXiangNumber = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once for the new
        // views.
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
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind here.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock makes hasPendingBindings false afterwards; there
            // are no expressions left to apply to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ItemInputOutputRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInputOutputRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInputOutputRecordBinding>inflate(inflater, com.rennodex.beike.R.layout.item_input_output_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInputOutputRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInputOutputRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.rennodex.beike.R.layout.item_input_output_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInputOutputRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInputOutputRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal layout/item_input_output_record_0 exactly. A view from another
        // layout, or one this class already bound, throws a RuntimeException that names the tag it
        // found.
        if (!"layout/item_input_output_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInputOutputRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
