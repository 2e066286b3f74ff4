/*
 * Provides typed references to the RecyclerView recycleView and the LinearLayout llyNoData of the
 * fragment_en_route layout. A binding is made either through one of the inflate overloads or by
 * wrapping an inflated view with bind(), which rejects views carrying another layout's tag. The
 * constructor reads the two views and the root from the slot array that mapBindings fills. Since
 * no variables are bound, rebinding only resets mDirtyFlags.
 */
package com.rennodex.beike.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rennodex.beike.R;

public class FragmentEnRouteBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout llyNoData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycleView;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // recycle_view takes slot 1 and lly_no_data takes slot 2; the constructor's casts rely on
        // these exact numbers.
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.lly_no_data, 2);
    }
    
    public FragmentEnRouteBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The array length of 3 is the root's slot 0 plus the two ids; an id absent from the
        // layout leaves its slot null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, FragmentEnRouteBinding.sIncludes, FragmentEnRouteBinding.sViewsWithIds);
        this.llyNoData = (LinearLayout)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Drops the layout tag checked by bind() so that setRootTag can mark the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.recycleView = (RecyclerView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static FragmentEnRouteBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentEnRouteBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/fragment_en_route_0".equals(view.getTag())) {
            return new FragmentEnRouteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static FragmentEnRouteBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentEnRouteBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the same tag check as bind().
        return bind(inflater.inflate(R.layout.fragment_en_route, null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentEnRouteBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentEnRouteBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentEnRouteBinding>inflate(inflater, R.layout.fragment_en_route, root, attachToRoot, bindingComponent);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is all a rebind does here; hasPendingBindings returns false from
            // this point until invalidateAll runs again.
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
        // Accepts any variable id and keeps nothing, because the binding holds no variables to
        // set.
        return true;
    }
}
