/*
 * Wraps an inflated item_detail_item layout, whose root is a RelativeLayout, and exposes it and
 * its five tagged children as public final fields. Creation runs through the inflate or bind
 * factories, then a tag check, then one tree walk that fills a six-slot array. A dirty flag shared
 * by invalidateAll, hasPendingBindings and executeBindings records whether a rebind is pending.
 * The rebind only clears that flag, so no data flows into the views here.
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

public class ItemDetailItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 stays free for the root; these five ids fill slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_inv_name, 2);
        sViewsWithIds.put(R.id.tv_inv_code, 3);
        sViewsWithIds.put(R.id.tv_jian_number_title, 4);
        sViewsWithIds.put(R.id.tv_jian_number, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvInvCode;
    @NonNull
    public final android.widget.TextView tvInvName;
    @NonNull
    public final android.widget.TextView tvJianNumber;
    @NonNull
    public final android.widget.TextView tvJianNumberTitle;
    /**
     * -1L sets all bits, so the binding counts as dirty from the moment the field is initialised.
     */
    private long mDirtyFlags = -1L;
    public ItemDetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five mapped ids. A child id missing from the layout
        // leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        // Unlike some layouts that keep the root private, this one exposes the root as
        // rlContainer.
        this.rlContainer = (android.widget.RelativeLayout) bindings[0];
        // After this clears the plain tag, a second call to bind with this view throws.
        this.rlContainer.setTag(null);
        this.tvInvCode = (android.widget.TextView) bindings[3];
        this.tvInvName = (android.widget.TextView) bindings[2];
        this.tvJianNumber = (android.widget.TextView) bindings[5];
        this.tvJianNumberTitle = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Triggers the first rebind so the pending state clears once executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; the base class decides when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after construction or invalidateAll; zero only once executeBindings has
            // swapped it out.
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
        // Returns false because the super call registered no observable fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting under the lock pairs with the locked set in invalidateAll, so a pending
            // request is never half-read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil so a binding already stored on the inflated view is reused through
        // its keyed tag.
        return DataBindingUtil.<ItemDetailItemBinding>inflate(inflater, R.layout.item_detail_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view comes back detached and the caller must add it to a
        // container.
        return bind(inflater.inflate(R.layout.item_detail_item, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is layout/item_detail_item_0 only for a root inflated from this layout and not
        // yet bound; otherwise this throws and shows the actual tag.
        if (!"layout/item_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailItemBinding(bindingComponent, view);
    }
}
