/*
 * Exposes the views of the activity_under_way layout, including a Button and several clickable
 * LinearLayout rows, as typed fields. The static table sends each id to a slot. mapBindings fills
 * a twelve-entry array from the inflated tree, and the constructor casts every slot to its field.
 * Nothing in the layout is bound or observed, so the flag cycle from invalidateAll to
 * executeBindings changes no view. Instances come only through the inflate and bind factories, and
 * bind first checks the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;

public class ActivityUnderWayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Slot 0 is the root, and ids take 1 to 11; here tv_title comes before lly_back. The
        // constructor casts by these numbers, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.lly_back, 2);
        sViewsWithIds.put(R.id.subjects_ll, 3);
        sViewsWithIds.put(R.id.tv_subjects_ll, 4);
        sViewsWithIds.put(R.id.lly_start_warehouse, 5);
        sViewsWithIds.put(R.id.tv_start_warehouse, 6);
        sViewsWithIds.put(R.id.lly_start_date, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.interval_ll, 9);
        sViewsWithIds.put(R.id.tv_interval, 10);
        sViewsWithIds.put(R.id.post_bt, 11);
    }

    @NonNull
    public final LinearLayout intervalLl;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    public final LinearLayout llyStartDate;
    @NonNull
    public final LinearLayout llyStartWarehouse;
    @NonNull
    public final Button postBt;
    @NonNull
    public final LinearLayout subjectsLl;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvInterval;
    @NonNull
    public final TextView tvStartWarehouse;
    @NonNull
    public final TextView tvSubjectsLl;
    @NonNull
    public final TextView tvTitle;
    /**
     * Every bit is set at first, so the binding counts as pending until invalidateAll sets the
     * flags to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUnderWayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots: the root plus eleven ids. mapBindings finds each view under root by id and
        // stores it at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.intervalLl = (LinearLayout) bindings[9];
        this.llyBack = (LinearLayout) bindings[2];
        this.llyStartDate = (LinearLayout) bindings[7];
        this.llyStartWarehouse = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind verified; setRootTag below marks the root with this
        // binding instead.
        this.mboundView0.setTag(null);
        // Slot 11 is the only Button; the other slots hold LinearLayout or TextView, and a layout
        // type change here surfaces as a ClassCastException.
        this.postBt = (Button) bindings[11];
        this.subjectsLl = (LinearLayout) bindings[3];
        this.tvDate = (TextView) bindings[8];
        this.tvInterval = (TextView) bindings[10];
        this.tvStartWarehouse = (TextView) bindings[6];
        this.tvSubjectsLl = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; requestRebind then schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or any invalidateAll until executeBindings sets the flags
            // back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is answered true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 is passed to super), so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags to 0 under the lock that invalidateAll uses; with no bound
            // expressions, nothing more runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityUnderWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnderWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it when attachToRoot is true,
        // and returns this binding.
        return DataBindingUtil.<ActivityUnderWayBinding>inflate(inflater, R.layout.activity_under_way, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUnderWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnderWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent keeps the view detached before bind checks it.
        return bind(inflater.inflate(R.layout.activity_under_way, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUnderWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnderWayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag; a view from activity_train_number fails here
        // with a RuntimeException that shows its tag.
        if (!"layout/activity_under_way_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnderWayBinding(bindingComponent, view);
    }
}
