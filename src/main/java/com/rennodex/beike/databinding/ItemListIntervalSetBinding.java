/*
 * Two-way binds the start and end day fields of a RangeItemBean to two EditTexts in the
 * item_list_interval_set layout. setBean stores the bean and sets dirty bit 0, and invalidateAll
 * sets bit 1. Each executeBindings run copies the bean's days into the fields and, on a full
 * rebind, attaches text watchers. The watchers run the inverse listeners, which write typed text
 * back into whichever bean is current, so user edits reach the bean without any call from the
 * caller.
 */
package com.rennodex.beike.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rennodex.beike.BR;
import com.rennodex.beike.R;
import com.rennodex.beike.bean.RangeItemBean;

public class ItemListIntervalSetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed; mapBindings finds the two EditTexts and the root by their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditText tvEndTime;
    @NonNull
    public final EditText tvStartTime;
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvEndTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.endDay
            //         is bean.setEndDay((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvEndTime);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            RangeItemBean bean = mBean;
            // bean.setEndDay((java.lang.String) callbackArg_0)
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setEndDay(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the end-day listener, but writes through setStartDay.
     */
    private InverseBindingListener tvStartTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.startDay
            //         is bean.setStartDay((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStartTime);
            // bean
            RangeItemBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean.setStartDay((java.lang.String) callbackArg_0)
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setStartDay(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @Nullable
    private RangeItemBean mBean;
    /**
     * Bit 0 (0x1) means the bean changed and bit 1 (0x2) means a full rebind. The -1 start makes
     * hasPendingBindings true before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    
    public ItemListIntervalSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, tvStartTime 1 and tvEndTime 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndTime = (EditText) bindings[2];
        // Clearing the binding tags on the EditTexts and the root after mapping is needed, because
        // bind compares the root's tag with the layout name.
        this.tvEndTime.setTag(null);
        this.tvStartTime = (EditText) bindings[1];
        this.tvStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; executeBindings treats it as a full rebind, updating both texts
                // and attaching the watchers.
                mDirtyFlags = 2;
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
        // Only BR.bean is handled, and the value is cast to RangeItemBean, so an object of another
        // type throws ClassCastException. Any other id returns false.
        if (BR.bean == variableId) {
            setBean((RangeItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setBean(@Nullable RangeItemBean bean) {
        // A null bean is allowed; the next rebind then gives both EditTexts null text.
        this.mBean = bean;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit, so a setBean right after invalidateAll still
            // attaches the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules executeBindings instead of updating the views at once.
        super.requestRebind();
    }
    @Nullable
    public RangeItemBean getBean() {
        return mBean;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A snapshot of the bean, so one rebind pass reads a single object even if setBean runs on
        // another thread.
        RangeItemBean bean = mBean;
        java.lang.String stringOfBeanEndDay = null;
        java.lang.String stringOfBeanStartDay = null;
        boolean beanJavaLangObjectNull = false;
    
        beanJavaLangObjectNull = (bean) != (null);
        // Mask 0x3 covers both bits. For example, after setBean alone the flags are 0x1: the texts
        // refresh but the watchers are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (beanJavaLangObjectNull) {
                    // read bean.endDay
                    stringOfBeanEndDay = bean.getEndDay();
    
                if (beanJavaLangObjectNull) {
                    // read bean.startDay
                    stringOfBeanStartDay = bean.getStartDay();
                }
            }
        }
        // Runs even when the bean is null, so the fields take null strings and no longer show
        // stale text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndTime, stringOfBeanEndDay);
            TextViewBindingAdapter.setText(this.tvStartTime, stringOfBeanStartDay);
        }
        // Only a full rebind (bit 1) attaches the watchers, which happens once after construction.
        // A bean change alone keeps the existing watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvEndTime, null, null, null, tvEndTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvStartTime, null, null, null, tvStartTimeandroidTextAttrChanged);
        }
    }
    @NonNull
    public static ItemListIntervalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListIntervalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil; the bean stays null until setBean or setVariable is
        // called.
        return DataBindingUtil.<ItemListIntervalSetBinding>inflate(inflater, com.rennodex.beike.R.layout.item_list_interval_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListIntervalSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListIntervalSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennodex.beike.R.layout.item_list_interval_set, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListIntervalSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListIntervalSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry layout/item_list_interval_set_0; otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/item_list_interval_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListIntervalSetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
