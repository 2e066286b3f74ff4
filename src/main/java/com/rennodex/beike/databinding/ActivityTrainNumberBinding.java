/*
 * Binds the activity_train_number layout, which nests two included layouts whose bindings it holds
 * and drives. mapBindings fills seven slots: plain views by id, and at slots 2 and 3 the bindings
 * of include_vehicle_info and include_data_info found inside the LinearLayout at slot 1. Each
 * included binding is an observed local field, and a whole-binding change in one sets its own bit
 * in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to both children, so one rebind of this binding also flushes theirs.
 */
package com.rennodex.beike.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

import com.rennodex.beike.BR;
import com.rennodex.beike.R;

public class ActivityTrainNumberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the container view. The includes named here go to slots 2 and 3, in array
        // order, and are inflated from the matching layouts.
        sIncludes.setIncludes(1,
                new String[]{"include_vehicle_info", "include_data_info"},
                new int[]{2, 3},
                new int[]{R.layout.include_vehicle_info, R.layout.include_data_info});

        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take the slots after the includes, 4 to 6.
        sViewsWithIds.put(R.id.lly_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.lly_warehouse, 6);
    }

    @NonNull
    public final LinearLayout llyBack;
    @Nullable
    public final IncludeVehicleInfoBinding llyCarDetail;
    @Nullable
    public final IncludeDataInfoBinding llyData;
    @NonNull
    public final LinearLayout llyWarehouse;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bit 1 is llyData, bit 2 is llyCarDetail and bit 4 is invalidate-all; the initial -1 sets
     * them all.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityTrainNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llyBack = (LinearLayout) bindings[4];
        this.llyCarDetail = (IncludeVehicleInfoBinding) bindings[2];
        // Makes this binding the parent of the included one, so that one's changes are routed
        // here.
        setContainedBinding(this.llyCarDetail);
        this.llyData = (IncludeDataInfoBinding) bindings[3];
        setContainedBinding(this.llyData);
        this.llyWarehouse = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the includes and carries a binding tag like the root, so its tag is cleared
        // too.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 4 set, which drops bits 1 and 2, then invalidates both children so
            // their own views rebind as well.
            mDirtyFlags = 4L;
        }
        llyCarDetail.invalidateAll();
        llyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either child has work; for example, own flags at 0 with
        // llyData still dirty returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llyCarDetail.hasPendingBindings()) {
            return true;
        }
        if (llyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding, so lifecycle-aware data inside them
        // follows the same screen.
        super.setLifecycleOwner(lifecycleOwner);
        llyCarDetail.setLifecycleOwner(lifecycleOwner);
        llyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is llyData and 1 is llyCarDetail; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLlyData((IncludeDataInfoBinding) object, fieldId);
            case 1:
                return onChangeLlyCarDetail((IncludeVehicleInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlyData(IncludeDataInfoBinding LlyData, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mirrors onChangeLlyData but sets bit 2. Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeLlyCarDetail(IncludeVehicleInfoBinding LlyCarDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing happens before the children run, so an invalidate raised during their pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, car detail first and then data.
        executeBindingsOn(llyCarDetail);
        executeBindingsOn(llyData);
    }

    @NonNull
    public static ActivityTrainNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaches only if attachToRoot is true, and builds
        // this binding together with its two included ones.
        return DataBindingUtil.<ActivityTrainNumberBinding>inflate(inflater, R.layout.activity_train_number, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTrainNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the tree is detached, then passed to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_train_number, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTrainNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTrainNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's; for example,
        // "layout/activity_under_way_0" throws a RuntimeException that shows the tag.
        if (!"layout/activity_train_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrainNumberBinding(bindingComponent, view);
    }
}
