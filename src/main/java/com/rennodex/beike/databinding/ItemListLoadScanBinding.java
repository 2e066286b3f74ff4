/*
 * Shows four strings from an InventoryBean (invName, invCode, quantity and dock) in the TextViews
 * at slots 1 to 4, and exposes the delete TextView at slot 5 for other code to handle. setBean
 * stores the bean, sets dirty bit 0, notifies BR.bean observers and requests a rebind.
 * executeBindings takes and clears the flags and, when bit 0 or bit 1 is set, reads all four
 * getters and writes all four views together. Bit 1 is set by invalidateAll, which the constructor
 * calls, so the views are written once even before a bean arrives.
 */
package com.rennodex.beike.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.BR;
import com.rennodex.beike.R;
import com.rennodex.beike.bean.InventoryBean;

/**
 * One-way binding of an InventoryBean: name, code, quantity and dock are shown; delete is
 * wired by LoadScanAdapter.
 */
public class ItemListLoadScanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are the bound views tagged "binding_N"; the ids follow.
        sViewsWithIds = new SparseIntArray();
        // delete is the only view found by id; slot 5 is the highest index, hence the array size
        // of 6 below.
        sViewsWithIds.put(R.id.delete, 5);
    }
    // views
    @NonNull
    public final TextView delete;
    /**
     * Root at slot 0, kept private; its layout tag is cleared in the constructor so the same view
     * cannot be bound twice through bind.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Null until setBean; while null, all four texts are written as null.
     */
    @Nullable
    private InventoryBean mBean;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListLoadScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, the four TextViews found by binding tag, and delete.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.delete = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 so the first pass writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full rebind; bit 0 (bean) is set by setBean.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every other id; passing anything but an InventoryBean for BR.bean
        // throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((InventoryBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Does not compare with the current bean, so passing the same one again still marks bit 0 and
     * asks for a rebind.
     */
    public void setBean(@Nullable InventoryBean bean) {
        this.mBean = bean;
        // The bean is stored before the lock is taken, so a pass that sees bit 0 also reads this
        // bean.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for BR.bean are told of the change.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public InventoryBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setBean after this point leaves bit 0 set
            // for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once after the flags are taken, so all four texts come from the same
        // object.
        InventoryBean bean = mBean;
        java.lang.String beanInvName = null;
        java.lang.String beanInvCode = null;
        // quantity comes from a String getter and is written as-is, with no number formatting.
        java.lang.String beanQuantity = null;
        java.lang.String beanDock = null;

        // 0x3 means either the bean changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all four strings null, which clears every text.
            if (bean != null) {
                // read bean.invName
                beanInvName = bean.getInvName();
                // read bean.invCode
                beanInvCode = bean.getInvCode();
                // read bean.quantity
                beanQuantity = bean.getQuantity();
                // read bean.dock
                beanDock = bean.getDock();
            }
        }
        // Example: with flags at 0x3 after the constructor and one setBean, a bean whose quantity
        // is "12" ends with "12" in the slot-3 view, one write per view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanInvName);
            TextViewBindingAdapter.setText(this.mboundView2, beanInvCode);
            TextViewBindingAdapter.setText(this.mboundView3, beanQuantity);
            TextViewBindingAdapter.setText(this.mboundView4, beanDock);
        }
    }

    @NonNull
    public static ItemListLoadScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListLoadScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListLoadScanBinding>inflate(inflater, R.layout.item_list_load_scan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListLoadScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListLoadScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_list_load_scan, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListLoadScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListLoadScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root tag of item_list_load_scan passes; a null or foreign tag throws
        // RuntimeException showing the tag found.
        if (!"layout/item_list_load_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListLoadScanBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
