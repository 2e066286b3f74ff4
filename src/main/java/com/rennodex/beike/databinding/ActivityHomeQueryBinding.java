/*
 * Wraps an inflated activity_home_query view tree and exposes its ten id-bearing children as typed
 * fields: three clickable-looking LinearLayout rows plus a back row, each row paired with two
 * TextViews. The view lookups happen once, in the constructor, through the id-to-slot table. The
 * factory methods either hand the layout id to DataBindingUtil, when a parent is given, or inflate
 * it themselves and pass it through bind, which rejects roots lacking the layout's marker tag. The
 * only mutable state is a dirty-flag word under the instance lock; invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package com.rennodex.beike.databinding;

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
 * Binding for activity_home_query with no variables; it only exposes the root and the views that
 * carry ids.
 */
public class ActivityHomeQueryBinding extends ViewDataBinding {
    /**
     * There are no included layouts to map, hence null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root and is not
        // listed. Slots and constructor casts must stay paired, e.g. tv_trajectory_line is slot 10
        // and is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.lly_products, 2);
        sViewsWithIds.put(R.id.tv_products_name, 3);
        sViewsWithIds.put(R.id.tv_products_line, 4);
        sViewsWithIds.put(R.id.lly_cars, 5);
        sViewsWithIds.put(R.id.tv_cars_name, 6);
        sViewsWithIds.put(R.id.tv_cars_line, 7);
        sViewsWithIds.put(R.id.lly_trajectory, 8);
        sViewsWithIds.put(R.id.tv_trajectory_name, 9);
        sViewsWithIds.put(R.id.tv_trajectory_line, 10);
    }
    // views
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    public final LinearLayout llyCars;
    @NonNull
    public final LinearLayout llyProducts;
    @NonNull
    public final LinearLayout llyTrajectory;
    /**
     * Root LinearLayout taken from slot 0; it is private because getRoot already gives access to
     * it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCarsLine;
    @NonNull
    public final TextView tvCarsName;
    @NonNull
    public final TextView tvProductsLine;
    @NonNull
    public final TextView tvProductsName;
    @NonNull
    public final TextView tvTrajectoryLine;
    @NonNull
    public final TextView tvTrajectoryName;
    /**
     * Initialised to all ones, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeQueryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 11 covers slots 0 through 10: the root plus the ten mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llyBack = (LinearLayout) bindings[1];
        this.llyCars = (LinearLayout) bindings[5];
        this.llyProducts = (LinearLayout) bindings[2];
        this.llyTrajectory = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag, already checked by bind, is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.tvCarsLine = (TextView) bindings[7];
        this.tvCarsName = (TextView) bindings[6];
        this.tvProductsLine = (TextView) bindings[4];
        this.tvProductsName = (TextView) bindings[3];
        this.tvTrajectoryLine = (TextView) bindings[10];
        this.tvTrajectoryName = (TextView) bindings[9];
        setRootTag(root);
        // Resets the dirty word to a single bit and requests the initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock pairs with the one in executeBindings, so a set and a clear never
        // interleave.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept: any id and value yield true with no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered in the super call, no change notification ever leads
        // to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock and nothing else follows, because no view
        // depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityHomeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHomeQueryBinding>inflate(inflater, R.layout.activity_home_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and never attaches, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_home_query, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHomeQueryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeQueryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // An exact match on this marker is required; any other tag, or none, throws with the
        // offending tag in the message.
        if (!"layout/activity_home_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeQueryBinding(bindingComponent, view);
    }
}
