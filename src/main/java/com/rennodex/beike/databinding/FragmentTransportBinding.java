/*
 * Wraps the fragment_transport layout in a binding that exposes four LinearLayouts and six
 * TextViews as typed fields found by resource id. The static block numbers the ids from 1 to 10,
 * mapBindings fills an 11-slot array from the view tree, and the constructor casts each slot into
 * its field, keeping the root at slot 0. Callers inflate through DataBindingUtil or inflate
 * detached and call bind(), which first checks the root's layout tag. No variables are bound, so a
 * rebind only clears the dirty flag.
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

public class FragmentTransportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id to slot table used by mapBindings; set once when the class loads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout arrive;
    @NonNull
    public final TextView arriveLine;
    @NonNull
    public final TextView arriveName;
    @NonNull
    public final LinearLayout enRoute;
    @NonNull
    public final TextView enRouteLine;
    @NonNull
    public final TextView enRouteName;
    @NonNull
    public final LinearLayout llyContent;
    /**
     * Root of the layout from slot 0; not public.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout unStart;
    @NonNull
    public final TextView unStartLine;
    @NonNull
    public final TextView unStartName;
    /**
     * Nonzero while a rebind is pending; accessed only under the instance lock.
     */
    private long mDirtyFlags;

    public FragmentTransportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 11 is the root slot plus the ten ids in sViewsWithIds; adding a view needs both a larger
        // count and a new cast.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.arrive = (LinearLayout) bindings[1];
        // Indexes come from the put order, not from the field order: R.id.arrive_name is put at 2
        // and R.id.arrive_line at 3, so arriveLine reads bindings[3] although it is declared
        // before arriveName.
        this.arriveLine = (TextView) bindings[3];
        this.arriveName = (TextView) bindings[2];
        this.enRoute = (LinearLayout) bindings[4];
        this.enRouteLine = (TextView) bindings[6];
        this.enRouteName = (TextView) bindings[5];
        this.llyContent = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/fragment_transport_0" tag that bind() checked.
        this.mboundView0.setTag(null);
        this.unStart = (LinearLayout) bindings[7];
        this.unStartLine = (TextView) bindings[9];
        this.unStartName = (TextView) bindings[8];
        this.setRootTag(root);
        // Overwrites the -1 set at the top with 1 and schedules the first binding pass.
        this.invalidateAll();
    }

    /**
     * Sets the flag under the lock; requestRebind runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings sets the flag back to 0.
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
     * Any variable id and value are accepted: the method keeps nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so no field change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flag under the lock; no view property is set because no expression is
     * bound.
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
    public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil with the fragment_transport layout; the result is attached to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTransportBinding>inflate(inflater, R.layout.fragment_transport, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate: the root's layout_ attributes produce no layout params, and the detached
     * view goes through bind()'s tag check.
     */
    @NonNull
    public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_transport, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTransportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A root whose tag is not "layout/fragment_transport_0", such as one tagged
     * "layout/fragment_scan_0" or untagged, makes this throw before a binding is created.
     */
    @NonNull
    public static FragmentTransportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_transport_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTransportBinding(bindingComponent, view);
    }

    static {
        // Slots are assigned in put order from 1; slot 0 is left for the root.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.arrive, 1);
        FragmentTransportBinding.sViewsWithIds.put(R.id.arrive_name, 2);
        FragmentTransportBinding.sViewsWithIds.put(R.id.arrive_line, 3);
        FragmentTransportBinding.sViewsWithIds.put(R.id.en_route, 4);
        FragmentTransportBinding.sViewsWithIds.put(R.id.en_route_name, 5);
        FragmentTransportBinding.sViewsWithIds.put(R.id.en_route_line, 6);
        FragmentTransportBinding.sViewsWithIds.put(R.id.un_start, 7);
        FragmentTransportBinding.sViewsWithIds.put(R.id.un_start_name, 8);
        FragmentTransportBinding.sViewsWithIds.put(R.id.un_start_line, 9);
        FragmentTransportBinding.sViewsWithIds.put(R.id.lly_content, 10);
    }
}
