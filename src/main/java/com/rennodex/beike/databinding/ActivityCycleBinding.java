/*
 * Wraps an inflated activity_cycle view tree and exposes its twelve id-bearing children as typed
 * final fields: five LinearLayouts, six TextViews and one Button. The constructor resolves them
 * once, by the slot numbers in sViewsWithIds. Callers get an instance from inflate or bind. The
 * parent-less inflate overloads inflate the layout themselves and pass it through bind's tag
 * check. The overloads taking a parent delegate to DataBindingUtil with the layout id. A
 * dirty-flag word, read and written only under the instance lock, is set by invalidateAll and
 * cleared by executeBindings, which has no views to update.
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
 * Binding for activity_cycle with no variables; it only exposes the root and the views that carry
 * ids.
 */
public class ActivityCycleBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to the array slot its view lands in; slot 0 is reserved for the root,
        // so the numbering starts at 1. Changing a slot here means changing the matching index and
        // cast in the constructor, e.g. post_bt at 12 is read back as a Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.subjects_ll, 2);
        sViewsWithIds.put(R.id.tv_subjects, 3);
        sViewsWithIds.put(R.id.tv_start_warehouse, 4);
        sViewsWithIds.put(R.id.lly_hh_house, 5);
        sViewsWithIds.put(R.id.tv_end_warehouse, 6);
        sViewsWithIds.put(R.id.tv_start_date, 7);
        sViewsWithIds.put(R.id.lly_hh_date, 8);
        sViewsWithIds.put(R.id.tv_end_date, 9);
        sViewsWithIds.put(R.id.interval_ll, 10);
        sViewsWithIds.put(R.id.tv_interval, 11);
        sViewsWithIds.put(R.id.post_bt, 12);
    }
    // views
    @NonNull
    public final LinearLayout intervalLl;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    public final LinearLayout llyHhDate;
    @NonNull
    public final LinearLayout llyHhHouse;
    /**
     * Root LinearLayout from slot 0, kept private; callers reach the root through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button postBt;
    @NonNull
    public final LinearLayout subjectsLl;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndWarehouse;
    @NonNull
    public final TextView tvInterval;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartWarehouse;
    @NonNull
    public final TextView tvSubjects;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll resets
     * it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCycleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 13 is the largest slot, 12, plus one for slot 0, so every mapped id fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.intervalLl = (LinearLayout) bindings[10];
        this.llyBack = (LinearLayout) bindings[1];
        this.llyHhDate = (LinearLayout) bindings[8];
        this.llyHhHouse = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once it has served bind, before the binding
        // itself is recorded by setRootTag.
        this.mboundView0.setTag(null);
        this.postBt = (Button) bindings[12];
        this.subjectsLl = (LinearLayout) bindings[2];
        this.tvEndDate = (TextView) bindings[9];
        this.tvEndWarehouse = (TextView) bindings[6];
        this.tvInterval = (TextView) bindings[11];
        this.tvStartDate = (TextView) bindings[7];
        this.tvStartWarehouse = (TextView) bindings[4];
        this.tvSubjects = (TextView) bindings[3];
        setRootTag(root);
        // The first rebind is scheduled here; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags against a concurrent read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the super call passed 0 local fields, so the answer is
        // always no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically; there are no expressions, so this reset is all a
        // rebind does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the overload that calls DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCycleBinding>inflate(inflater, R.layout.activity_cycle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the result through bind, so a wrong root tag still
        // fails there.
        return bind(inflater.inflate(R.layout.activity_cycle, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCycleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCycleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact marker is accepted; otherwise a RuntimeException
        // names the tag actually found, which may be null.
        if (!"layout/activity_cycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCycleBinding(bindingComponent, view);
    }
}
