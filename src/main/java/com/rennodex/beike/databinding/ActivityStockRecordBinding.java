/*
 * Binds the activity_stock_record layout's views to typed fields, so callers can reach them
 * without calling findViewById. A static table gives each view id a fixed slot in an array.
 * mapBindings fills that array from the inflated tree, and the constructor casts each slot to its
 * field. The layout has no bound variables and no observed fields. So the cycle of invalidateAll,
 * then requestRebind, then executeBindings only sets and clears a flag and never writes to a view.
 * Every inflate and bind factory ends in the constructor.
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

public class ActivityStockRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root, and these ids take slots 1 to 12. The constructor reads the
        // same numbers, so a slot changed here must change there too, or a cast picks the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.tv_page_title, 2);
        sViewsWithIds.put(R.id.tv_trunkful, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
        sViewsWithIds.put(R.id.tv_total_text, 5);
        sViewsWithIds.put(R.id.tv_stock_time, 6);
        sViewsWithIds.put(R.id.tv_xiang_number, 7);
        sViewsWithIds.put(R.id.ll_jian_container, 8);
        sViewsWithIds.put(R.id.tv_jian_number, 9);
        sViewsWithIds.put(R.id.recycle_view_stock, 10);
        sViewsWithIds.put(R.id.lly_no_data, 11);
        sViewsWithIds.put(R.id.btn_search, 12);
    }

    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final LinearLayout llJianContainer;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    public final LinearLayout llyNoData;
    @NonNull
    public final RecyclerView recycleViewStock;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvJianNumber;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final TextView tvStockTime;
    @NonNull
    public final TextView tvTotalText;
    @NonNull
    public final TextView tvTrunkful;
    @NonNull
    public final TextView tvXiangNumber;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStockRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 13 is the root slot plus the twelve id slots; mapBindings walks the tree
        // under root and puts each matched view at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[12];
        this.llJianContainer = (LinearLayout) bindings[8];
        this.llyBack = (LinearLayout) bindings[1];
        this.llyNoData = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root; setRootTag below then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.recycleViewStock = (RecyclerView) bindings[10];
        this.tvEmpty = (TextView) bindings[4];
        this.tvJianNumber = (TextView) bindings[9];
        this.tvPageTitle = (TextView) bindings[2];
        this.tvStockTime = (TextView) bindings[6];
        this.tvTotalText = (TextView) bindings[5];
        this.tvTrunkful = (TextView) bindings[3];
        this.tvXiangNumber = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Handles no variable ids: any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed local fields, so no change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll takes, so a concurrent
        // invalidate is either consumed now or kept for the next pass; no view takes a bound value
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and builds this binding from the result.
        return DataBindingUtil.<ActivityStockRecordBinding>inflate(inflater, R.layout.activity_stock_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStockRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, and then passes it through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_stock_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStockRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout. A view inflated from activity_under_way carries
        // "layout/activity_under_way_0", so it fails here with a RuntimeException that shows the
        // tag found.
        if (!"layout/activity_stock_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStockRecordBinding(bindingComponent, view);
    }
}
