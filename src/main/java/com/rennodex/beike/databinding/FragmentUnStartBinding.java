/*
 * Binds the fragment_un_start layout, giving typed access to a RecyclerView and a LinearLayout
 * found by resource id. The static table puts recycle_view in slot 1 and lly_no_data in slot 2,
 * the constructor casts both out of a 3-slot array, and the root stays private in slot 0. bind()
 * checks the root's layout tag before building, and the inflate overloads reach it directly or
 * through DataBindingUtil. No data is bound, so the dirty flag is the only state that changes.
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

public class FragmentUnStartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Two entries, id to slot, built in the static block and passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llyNoData;
    /**
     * The layout's root from slot 0, not exposed.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycleView;
    /**
     * Guarded by the instance lock; 0 means no rebind is pending.
     */
    private long mDirtyFlags;

    public FragmentUnStartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 3 slots: root at 0, R.id.recycle_view at 1, R.id.lly_no_data at 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 is R.id.lly_no_data in the static block; the index must match it or the wrong
        // view, or a ClassCastException, results.
        this.llyNoData = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/fragment_un_start_0" tag that bind() checked.
        this.mboundView0.setTag(null);
        this.recycleView = (RecyclerView) bindings[1];
        this.setRootTag(root);
        // Sets the flag from -1 to 1 and requests the first rebind.
        this.invalidateAll();
    }

    /**
     * Flag update under the lock, rebind request after it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flag.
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
     * Keeps no variable and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the lock; neither view is touched because no expression is bound.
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
    public static FragmentUnStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil with the fragment_un_start layout id; attachToRoot decides
     * whether the result is added to root.
     */
    @NonNull
    public static FragmentUnStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUnStartBinding>inflate(inflater, R.layout.fragment_un_start, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUnStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the root's layout_ attributes give no layout params, then
     * binds through the tag check.
     */
    @NonNull
    public static FragmentUnStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_un_start, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUnStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag must be exactly "layout/fragment_un_start_0"; "layout/fragment_ware_content_0", from
     * the sibling layout with the same two-view shape, still throws here.
     */
    @NonNull
    public static FragmentUnStartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_un_start_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUnStartBinding(bindingComponent, view);
    }

    static {
        // The put order gives recycle_view slot 1 and lly_no_data slot 2; the constructor reads
        // those exact indexes.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.recycle_view, 1);
        FragmentUnStartBinding.sViewsWithIds.put(R.id.lly_no_data, 2);
    }
}
