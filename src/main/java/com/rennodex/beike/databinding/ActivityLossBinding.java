/*
 * Binds the loss-entry screen: back bar, warehouse row, subjects row, start and end date rows,
 * interval row and a submit button, with the text views that show each row's value. mapBindings
 * places the eleven id views in slots 1 to 11 of a 12-slot array, which the constructor casts into
 * fields. inflate and bind are the only ways in, and bind checks the root tag first. With no
 * variables, rebinding only resets the dirty flag.
 */
package com.rennodex.beike.databinding;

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

/**
 * Binding for activity_loss with no variables; it only exposes the root and the views that carry
 * ids.
 */
public class ActivityLossBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root occupies slot 0, so the ids run from 1 to 11 and the array holds 12; both must
        // change together when the layout gains an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.lly_warehouse, 2);
        sViewsWithIds.put(R.id.tv_warehouse, 3);
        sViewsWithIds.put(R.id.subjects_ll, 4);
        sViewsWithIds.put(R.id.tv_subjects_ll, 5);
        sViewsWithIds.put(R.id.tv_start_date, 6);
        sViewsWithIds.put(R.id.lly_hh_date, 7);
        sViewsWithIds.put(R.id.tv_end_date, 8);
        sViewsWithIds.put(R.id.interval_ll, 9);
        sViewsWithIds.put(R.id.tv_interval, 10);
        sViewsWithIds.put(R.id.post_bt, 11);
    }
    // views
    @NonNull
    public final LinearLayout intervalLl;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    public final LinearLayout llyHhDate;
    @NonNull
    public final LinearLayout llyWarehouse;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button postBt;
    @NonNull
    public final LinearLayout subjectsLl;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvInterval;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvSubjectsLl;
    @NonNull
    public final TextView tvWarehouse;
    /**
     * Begins fully set, so a pass is reported pending until executeBindings first runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLossBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Scans the view tree once and fills the array by the slot numbers in the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.intervalLl = (LinearLayout) bindings[9];
        this.llyBack = (LinearLayout) bindings[1];
        this.llyHhDate = (LinearLayout) bindings[7];
        this.llyWarehouse = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag once bind has validated it.
        this.mboundView0.setTag(null);
        this.postBt = (Button) bindings[11];
        this.subjectsLl = (LinearLayout) bindings[4];
        this.tvEndDate = (TextView) bindings[8];
        this.tvInterval = (TextView) bindings[10];
        this.tvStartDate = (TextView) bindings[6];
        this.tvSubjectsLl = (TextView) bindings[5];
        this.tvWarehouse = (TextView) bindings[3];
        setRootTag(root);
        // Sets bit 0 and requests a rebind that will only clear it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityLossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLossBinding>inflate(inflater, R.layout.activity_loss, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLossBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the view through bind, so the root tag is still
        // checked.
        return bind(inflater.inflate(R.layout.activity_loss, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLossBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLossBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not the root of activity_loss fails here and the thrown message shows
        // its tag.
        if (!"layout/activity_loss_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLossBinding(bindingComponent, view);
    }
}
