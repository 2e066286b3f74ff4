/*
 * Exposes the views of the fragment_car_query layout as typed fields: twelve id-tagged views,
 * mostly text views plus the LinearLayouts around them, and the root as a private field. Factories
 * either inflate the layout or take an inflated view, and every path passes the layout-tag check
 * before the constructor casts entries of the mapBindings array into the fields. The binding
 * carries no data variables, so its rebind cycle only moves mDirtyFlags between 1 and 0.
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

public class FragmentCarQueryBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final LinearLayout imgHh;
    @NonNull
    public final LinearLayout llyCarno;
    @NonNull
    public final LinearLayout llyRoute;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCar;
    @NonNull
    public final TextView tvCarno;
    @NonNull
    public final TextView tvCfWarehouse;
    @NonNull
    public final TextView tvDdWarehouse;
    @NonNull
    public final TextView tvRoute;
    @NonNull
    public final TextView tvRouteNo;
    @NonNull
    public final TextView tvRouteTime;
    @NonNull
    public final TextView tvTime;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_car, 1);
        FragmentCarQueryBinding.sViewsWithIds.put(R.id.tv_route, 2);
        FragmentCarQueryBinding.sViewsWithIds.put(R.id.lly_carno, 3);
        FragmentCarQueryBinding.sViewsWithIds.put(R.id.tv_carno, 4);
        FragmentCarQueryBinding.sViewsWithIds.put(R.id.tv_cf_warehouse, 5);
        FragmentCarQueryBinding.sViewsWithIds.put(R.id.img_hh, 6);
        FragmentCarQueryBinding.sViewsWithIds.put(R.id.tv_dd_warehouse, 7);
        FragmentCarQueryBinding.sViewsWithIds.put(R.id.tv_time, 8);
        FragmentCarQueryBinding.sViewsWithIds.put(R.id.lly_route, 9);
        FragmentCarQueryBinding.sViewsWithIds.put(R.id.tv_route_no, 10);
        FragmentCarQueryBinding.sViewsWithIds.put(R.id.tv_route_time, 11);
        FragmentCarQueryBinding.sViewsWithIds.put(R.id.btn_search, 12);
    }
    
    public FragmentCarQueryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Each field below reads the slot its id was given above, e.g. btn_search maps to 12, so
        // bindings[12] becomes btnSearch; changing the table without updating these indices would
        // cast the wrong view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, FragmentCarQueryBinding.sIncludes, FragmentCarQueryBinding.sViewsWithIds);
        this.btnSearch = (TextView)bindings[12];
        // imgHh is read as a LinearLayout, so the view with id img_hh must be of that type in the
        // layout or this cast fails during construction.
        this.imgHh = (LinearLayout)bindings[6];
        this.llyCarno = (LinearLayout)bindings[3];
        this.llyRoute = (LinearLayout)bindings[9];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tvCar = (TextView)bindings[1];
        this.tvCarno = (TextView)bindings[4];
        this.tvCfWarehouse = (TextView)bindings[5];
        this.tvDdWarehouse = (TextView)bindings[7];
        this.tvRoute = (TextView)bindings[2];
        this.tvRouteNo = (TextView)bindings[10];
        this.tvRouteTime = (TextView)bindings[11];
        this.tvTime = (TextView)bindings[8];
        this.setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        this.invalidateAll();
    }
    
    @NonNull
    public static FragmentCarQueryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentCarQueryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view whose tag differs, for instance one inflated from another layout, makes this
        // throw rather than return a binding over the wrong views.
        if ("layout/fragment_car_query_0".equals(view.getTag())) {
            return new FragmentCarQueryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static FragmentCarQueryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentCarQueryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Uses a null parent and no attachment, so the caller must add the returned binding's root
        // to a container.
        return bind(inflater.inflate(R.layout.fragment_car_query, null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentCarQueryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentCarQueryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Passes the parent and the attach flag through; with attachToRoot true, the inflated layout is also
        // added to root.
        return DataBindingUtil.<FragmentCarQueryBinding>inflate(inflater, R.layout.fragment_car_query, root, attachToRoot, bindingComponent);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Reports no change for any field id, since the constructor registered no observables.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Resets the flags to 0 under the lock; with no bound expressions, no view is written
            // here.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id and stores nothing, since the binding holds no variables.
        return true;
    }
}
