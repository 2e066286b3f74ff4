/*
 * Turns an inflated item_warehouse_detail_history layout into an object with seven TextView fields
 * and a private root LinearLayout, resolved once by id. Callers inflate through one of four
 * overloads, or wrap an existing view with bind, which first checks the root's layout marker tag.
 * The constructor maps ids to slots, casts each slot, attaches the binding to the root and sets
 * the dirty bit. That bit, guarded by the instance lock, is the only state changed after
 * construction, and executeBindings clears it without updating any view.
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
import android.widget.TextView;

import com.rennodex.beike.R;

/**
 * Binding for item_warehouse_detail_history with no variables: warehouse, period and the four
 * stock figures.
 */
public class ItemWarehouseDetailHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 7 ids need 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_warehouse, 1);
        sViewsWithIds.put(R.id.tv_start_time, 2);
        sViewsWithIds.put(R.id.tv_end_time, 3);
        sViewsWithIds.put(R.id.tv_qc, 4);
        sViewsWithIds.put(R.id.tv_cf, 5);
        sViewsWithIds.put(R.id.tv_dd, 6);
        // tv_qm holds slot 7, the highest, so mapBindings is called with length 8 and tvQm reads
        // bindings[7].
        sViewsWithIds.put(R.id.tv_qm, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCf;
    @NonNull
    public final TextView tvDd;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvQc;
    @NonNull
    public final TextView tvQm;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvWarehouse;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWarehouseDetailHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a slot for every id found under root; a type that differs from the casts below
        // stops construction with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker from the plain tag before setRootTag attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        // Fields are read by slot number; for example, tv_cf was put at slot 5, so tvCf takes
        // bindings[5].
        this.tvCf = (TextView) bindings[5];
        this.tvDd = (TextView) bindings[6];
        this.tvEndTime = (TextView) bindings[3];
        this.tvQc = (TextView) bindings[4];
        this.tvQm = (TextView) bindings[7];
        this.tvStartTime = (TextView) bindings[2];
        this.tvWarehouse = (TextView) bindings[1];
        setRootTag(root);
        // Leaves the binding pending with a rebind scheduled once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the write, because executeBindings reads and clears the same field under this
        // lock.
        synchronized(this) {
            // A single bit is enough because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, after the bit is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, because the layout declares no variables; nothing is kept.
        boolean variableSet = true;
        // No variables are declared, so any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false whatever it is passed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The only work of a rebind here is this locked reset; the TextViews keep whatever
            // text outside code gave them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemWarehouseDetailHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWarehouseDetailHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout parameters, and with attachToRoot true the inflated view is
        // also added to it.
        return DataBindingUtil.<ItemWarehouseDetailHistoryBinding>inflate(inflater, R.layout.item_warehouse_detail_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWarehouseDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWarehouseDetailHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned root is detached and goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.item_warehouse_detail_history, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWarehouseDetailHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWarehouseDetailHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the marker string of this layout passes; a view from another layout or with no tag
        // throws, and its tag is shown in the message.
        if (!"layout/item_warehouse_detail_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWarehouseDetailHistoryBinding(bindingComponent, view);
    }
}
