/*
 * Gives typed access to the views of item_route_query_result: a SimpleDraweeView and six TextViews
 * under a root LinearLayout. Each factory either inflates the layout, or takes an inflated view
 * and checks its root tag, and then hands the root to the constructor. The constructor maps views
 * into slots by id, casts them into the final fields, attaches the binding to the root and sets
 * the dirty bit. The lock-guarded flag is the only state that changes, and executeBindings just
 * clears it because the layout declares no bound data.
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
 * Binding for item_route_query_result with no variables: carrier logo and name, plate, times,
 * stop count and end flag.
 */
public class ItemRouteQueryResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 7 ids need 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_carno, 3);
        sViewsWithIds.put(R.id.tv_cf_time, 4);
        sViewsWithIds.put(R.id.tv_dd_time, 5);
        sViewsWithIds.put(R.id.tv_tj_num, 6);
        // tv1 maps to slot 7, the highest, which is why the slot array below has length 8 and the
        // tv1 field reads bindings[7].
        sViewsWithIds.put(R.id.tv1, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SimpleDraweeView sdvLogo;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvCarno;
    @NonNull
    public final TextView tvCfTime;
    @NonNull
    public final TextView tvDdTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTjNum;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRouteQueryResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 8 is one more than the largest slot in sViewsWithIds; mapBindings leaves a slot null
        // if its id is not found under root.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that held the layout marker, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        // The cast requires the view with id sdv_logo to be a SimpleDraweeView in the layout; any
        // other type fails here.
        this.sdvLogo = (SimpleDraweeView) bindings[1];
        this.tv1 = (TextView) bindings[7];
        this.tvCarno = (TextView) bindings[3];
        this.tvCfTime = (TextView) bindings[4];
        this.tvDdTime = (TextView) bindings[5];
        this.tvName = (TextView) bindings[2];
        this.tvTjNum = (TextView) bindings[6];
        setRootTag(root);
        // Run after every field is set, so the first rebind cannot see a partly built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit suffices, and this also clears the all-ones starting value.
        synchronized(this) {
            // A single bit is enough because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, and asks for executeBindings to run later rather than
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; nothing distinguishes one bit from another.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value passed in is discarded.
        boolean variableSet = true;
        // No variables are declared, so any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero local fields, and this returns false whatever it is
        // passed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed in one locked step; once they are cleared,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRouteQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRouteQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to the parent as well as bound.
        return DataBindingUtil.<ItemRouteQueryResultBinding>inflate(inflater, R.layout.item_route_query_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRouteQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRouteQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.item_route_query_result, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRouteQueryResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRouteQueryResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from a different layout carries a different marker and throws here; so does a
        // null tag, because equals on the literal is false.
        if (!"layout/item_route_query_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRouteQueryResultBinding(bindingComponent, view);
    }
}
