/*
 * Gives direct, typed access to the ten tagged views of the item_carno_list layout: a private root
 * LinearLayout and nine public children. The factories either inflate the layout or take an
 * already inflated view. Each path passes the tag check in bind before the constructor resolves
 * the views through one tree walk. The constructor then marks the binding dirty and requests a
 * rebind. Its executeBindings only resets that dirty state, so text and images in these views are
 * set by the caller through the public fields.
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

public class ItemCarnoListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings returns. They run from 1 to 9 because
        // index 0 is the root, which needs no id here.
        sViewsWithIds.put(R.id.fly_dd, 1);
        sViewsWithIds.put(R.id.img_dot, 2);
        sViewsWithIds.put(R.id.tv_dd_s_time, 3);
        sViewsWithIds.put(R.id.tv_dd_cf_warehouse, 4);
        sViewsWithIds.put(R.id.tv_dd_send_num, 5);
        sViewsWithIds.put(R.id.tv_dd_e_time, 6);
        sViewsWithIds.put(R.id.tv_dd_dd_warehouse, 7);
        sViewsWithIds.put(R.id.tv_dd_get_num, 8);
        sViewsWithIds.put(R.id.img_label, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flyDd;
    @NonNull
    public final android.widget.ImageView imgDot;
    @NonNull
    public final android.widget.ImageView imgLabel;
    /**
     * The root is kept private and is touched only to clear its tag; callers reach it through
     * getRoot from the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvDdCfWarehouse;
    @NonNull
    public final android.widget.TextView tvDdDdWarehouse;
    @NonNull
    public final android.widget.TextView tvDdETime;
    @NonNull
    public final android.widget.TextView tvDdGetNum;
    @NonNull
    public final android.widget.TextView tvDdSTime;
    @NonNull
    public final android.widget.TextView tvDdSendNum;
    /**
     * All bits set at creation, so the binding reports pending work before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemCarnoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 10 must exceed the largest slot, 9, or mapBindings could not place the last
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flyDd = (android.widget.FrameLayout) bindings[1];
        this.imgDot = (android.widget.ImageView) bindings[2];
        this.imgLabel = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag means a later bind on this root fails its tag check instead of
        // creating a second binding.
        this.mboundView0.setTag(null);
        this.tvDdCfWarehouse = (android.widget.TextView) bindings[4];
        this.tvDdDdWarehouse = (android.widget.TextView) bindings[7];
        this.tvDdETime = (android.widget.TextView) bindings[6];
        this.tvDdGetNum = (android.widget.TextView) bindings[8];
        this.tvDdSTime = (android.widget.TextView) bindings[3];
        this.tvDdSendNum = (android.widget.TextView) bindings[5];
        // Registers this binding on the root view so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Guarantees one executeBindings pass after construction, which clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, since no variables add more bits; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to reset, so the answer reflects
            // a completed update.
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
        // No observables were registered (the super call passed 0), so this is never asked to
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap to 0 under the lock is all that happens; after it, hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemCarnoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarnoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only if attachToRoot is true; root still supplies layout params either
        // way.
        return DataBindingUtil.<ItemCarnoListBinding>inflate(inflater, R.layout.item_carno_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCarnoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarnoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ width and height attributes have no parent to
        // resolve against.
        return bind(inflater.inflate(R.layout.item_carno_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCarnoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarnoListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_carno_list; for example, a view with tag
        // layout/item_detail_item_0 throws with that tag in the message.
        if (!"layout/item_carno_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCarnoListBinding(bindingComponent, view);
    }
}
