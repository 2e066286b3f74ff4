/*
 * Gives typed access to the views of the activity_stock_record_detail layout, including a
 * RecyclerView and a back row. A static id-to-slot table drives mapBindings, which fills a
 * fourteen-entry array from the inflated tree, and the constructor casts each entry into a final
 * field. No variables or observed fields exist, so the dirty-flag cycle has nothing to push into
 * the views: invalidateAll sets bit 1, and executeBindings only clears it. The inflate overloads
 * either delegate to DataBindingUtil or inflate detached and then call bind, which checks the root
 * tag before it constructs the binding.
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

public class ActivityStockRecordDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 13, and slot 0 is kept for the root. The constructor indexes by
        // these same numbers, so reordering here without changing the casts gives a
        // ClassCastException or the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.tv_page_title, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_warehouse, 4);
        sViewsWithIds.put(R.id.tv_container_type_title, 5);
        sViewsWithIds.put(R.id.tv_container_type, 6);
        sViewsWithIds.put(R.id.tv_trunkful_title, 7);
        sViewsWithIds.put(R.id.tv_trunkful, 8);
        sViewsWithIds.put(R.id.tv_xiang_number, 9);
        sViewsWithIds.put(R.id.ll_jian_container, 10);
        sViewsWithIds.put(R.id.tv_jian_number, 11);
        sViewsWithIds.put(R.id.recycle_view_stock, 12);
        sViewsWithIds.put(R.id.lly_no_data, 13);
    }

    @NonNull
    public final LinearLayout llJianContainer;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    public final LinearLayout llyNoData;
    @NonNull
    public final RecyclerView recycleViewStock;
    @NonNull
    public final TextView tvContainerType;
    @NonNull
    public final TextView tvContainerTypeTitle;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvJianNumber;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final TextView tvTrunkful;
    @NonNull
    public final TextView tvTrunkfulTitle;
    @NonNull
    public final TextView tvWarehouse;
    @NonNull
    public final TextView tvXiangNumber;
    /**
     * The initial -1 means "everything pending" until invalidateAll in the constructor replaces it
     * with 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStockRecordDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 entries: the root at 0 plus the thirteen ids above. mapBindings places each view it
        // finds under root by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.llJianContainer = (LinearLayout) bindings[10];
        this.llyBack = (LinearLayout) bindings[1];
        this.llyNoData = (LinearLayout) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served bind's check and is cleared; setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.recycleViewStock = (RecyclerView) bindings[12];
        this.tvContainerType = (TextView) bindings[6];
        this.tvContainerTypeTitle = (TextView) bindings[5];
        this.tvDate = (TextView) bindings[3];
        this.tvJianNumber = (TextView) bindings[11];
        this.tvPageTitle = (TextView) bindings[2];
        this.tvTrunkful = (TextView) bindings[8];
        this.tvTrunkfulTitle = (TextView) bindings[7];
        this.tvWarehouse = (TextView) bindings[4];
        this.tvXiangNumber = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used. Setting it and calling requestRebind schedules a later
            // executeBindings pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, and only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and reported as set, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to super, no field change is ever reported as relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to 0 under lock, matching invalidateAll, so a rebind requested
        // mid-pass is not lost. No expressions follow, so the views are left as they are.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStockRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only if attachToRoot is true, and returns
        // the matching binding.
        return DataBindingUtil.<ActivityStockRecordDetailBinding>inflate(inflater, R.layout.activity_stock_record_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStockRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null, so the inflated tree is left unattached before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_stock_record_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStockRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockRecordDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be this layout's own; for example, a root tagged
        // "layout/activity_stock_record_0" is rejected with a RuntimeException naming that tag.
        if (!"layout/activity_stock_record_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockRecordDetailBinding(bindingComponent, view);
    }
}
