/*
 * Shows a MaintananceBean's subjectName and createdDate in the TextViews at slots 1 and 2, and
 * exposes the root as content plus containerTv and status for other code to fill. setBean stores
 * the bean, sets dirty bit 0, notifies BR.bean observers and requests a rebind. executeBindings
 * takes and clears the flags and, when bit 0 or bit 1 is set, reads both getters and writes both
 * views. The constructor's invalidateAll sets bit 1, so the two texts are written once even with
 * no bean.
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
import com.rennodex.beike.bean.MaintananceBean;

/**
 * One-way binding of a MaintananceBean: subject and creation date are shown; container code and
 * status are set by the adapters.
 */
public class ItemListMaintananceHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 2 are the bound views tagged "binding_N"; the ids follow.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 follow the two views found by binding tag; slot 4 being highest gives the
        // array size of 5.
        sViewsWithIds.put(R.id.container_tv, 3);
        sViewsWithIds.put(R.id.status, 4);
    }
    // views
    @NonNull
    public final TextView containerTv;
    /**
     * The root view at slot 0, exposed publicly under the name content.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView status;
    /**
     * Null until setBean; while null, both texts are written as null.
     */
    @Nullable
    private MaintananceBean mBean;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListMaintananceHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the two tag-found TextViews, containerTv and status.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.containerTv = (TextView) bindings[3];
        this.content = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind on this view fail the tag check and
        // throw.
        this.content.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.status = (TextView) bindings[4];
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2 so the first pass writes both texts.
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
        // Any other id returns false without changing state; a value that is not a MaintananceBean
        // throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((MaintananceBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No equality check, so setting the same bean again still marks bit 0 and requests a rebind.
     */
    public void setBean(@Nullable MaintananceBean bean) {
        this.mBean = bean;
        // The bean is stored before the flag is set under the lock, so a pass that sees bit 0
        // reads this bean.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for BR.bean are told of the new value.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public MaintananceBean getBean() {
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
            // Copying and zeroing in one locked step leaves any later setBean its own bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so both texts come from the same bean.
        MaintananceBean bean = mBean;
        java.lang.String beanSubjectName = null;
        java.lang.String beanCreatedDate = null;

        // 0x3 means either the bean changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both strings null, clearing the subject and the date.
            if (bean != null) {
                // read bean.subjectName
                beanSubjectName = bean.getSubjectName();
                // read bean.createdDate
                beanCreatedDate = bean.getCreatedDate();
            }
        }
        // Example: invalidateAll alone gives 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so both views
        // are written, with nulls if no bean is set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanSubjectName);
            TextViewBindingAdapter.setText(this.mboundView2, beanCreatedDate);
        }
    }

    @NonNull
    public static ItemListMaintananceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListMaintananceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListMaintananceHistoryBinding>inflate(inflater, R.layout.item_list_maintanance_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListMaintananceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListMaintananceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_list_maintanance_history, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListMaintananceHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListMaintananceHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root tag of item_list_maintanance_history passes; a null or foreign tag throws
        // RuntimeException naming it.
        if (!"layout/item_list_maintanance_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListMaintananceHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
