/*
 * Gives direct field access to the root and fourteen id-bearing views of fragment_product_query,
 * so callers can read and change them without findViewById lookups. The constructor lets
 * mapBindings walk the view tree once into a fifteen-slot array indexed by sViewsWithIds, then
 * casts each slot into its field. The binding declares no variables, so the dirty flags only
 * record that a rebind was asked for, and executeBindings clears them without touching any view.
 * The inflate overloads and bind are the entry points, and bind checks the root's layout tag
 * before building an instance.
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
 * Binding for fragment_product_query with no variables: the inventory/transport switch and the
 * query fields of both modes.
 */
public class FragmentProductQueryBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 14 ids need 15 slots.
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are array slots, and each value must match the index the
        // constructor casts: tv_inventory goes to slot 1, which becomes tvInventory.
        sViewsWithIds.put(R.id.tv_inventory, 1);
        sViewsWithIds.put(R.id.tv_transport, 2);
        sViewsWithIds.put(R.id.tv_product, 3);
        sViewsWithIds.put(R.id.tv_warehouse, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.lly_transport_show, 6);
        sViewsWithIds.put(R.id.tv_cf_warehouse, 7);
        sViewsWithIds.put(R.id.img_hh, 8);
        sViewsWithIds.put(R.id.tv_dd_warehouse, 9);
        sViewsWithIds.put(R.id.lly_time_show, 10);
        sViewsWithIds.put(R.id.tv_cf_time, 11);
        sViewsWithIds.put(R.id.lly_date_hh, 12);
        sViewsWithIds.put(R.id.tv_dd_time, 13);
        sViewsWithIds.put(R.id.btn_search, 14);
    }
    // views
    @NonNull
    public final TextView btnSearch;
    /**
     * Slot 8 is cast to LinearLayout, so the view with id img_hh must stay a LinearLayout in the
     * layout or the constructor throws ClassCastException.
     */
    @NonNull
    public final LinearLayout imgHh;
    @NonNull
    public final LinearLayout llyDateHh;
    @NonNull
    public final LinearLayout llyTimeShow;
    @NonNull
    public final LinearLayout llyTransportShow;
    /**
     * The root view at slot 0, kept private because only its tag is touched here.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCfTime;
    @NonNull
    public final TextView tvCfWarehouse;
    @NonNull
    public final TextView tvDdTime;
    @NonNull
    public final TextView tvDdWarehouse;
    @NonNull
    public final TextView tvInventory;
    @NonNull
    public final TextView tvProduct;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTransport;
    @NonNull
    public final TextView tvWarehouse;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects a root already inflated from fragment_product_query; every cast below must agree
     * with the view types in that layout.
     */
    public FragmentProductQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 15 covers slot 0 for the root plus the highest slot, 14, used by btn_search.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[14];
        this.imgHh = (LinearLayout) bindings[8];
        this.llyDateHh = (LinearLayout) bindings[12];
        this.llyTimeShow = (LinearLayout) bindings[10];
        this.llyTransportShow = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later call to bind on this same view fails the
        // tag check and throws.
        this.mboundView0.setTag(null);
        this.tvCfTime = (TextView) bindings[11];
        this.tvCfWarehouse = (TextView) bindings[7];
        this.tvDdTime = (TextView) bindings[13];
        this.tvDdWarehouse = (TextView) bindings[9];
        this.tvInventory = (TextView) bindings[1];
        this.tvProduct = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[5];
        this.tvTransport = (TextView) bindings[2];
        this.tvWarehouse = (TextView) bindings[4];
        // Stores this binding on the root view so the data-binding library can find it from the
        // view later.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this object's monitor, which
        // hasPendingBindings and executeBindings also take.
        synchronized(this) {
            // A single bit is enough because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never happens while the monitor is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported as needing a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a concurrent invalidateAll either lands
        // before this pass or leaves 0x1 for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentProductQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout id; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return DataBindingUtil.<FragmentProductQueryBinding>inflate(inflater, R.layout.fragment_product_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProductQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_product_query, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProductQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProductQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing NullPointerException; such
        // a view fails the check with "null" in the message.
        if (!"layout/fragment_product_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductQueryBinding(bindingComponent, view);
    }
}
