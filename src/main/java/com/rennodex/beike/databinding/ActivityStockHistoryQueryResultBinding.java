/*
 * Binds the activity_stock_history_query_result layout, exposing its back row and title, a switch
 * container with two labels, a RecyclerView and a no-data container as fields. The static id table
 * drives mapBindings, which returns 8 slots that the constructor casts in place. Since no
 * variables or observables are bound, the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings clears that flag without touching any view. Instances are obtained
 * through the inflate overloads or through bind, which needs the root's layout tag.
 */
package com.rennodex.beike.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;

public class ActivityStockHistoryQueryResultBinding extends ViewDataBinding {
    /**
     * Null as the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids mapped to slots 1 to 7; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit set, so the binding is dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout llSwitchContainer;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    public final LinearLayout llyNoData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycleViewStock;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final TextView tvTrunkful;

    public ActivityStockHistoryQueryResultBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // 8 slots cover the root plus ids 1 to 7; R.id.recycle_view_stock is put at 6, so
        // bindings[6] is cast to RecyclerView.
        Object[] bindings = mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        this.llSwitchContainer = (LinearLayout) bindings[3];
        this.llyBack = (LinearLayout) bindings[1];
        this.llyNoData = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries the layout tag, so bind on it again throws.
        this.mboundView0.setTag(null);
        this.recycleViewStock = (RecyclerView) bindings[6];
        this.tvEmpty = (TextView) bindings[5];
        this.tvPageTitle = (TextView) bindings[2];
        this.tvTrunkful = (TextView) bindings[4];
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Each index must match the constructor's read: lly_no_data is 7 and comes back as
        // bindings[7] into llyNoData.
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.tv_page_title, 2);
        sViewsWithIds.put(R.id.ll_switch_container, 3);
        sViewsWithIds.put(R.id.tv_trunkful, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
        sViewsWithIds.put(R.id.recycle_view_stock, 6);
        sViewsWithIds.put(R.id.lly_no_data, 7);
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any nonzero flag value.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * True for any id and object; nothing is stored, as no variables exist.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The old flags are read but unused; zeroing them ends the pending state.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStockHistoryQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockHistoryQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityStockHistoryQueryResultBinding>inflate(inflater, R.layout.activity_stock_history_query_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStockHistoryQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockHistoryQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_stock_history_query_result, null, false), component);
    }

    @NonNull
    public static ActivityStockHistoryQueryResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockHistoryQueryResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout tag must match exactly; otherwise, including a null tag, a RuntimeException
        // names the tag found.
        if ("layout/activity_stock_history_query_result_0".equals(view.getTag())) {
            return new ActivityStockHistoryQueryResultBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always reports no change.
        return false;
    }
}
