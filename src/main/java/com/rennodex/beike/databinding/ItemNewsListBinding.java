/*
 * Binds the item_news_list layout to a typed object that holds its root LinearLayout, one
 * ImageView and two TextViews, so callers look the views up once instead of through repeated
 * findViewById calls. Every inflate and bind factory ends in the constructor, which maps views by
 * id and then marks the binding dirty. The dirty flag is the only mutable state. It is guarded by
 * the instance lock and cleared when executeBindings runs, and because the layout has no variables
 * or expressions, that run writes nothing to the views.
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
import android.widget.TextView;

import com.rennodex.beike.R;

/**
 * Binding for item_news_list with no variables: unread dot, message body and date.
 */
public class ItemNewsListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 3 ids need 4 slots.
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the view with this id at array index 1, and the constructor casts
        // that slot to ImageView for imgDot.
        sViewsWithIds.put(R.id.img_dot, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    @NonNull
    public final ImageView imgDot;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNewsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree from root and fills each array slot with the view whose id maps
        // to it; if the layout's view types differ from the casts below, construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgDot = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind checks, before
        // setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[3];
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so a new binding counts as pending
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling work does not run while the lock is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
        // No observable local fields are registered (the 0 passed to super), and this returns
        // false for every call, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock makes hasPendingBindings return false until
            // invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as its default, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout parameters for the inflated root, and when attachToRoot is
        // true the view is also added to it.
        return DataBindingUtil.<ItemNewsListBinding>inflate(inflater, R.layout.item_news_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached and the root's layout_ attributes
        // are not resolved against a container.
        return bind(inflater.inflate(R.layout.item_news_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNewsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_news_list, or one with no tag, fails this check; a null
        // tag prints as "view tag isn't correct on view:null".
        if (!"layout/item_news_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsListBinding(bindingComponent, view);
    }
}
