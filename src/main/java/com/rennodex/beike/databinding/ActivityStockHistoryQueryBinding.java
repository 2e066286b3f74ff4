/*
 * Gives typed access to the views of the activity_stock_history_query layout: a title and back
 * row, containers with labels, two time labels, an EditText, three radio buttons and a search
 * control. On construction mapBindings walks the inflated tree with the static id table and
 * returns 17 slots, each cast into a field. The layout binds no variables, so executeBindings only
 * resets the dirty flag that invalidateAll sets and hasPendingBindings reads. Callers get an
 * instance from inflate, which inflates the layout, or from bind, which wraps a view already
 * inflated and rejects any view without this layout's tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rennodex.beike.R;

public class ActivityStockHistoryQueryBinding extends ViewDataBinding {
    /**
     * Null: no other bound layout is included.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the slot for each of the 16 ids; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero from the start, so a fresh binding reports pending work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final EditText etInPutCode;
    @NonNull
    public final LinearLayout llGoodsContainer;
    @NonNull
    public final LinearLayout llWarehouseNameContainer;
    @NonNull
    public final LinearLayout llWorkbinModelContainer;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbXiangAll;
    @NonNull
    public final RadioButton rbXiangEmpty;
    @NonNull
    public final RadioButton rbXiangFull;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvGoodsCode;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvWarehouseName;
    @NonNull
    public final TextView tvWorkbinModel;

    public ActivityStockHistoryQueryBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // 17 slots: root at 0 and ids 1 to 16. R.id.btn_search is put at 16, so bindings[16]
        // becomes btnSearch, cast to TextView.
        Object[] bindings = mapBindings(component, view, 17, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[16];
        // Slot 9 is the one input field, read from the R.id.et_in_put_code entry.
        this.etInPutCode = (EditText) bindings[9];
        this.llGoodsContainer = (LinearLayout) bindings[13];
        this.llWarehouseNameContainer = (LinearLayout) bindings[3];
        this.llWorkbinModelContainer = (LinearLayout) bindings[7];
        this.llyBack = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Nulls the root's layout tag, so this view can no longer pass bind's tag check.
        this.mboundView0.setTag(null);
        // The three radio buttons take slots 10, 12 and 11, following the table below rather than
        // field order.
        this.rbXiangAll = (RadioButton) bindings[10];
        this.rbXiangEmpty = (RadioButton) bindings[12];
        this.rbXiangFull = (RadioButton) bindings[11];
        this.tvEndTime = (TextView) bindings[6];
        this.tvGoodsCode = (TextView) bindings[14];
        this.tvGoodsName = (TextView) bindings[15];
        this.tvPageTitle = (TextView) bindings[2];
        this.tvStartTime = (TextView) bindings[5];
        this.tvWarehouseName = (TextView) bindings[4];
        this.tvWorkbinModel = (TextView) bindings[8];
        setRootTag(view);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    static {
        // Indices here and in the constructor must match: lly_back is 1, read as bindings[1] into
        // llyBack.
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.tv_page_title, 2);
        sViewsWithIds.put(R.id.ll_warehouse_name_container, 3);
        sViewsWithIds.put(R.id.tv_warehouse_name, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.ll_workbin_model_container, 7);
        sViewsWithIds.put(R.id.tv_workbin_model, 8);
        sViewsWithIds.put(R.id.et_in_put_code, 9);
        sViewsWithIds.put(R.id.rb_xiang_all, 10);
        sViewsWithIds.put(R.id.rb_xiang_full, 11);
        sViewsWithIds.put(R.id.rb_xiang_empty, 12);
        sViewsWithIds.put(R.id.ll_goods_container, 13);
        sViewsWithIds.put(R.id.tv_goods_code, 14);
        sViewsWithIds.put(R.id.tv_goods_name, 15);
        sViewsWithIds.put(R.id.btn_search, 16);
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags is synchronized on this instance.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 (as first set) and 1 (after invalidateAll) count as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any id and value and keeps nothing, as this layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The old value is taken but not used for any update; resetting to 0 is what clears
            // the pending state.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStockHistoryQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockHistoryQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Leaves inflation and parent handling to DataBindingUtil with the caller's root and
        // attachToRoot.
        return DataBindingUtil.<ActivityStockHistoryQueryBinding>inflate(inflater, R.layout.activity_stock_history_query, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStockHistoryQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockHistoryQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_stock_history_query, null, false), component);
    }

    @NonNull
    public static ActivityStockHistoryQueryBinding bind(@NonNull View view) {
        // Passes the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockHistoryQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root still tagged with this layout string is wrapped; anything else throws with
        // the tag it found, null included.
        if ("layout/activity_stock_history_query_0".equals(view.getTag())) {
            return new ActivityStockHistoryQueryBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, as no observable fields are tracked (0 passed to super).
        return false;
    }
}
