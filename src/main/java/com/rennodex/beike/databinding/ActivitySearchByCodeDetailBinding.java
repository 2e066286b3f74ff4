/*
 * Holds typed references to the views of activity_search_by_code_detail. These are a back
 * container, a page title, two tab labels, several detail labels, a container for the value in
 * slot 10, a support-library RecyclerView and a view for the no-data state. All the inflate and
 * bind entry points meet in the constructor. The constructor fills thirteen slots from one walk of
 * the inflated tree, then marks the binding dirty. Because no variables or observed fields exist,
 * a binding pass does nothing but clear that dirty state.
 */
package com.rennodex.beike.databinding;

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

/**
 * Binding for activity_search_by_code_detail with no variables; it only exposes the root and the
 * views that carry ids.
 */
public class ActivitySearchByCodeDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids take slots 1 to 12 and slot 0 is the root. Adding an id means picking the
        // next free slot and raising the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.tv_page_title, 2);
        sViewsWithIds.put(R.id.tv_trunkful_tab, 3);
        sViewsWithIds.put(R.id.tv_empty_tab, 4);
        sViewsWithIds.put(R.id.tv_warehouse, 5);
        sViewsWithIds.put(R.id.tv_container_type, 6);
        sViewsWithIds.put(R.id.tv_trunkful, 7);
        sViewsWithIds.put(R.id.tv_xiang_number, 8);
        sViewsWithIds.put(R.id.ll_jian_container, 9);
        sViewsWithIds.put(R.id.tv_jian_number, 10);
        sViewsWithIds.put(R.id.recycle_view_stock, 11);
        sViewsWithIds.put(R.id.lly_no_data, 12);
    }
    // views
    @NonNull
    public final LinearLayout llJianContainer;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    public final LinearLayout llyNoData;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The RecyclerView from the support library; the layout must use that same class, or the cast
     * in the constructor fails.
     */
    @NonNull
    public final RecyclerView recycleViewStock;
    @NonNull
    public final TextView tvContainerType;
    @NonNull
    public final TextView tvEmptyTab;
    @NonNull
    public final TextView tvJianNumber;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final TextView tvTrunkful;
    @NonNull
    public final TextView tvTrunkfulTab;
    @NonNull
    public final TextView tvWarehouse;
    @NonNull
    public final TextView tvXiangNumber;
    /**
     * All bits set until invalidateAll in the constructor lowers it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchByCodeDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus the highest id slot, 12, which holds the no-data view.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.llJianContainer = (LinearLayout) bindings[9];
        this.llyBack = (LinearLayout) bindings[1];
        this.llyNoData = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag, which makes a second static bind on this view fail.
        this.mboundView0.setTag(null);
        // Slot 11 must be a support RecyclerView; a different class there makes this cast throw a
        // ClassCastException while the binding is built.
        this.recycleViewStock = (RecyclerView) bindings[11];
        this.tvContainerType = (TextView) bindings[6];
        this.tvEmptyTab = (TextView) bindings[4];
        this.tvJianNumber = (TextView) bindings[10];
        this.tvPageTitle = (TextView) bindings[2];
        this.tvTrunkful = (TextView) bindings[7];
        this.tvTrunkfulTab = (TextView) bindings[3];
        this.tvWarehouse = (TextView) bindings[5];
        this.tvXiangNumber = (TextView) bindings[8];
        setRootTag(root);
        // Starts the first binding pass with the flags set to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed; executeBindings is the only place that
            // zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as accepted, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observed objects are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock, so an invalidateAll arriving afterwards sets
        // them again and keeps the binding pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySearchByCodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchByCodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil handles the inflation and attaches to root only when attachToRoot is
        // true; it uses the given component, which may be null.
        return android.databinding.DataBindingUtil.<ActivitySearchByCodeDetailBinding>inflate(inflater, R.layout.activity_search_by_code_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchByCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchByCodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching; bind then checks the tag before the constructor runs.
        return bind(inflater.inflate(R.layout.activity_search_by_code_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchByCodeDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchByCodeDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view's tag is not "layout/activity_search_by_code_detail_0", for example a
        // view from another layout or a root this class already bound.
        if (!"layout/activity_search_by_code_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchByCodeDetailBinding(bindingComponent, view);
    }
}
