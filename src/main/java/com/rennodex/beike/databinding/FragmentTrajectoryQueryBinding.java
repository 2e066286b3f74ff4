/*
 * Builds a binding for the fragment_trajectory_query layout that exposes ten of its views, eight
 * TextViews and two LinearLayouts, as typed fields found by resource id. A static table gives each
 * id a slot from 1 to 10, the constructor casts each slot into its field, and slot 0 holds the
 * private root. Inflation goes through DataBindingUtil, or through a detached inflate followed by
 * bind(), which rejects any root not tagged for this layout. With no data variables, the dirty
 * flag is the only state that changes after construction.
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

public class FragmentTrajectoryQueryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to bindings-array slot, filled in the static block before any instance is built.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final LinearLayout llyBzqj;
    @NonNull
    public final LinearLayout llyCar;
    /**
     * The layout's root, always slot 0 of the bindings array; private, so callers reach it through
     * the binding's root view.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBzqj;
    @NonNull
    public final TextView tvBzqjbh;
    @NonNull
    public final TextView tvBzqjxh;
    @NonNull
    public final TextView tvCar;
    @NonNull
    public final TextView tvCarno;
    @NonNull
    public final TextView tvRouteTime;
    @NonNull
    public final TextView tvTime;
    /**
     * Pending-rebind marker read and written only under the instance lock.
     */
    private long mDirtyFlags;

    public FragmentTrajectoryQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 11 slots: the root at 0 and the ten mapped ids at 1 to 10; the count and the casts below
        // must change together when a view is added.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The cast follows the view type, not the name: R.id.btn_search is put at slot 10, and
        // bindings[10] is cast to TextView.
        this.btnSearch = (TextView) bindings[10];
        this.llyBzqj = (LinearLayout) bindings[3];
        this.llyCar = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the "layout/fragment_trajectory_query_0" tag that bind() just verified on this
        // root.
        this.mboundView0.setTag(null);
        this.tvBzqj = (TextView) bindings[1];
        this.tvBzqjbh = (TextView) bindings[5];
        this.tvBzqjxh = (TextView) bindings[4];
        this.tvCar = (TextView) bindings[2];
        this.tvCarno = (TextView) bindings[8];
        this.tvRouteTime = (TextView) bindings[9];
        this.tvTime = (TextView) bindings[6];
        this.setRootTag(root);
        // Moves the flag from -1 to 1 and asks for a first rebind.
        this.invalidateAll();
    }

    /**
     * Sets the flag under the lock and requests the rebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while the flag is nonzero, that is, from construction or invalidateAll until
     * executeBindings clears it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id by returning true without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false, since no observable field is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag under the lock; no views are written because nothing is bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentTrajectoryQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands inflation and binding to DataBindingUtil with this layout's id; root is used as the
     * parent, and attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static FragmentTrajectoryQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTrajectoryQueryBinding>inflate(inflater, R.layout.fragment_trajectory_query,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTrajectoryQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes give no layout params, then checks
     * and binds the detached view.
     */
    @NonNull
    public static FragmentTrajectoryQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_trajectory_query, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTrajectoryQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws unless the view's tag is exactly "layout/fragment_trajectory_query_0"; a view with a
     * null tag fails the equals check and throws too.
     */
    @NonNull
    public static FragmentTrajectoryQueryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_trajectory_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTrajectoryQueryBinding(bindingComponent, view);
    }

    static {
        // The put order fixes the slot numbers the constructor reads; R.id.tv_bzqj is slot 1 and
        // R.id.btn_search is slot 10.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_bzqj, 1);
        FragmentTrajectoryQueryBinding.sViewsWithIds.put(R.id.tv_car, 2);
        FragmentTrajectoryQueryBinding.sViewsWithIds.put(R.id.lly_bzqj, 3);
        FragmentTrajectoryQueryBinding.sViewsWithIds.put(R.id.tv_bzqjxh, 4);
        FragmentTrajectoryQueryBinding.sViewsWithIds.put(R.id.tv_bzqjbh, 5);
        FragmentTrajectoryQueryBinding.sViewsWithIds.put(R.id.tv_time, 6);
        FragmentTrajectoryQueryBinding.sViewsWithIds.put(R.id.lly_car, 7);
        FragmentTrajectoryQueryBinding.sViewsWithIds.put(R.id.tv_carno, 8);
        FragmentTrajectoryQueryBinding.sViewsWithIds.put(R.id.tv_route_time, 9);
        FragmentTrajectoryQueryBinding.sViewsWithIds.put(R.id.btn_search, 10);
    }
}
