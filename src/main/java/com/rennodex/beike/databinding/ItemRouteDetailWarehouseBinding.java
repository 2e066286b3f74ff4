/*
 * Gives typed access to the item_route_detail_warehouse layout: a SimpleDraweeView logo and eight
 * TextViews, held as final fields under a root LinearLayout. Construction is the only place views
 * are found. A static id-to-slot table drives mapBindings, and each slot is then cast to its
 * field's type. Instances come from the inflate or bind factories, which all end in a tag check
 * and the constructor. A long of dirty bits, guarded by the object's lock, records whether a
 * rebind is pending, and executeBindings clears it without touching any view.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennodex.beike.R;

/**
 * Binding for item_route_detail_warehouse with no variables; RouteDetailActivity reads these
 * views by id.
 */
public class ItemRouteDetailWarehouseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 9 ids need 10 slots.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order of the puts, not the order of the fields below;
        // sdv_logo is slot 1 and tv_discharge_num is slot 9.
        sViewsWithIds.put(R.id.sdv_logo, 1);
        sViewsWithIds.put(R.id.tv_warehouse, 2);
        sViewsWithIds.put(R.id.tv_carno, 3);
        sViewsWithIds.put(R.id.tv_cf_warehouse, 4);
        sViewsWithIds.put(R.id.tv_cf_time, 5);
        sViewsWithIds.put(R.id.tv_dd_warehouse, 6);
        sViewsWithIds.put(R.id.tv_dd_time, 7);
        sViewsWithIds.put(R.id.tv_load_num, 8);
        // The largest slot is 9, so the array passed to mapBindings must have at least 10 entries;
        // adding an id here means raising that length to match.
        sViewsWithIds.put(R.id.tv_discharge_num, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SimpleDraweeView sdvLogo;
    @NonNull
    public final TextView tvCarno;
    @NonNull
    public final TextView tvCfTime;
    @NonNull
    public final TextView tvCfWarehouse;
    @NonNull
    public final TextView tvDdTime;
    @NonNull
    public final TextView tvDdWarehouse;
    @NonNull
    public final TextView tvDischargeNum;
    @NonNull
    public final TextView tvLoadNum;
    @NonNull
    public final TextView tvWarehouse;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRouteDetailWarehouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 10 must stay one above the highest slot in sViewsWithIds, or mapping a view into
        // slot 9 would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout marker is cleared so only the binding, attached next by setRootTag,
        // stays associated with it.
        this.mboundView0.setTag(null);
        this.sdvLogo = (SimpleDraweeView) bindings[1];
        // Fields are assigned by slot number, not in declaration order; for example, tv_carno was
        // put at slot 3, so tvCarno reads bindings[3].
        this.tvCarno = (TextView) bindings[3];
        this.tvCfTime = (TextView) bindings[5];
        this.tvCfWarehouse = (TextView) bindings[4];
        this.tvDdTime = (TextView) bindings[7];
        this.tvDdWarehouse = (TextView) bindings[6];
        this.tvDischargeNum = (TextView) bindings[9];
        this.tvLoadNum = (TextView) bindings[8];
        this.tvWarehouse = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding pending and schedules a rebind once all nine views and the root are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
            // A single bit is enough because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Scheduled outside the lock; by then the flag is already set, so a rebind that starts at
        // once still sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the time the binding is constructed until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every call returns true and stores nothing.
        boolean variableSet = true;
        // No variables are declared, so any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no notification marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A read and clear under one lock; the views are left as the layout or outside code
            // set them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRouteDetailWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRouteDetailWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout id, with the parent used for layout parameters and
        // optional attachment.
        return DataBindingUtil.<ItemRouteDetailWarehouseBinding>inflate(inflater, R.layout.item_route_detail_warehouse, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRouteDetailWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRouteDetailWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the view is returned detached, and its root layout_
        // attributes are not applied against any container.
        return bind(inflater.inflate(R.layout.item_route_detail_warehouse, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRouteDetailWarehouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRouteDetailWarehouseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker passes; a view from another layout, or with no
        // tag, throws before any mapping.
        if (!"layout/item_route_detail_warehouse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRouteDetailWarehouseBinding(bindingComponent, view);
    }
}
