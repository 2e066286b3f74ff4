/*
 * Gives field access to the root and four TextViews of item_list_transport (tvLicensePlate,
 * tvWarehouse, tvDate and tvTime) so other code can set their text directly. mapBindings fills a
 * five-slot array from the id map and the constructor casts each slot into a field. With no
 * variables, invalidateAll only sets one flag bit and schedules a pass, and executeBindings clears
 * that bit without writing to any view.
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
 * Binding for item_list_transport with no variables; TransportAdapter reads these views by id.
 */
public class ItemListTransportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 4 ids need 5 slots.
        sViewsWithIds = new SparseIntArray();
        // Each slot must match a cast in the constructor: tv_licensePlate is slot 1 and becomes
        // tvLicensePlate.
        sViewsWithIds.put(R.id.tv_licensePlate, 1);
        sViewsWithIds.put(R.id.tv_warehouse, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    // views
    @NonNull
    public final LinearLayout llyContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLicensePlate;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWarehouse;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListTransportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four id-mapped TextViews, the highest at slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llyContent = (LinearLayout) bindings[0];
        this.llyContent.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvLicensePlate = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[4];
        this.tvWarehouse = (TextView) bindings[2];
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is only touched under this monitor, shared with hasPendingBindings and
        // executeBindings.
        synchronized(this) {
            // A single bit is enough because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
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
        // No observable fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together means a concurrent invalidateAll either precedes this pass
        // or leaves its bit for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemListTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout id; root and attachToRoot follow
        // LayoutInflater.inflate.
        return DataBindingUtil.<ItemListTransportBinding>inflate(inflater, R.layout.item_list_transport, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListTransportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_list_transport, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListTransportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListTransportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equals on the literal tolerates a null tag, which fails the check with "null" in the
        // message instead of throwing NullPointerException.
        if (!"layout/item_list_transport_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListTransportBinding(bindingComponent, view);
    }
}
