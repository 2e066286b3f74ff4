/*
 * Keeps typed references to the include_home_goods_inventory layout: a root LinearLayout plus a
 * SwipeMenuLayout, a RelativeLayout, another LinearLayout, two ImageViews and six TextViews.
 * Callers get an instance from an inflate overload or from bind. Bind rejects a view without this
 * layout's root tag, and the constructor maps twelve slots and assigns them to fields. Nothing is
 * bound to data, so the dirty flag only records whether a rebind is outstanding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennodex.beike.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

public class IncludeHomeGoodsInventoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table used by mapBindings; it is built once in the static block and shared by
     * every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final LinearLayout llyContent;
    @NonNull
    public final LinearLayout llyContentView;
    @NonNull
    public final RelativeLayout llyRightView;
    @NonNull
    public final SwipeMenuLayout swipeLayout;
    @NonNull
    public final TextView tvCfWarehouse;
    @NonNull
    public final TextView tvDdWarehouse;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsNo;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    private long mDirtyFlags;

    static {
        // Ids get slots 1 to 11 in this order, so img_delete sits at 4 and img_arrow at 9, between
        // the text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.lly_right_view, 3);
        sViewsWithIds.put(R.id.img_delete, 4);
        sViewsWithIds.put(R.id.lly_content_view, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tv_goods_no, 7);
        sViewsWithIds.put(R.id.tv_cf_warehouse, 8);
        sViewsWithIds.put(R.id.img_arrow, 9);
        sViewsWithIds.put(R.id.tv_dd_warehouse, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }

    public IncludeHomeGoodsInventoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Twelve slots cover the root at 0 and the eleven ids. Each cast below must match the view
        // type the layout uses for that id, or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        imgArrow = (ImageView) bindings[9];
        imgDelete = (ImageView) bindings[4];
        llyContent = (LinearLayout) bindings[0];
        llyContent.setTag(null);
        llyContentView = (LinearLayout) bindings[5];
        llyRightView = (RelativeLayout) bindings[3];
        swipeLayout = (SwipeMenuLayout) bindings[2];
        tvCfWarehouse = (TextView) bindings[8];
        tvDdWarehouse = (TextView) bindings[10];
        tvGoodsName = (TextView) bindings[6];
        tvGoodsNo = (TextView) bindings[7];
        tvTime = (TextView) bindings[11];
        tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Nonzero between construction or invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every field id because no observable is registered for this binding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id without storing the value, so callers cannot push data into these views
     * through it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeHomeGoodsInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHomeGoodsInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every parent-aware path ends in this four-argument inflate; the three-argument one only
        // fills in the default component.
        return DataBindingUtil.<IncludeHomeGoodsInventoryBinding>inflate(inflater, R.layout.include_home_goods_inventory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeHomeGoodsInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no layout params from a container apply, then passes the root
     * to bind for the tag check.
     */
    @NonNull
    public static IncludeHomeGoodsInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_home_goods_inventory, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeHomeGoodsInventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHomeGoodsInventoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a root inflated from include_home_carno carries a different tag and ends
        // here with a RuntimeException naming that tag.
        if (!"layout/include_home_goods_inventory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHomeGoodsInventoryBinding(bindingComponent, view);
    }
}
