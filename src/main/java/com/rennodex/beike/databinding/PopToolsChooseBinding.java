/*
 * Binds the pop_tools_choose layout and hands out two Buttons, two LinearLayouts and a WheelView
 * as final fields. The constructor finds them through the slots set in the static block. Both
 * inflate routes and bind reach the constructor only for a root tagged layout/pop_tools_choose_0.
 * The layout has no variables or observed fields, so dirty tracking is a single mDirtyFlags value
 * guarded by the instance lock: invalidateAll sets it and executeBindings clears it, and no view
 * is written along the way.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rennodex.beike.R;
import com.rennodex.beike.view.WheelView;

public class PopToolsChooseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings; slot 0 stays free for the root FrameLayout, which has no id
     * entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final Button btnAffirm;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final LinearLayout llyPayType;
    @NonNull
    public final LinearLayout llyShadow;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final WheelView wheelViewChoose;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_shadow, 1);
        sViewsWithIds.put(R.id.lly_pay_type, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_affirm, 4);
        sViewsWithIds.put(R.id.wheelView_choose, 5);
    }

    public PopToolsChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts nonzero so the binding counts as pending even before invalidateAll overwrites the
        // value with 1.
        this.mDirtyFlags = -1;
        // Six slots hold the root and the five mapped ids; for example, wheelView_choose was put
        // at 5, so bindings[5] is cast to WheelView.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnAffirm = (Button) bindings[4];
        this.btnCancel = (Button) bindings[3];
        this.llyPayType = (LinearLayout) bindings[2];
        this.llyShadow = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag from the root, so this view can no longer pass bind's tag test.
        this.mboundView0.setTag(null);
        this.wheelViewChoose = (WheelView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the lock, after the flag is already set, so that a rebind sees the view
        // as dirty.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ignores the variable id and value, and returns true for every call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Resets the pending state to 0; because nothing is bound, this is the whole rebind.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopToolsChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopToolsChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates against root and attaches the layout when
        // attachToRoot is true.
        return DataBindingUtil.<PopToolsChooseBinding>inflate(inflater, R.layout.pop_tools_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopToolsChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopToolsChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Skips the parent entirely, so layout params from a container are not applied before
        // binding.
        return bind(inflater.inflate(R.layout.pop_tools_choose, null, false), bindingComponent);
    }

    @NonNull
    public static PopToolsChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopToolsChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The string compare rejects views from any other layout, and views with a null tag, with
        // a RuntimeException.
        if ("layout/pop_tools_choose_0".equals(view.getTag())) {
            return new PopToolsChooseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false for every change because no fields are observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
