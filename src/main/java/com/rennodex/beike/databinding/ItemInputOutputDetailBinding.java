/*
 * Binds the item_input_output_detail layout to thirteen typed fields. These are a private root
 * LinearLayout, three RelativeLayout containers, six TextViews, an arrow ImageView, a plain
 * divider View and a nested RecyclerView. The inflate and bind factories converge on the
 * constructor, which resolves every view in one walk of the tree and then requests a rebind.
 * invalidateAll, hasPendingBindings and executeBindings share a one-bit dirty flag guarded by the
 * object's lock. Content, including any adapter for the RecyclerView, is supplied by the caller
 * through the public fields.
 */
package com.rennodex.beike.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.R;

public class ItemInputOutputDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids fill slots 1 to 12; slot 0 is the root, which is why the constructor asks for
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 1);
        sViewsWithIds.put(R.id.tv_serial_number_title, 2);
        sViewsWithIds.put(R.id.tv_serial_number, 3);
        sViewsWithIds.put(R.id.rl_center_container, 4);
        sViewsWithIds.put(R.id.tv_in_out_time_title, 5);
        sViewsWithIds.put(R.id.tv_in_out_time, 6);
        sViewsWithIds.put(R.id.rl_jian_container, 7);
        sViewsWithIds.put(R.id.img_arrow, 8);
        sViewsWithIds.put(R.id.tv_jian_number_title, 9);
        sViewsWithIds.put(R.id.tv_jian_number, 10);
        sViewsWithIds.put(R.id.view_recycle_top_line, 11);
        sViewsWithIds.put(R.id.recycle_view_stock_detail, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only the reference is resolved here; no adapter or layout manager is attached by this class.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleViewStockDetail;
    @NonNull
    public final android.widget.RelativeLayout rlCenterContainer;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.RelativeLayout rlJianContainer;
    @NonNull
    public final android.widget.TextView tvInOutTime;
    @NonNull
    public final android.widget.TextView tvInOutTimeTitle;
    @NonNull
    public final android.widget.TextView tvJianNumber;
    @NonNull
    public final android.widget.TextView tvJianNumberTitle;
    @NonNull
    public final android.widget.TextView tvSerialNumber;
    @NonNull
    public final android.widget.TextView tvSerialNumberTitle;
    /**
     * Held as a plain View because only its visibility or position can matter; it has no content
     * to bind.
     */
    @NonNull
    public final android.view.View viewRecycleTopLine;
    /**
     * Every bit set at start, so the binding is reported as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemInputOutputDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings places views by the index in sViewsWithIds, not by tree order. For example,
        // the RecyclerView lands in slot 12 wherever it sits in the hierarchy.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgArrow = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag makes a later bind on the same view fail its tag check.
        this.mboundView0.setTag(null);
        // The cast throws ClassCastException if the layout's view with this id is not a
        // RecyclerView.
        this.recycleViewStockDetail = (android.support.v7.widget.RecyclerView) bindings[12];
        this.rlCenterContainer = (android.widget.RelativeLayout) bindings[4];
        this.rlContainer = (android.widget.RelativeLayout) bindings[1];
        this.rlJianContainer = (android.widget.RelativeLayout) bindings[7];
        this.tvInOutTime = (android.widget.TextView) bindings[6];
        this.tvInOutTimeTitle = (android.widget.TextView) bindings[5];
        this.tvJianNumber = (android.widget.TextView) bindings[10];
        this.tvJianNumberTitle = (android.widget.TextView) bindings[9];
        this.tvSerialNumber = (android.widget.TextView) bindings[3];
        this.tvSerialNumberTitle = (android.widget.TextView) bindings[2];
        this.viewRecycleTopLine = (android.view.View) bindings[11];
        // Stores the binding on the root under a keyed tag, separate from the plain tag just
        // cleared.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which then resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever was set with 0x1, the only flag bit used.
                mDirtyFlags = 0x1L;
        }
        // The request happens after the lock is released; executeBindings takes the lock itself
        // when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending; -1L and 0x1L both return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The reset to 0 under the lock is the whole update; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemInputOutputDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInputOutputDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is passed explicitly, and DataBindingUtil hands back this binding type for
        // the inflated root.
        return DataBindingUtil.<ItemInputOutputDetailBinding>inflate(inflater, R.layout.item_input_output_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInputOutputDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInputOutputDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then checks the root's tag in bind before building the binding.
        return bind(inflater.inflate(R.layout.item_input_output_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInputOutputDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInputOutputDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying layout/item_input_output_detail_0 passes. A view from another
        // layout, or one already bound, throws with its current tag.
        if (!"layout/item_input_output_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInputOutputDetailBinding(bindingComponent, view);
    }
}
