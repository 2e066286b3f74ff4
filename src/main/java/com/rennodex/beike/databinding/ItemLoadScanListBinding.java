/*
 * Gives field access to the root and five id-bearing views of item_load_scan_list: the item row,
 * containerNumber, numTv, dateTv and the content LinearLayout. mapBindings fills a six-slot array
 * from the id map and the constructor casts each slot into its field. With no variables,
 * invalidateAll only sets one flag bit and schedules a pass, and executeBindings clears it without
 * writing to any view, so all text and children come from other code.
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
 * Binding for item_load_scan_list with no variables: the clickable header and the line container.
 */
public class ItemLoadScanListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 5 ids need 6 slots.
        sViewsWithIds = new SparseIntArray();
        // Each value must match the constructor's cast: item is slot 1 and becomes the
        // LinearLayout field item, and content is slot 5.
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.container_number, 2);
        sViewsWithIds.put(R.id.num_tv, 3);
        sViewsWithIds.put(R.id.date_tv, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    public final TextView containerNumber;
    /**
     * The LinearLayout at slot 5; the binding adds nothing to it.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final LinearLayout item;
    /**
     * Root at slot 0, kept private; only its layout tag is cleared here.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView numTv;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLoadScanListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five id-mapped views, the highest at slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.containerNumber = (TextView) bindings[2];
        this.content = (LinearLayout) bindings[5];
        this.dateTv = (TextView) bindings[4];
        this.item = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a later bind on this view fail the tag check and
        // throw.
        this.mboundView0.setTag(null);
        this.numTv = (TextView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is only read or written under this monitor, shared with hasPendingBindings
        // and executeBindings.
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
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a concurrent invalidateAll from being lost
        // between passes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLoadScanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoadScanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout id; root and attachToRoot follow
        // LayoutInflater.inflate.
        return DataBindingUtil.<ItemLoadScanListBinding>inflate(inflater, R.layout.item_load_scan_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLoadScanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoadScanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout parameters are not resolved against a container,
        // then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_load_scan_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLoadScanListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoadScanListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root tag of item_load_scan_list passes; a null tag fails without
        // NullPointerException because equals is called on the literal.
        if (!"layout/item_load_scan_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoadScanListBinding(bindingComponent, view);
    }
}
