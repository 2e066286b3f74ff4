/*
 * Keeps direct references to the views of the activity_start_depart_get_list layout: a back row, a
 * title, several text labels and a ListView. The static table gives each view id a slot,
 * mapBindings fills an 11-slot array from the inflated tree, and the constructor casts each slot
 * into a field. No variables or observable fields are bound, so a rebind only resets the dirty
 * flag. Instances are made through the inflate overloads or bind, and bind accepts only a view
 * that still carries this layout's tag.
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
import android.widget.ListView;
import android.widget.TextView;

import com.rennodex.beike.R;

public class ActivityStartDepartGetListBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no other bound layouts, so mapBindings has no included
     * layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the static block fills it once, before
     * any instance is built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    public final ListView lvData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCfWarehouse;
    @NonNull
    public final TextView tvDd;
    @NonNull
    public final TextView tvDdWarehouse;
    @NonNull
    public final TextView tvFc;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvTimes;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvZt;

    public ActivityStartDepartGetListBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // The count of 11 covers the root in slot 0 plus ids 1 to 10 from the static table;
        // R.id.lv_data sits at 10, so bindings[10] is the ListView cast below.
        Object[] bindings = mapBindings(component, view, 11, sIncludes, sViewsWithIds);
        this.llyBack = (LinearLayout) bindings[3];
        this.lvData = (ListView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a later bind call on this same view fails the tag check
        // and throws.
        this.mboundView0.setTag(null);
        this.tvCfWarehouse = (TextView) bindings[4];
        this.tvDd = (TextView) bindings[8];
        this.tvDdWarehouse = (TextView) bindings[5];
        this.tvFc = (TextView) bindings[7];
        this.tvNo = (TextView) bindings[2];
        this.tvTimes = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[1];
        this.tvZt = (TextView) bindings[9];
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Each number here must match the index read in the constructor: tv_title is put at 1 and
        // comes back as bindings[1] into tvTitle.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_no, 2);
        sViewsWithIds.put(R.id.lly_back, 3);
        sViewsWithIds.put(R.id.tv_cf_warehouse, 4);
        sViewsWithIds.put(R.id.tv_dd_warehouse, 5);
        sViewsWithIds.put(R.id.tv_times, 6);
        sViewsWithIds.put(R.id.tv_fc, 7);
        sViewsWithIds.put(R.id.tv_dd, 8);
        sViewsWithIds.put(R.id.tv_zt, 9);
        sViewsWithIds.put(R.id.lv_data, 10);
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags here, in hasPendingBindings
        // and in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores nothing and returns true for any id and object, since the layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read but drive no view updates; the only effect is the reset to 0,
            // which makes hasPendingBindings false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStartDepartGetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartDepartGetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityStartDepartGetListBinding>inflate(inflater, R.layout.activity_start_depart_get_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartDepartGetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartDepartGetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attach, so no parent layout params apply; the new root
        // must then pass the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_start_depart_get_list, null, false), component);
    }

    @NonNull
    public static ActivityStartDepartGetListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStartDepartGetListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view that carries this layout tag string is accepted. Any other view, or one already
        // bound here (its tag is cleared in the constructor), falls through to the exception.
        if ("layout/activity_start_depart_get_list_0".equals(view.getTag())) {
            return new ActivityStartDepartGetListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is nothing to
        // react to and false is returned.
        return false;
    }
}
