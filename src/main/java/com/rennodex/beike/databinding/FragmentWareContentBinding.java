/*
 * Binds the fragment_ware_content layout, exposing a RecyclerView and a LinearLayout as typed
 * fields found by resource id. The static block assigns recycle_view_ware slot 1 and lly_no_data
 * slot 2, mapBindings fills a 3-slot array from the view tree, and the constructor casts both,
 * keeping the root privately at slot 0. bind() rejects any root not tagged for this layout, and
 * the inflate overloads reach it directly or through DataBindingUtil. Nothing is data-bound, so
 * the rebind cycle only sets and clears one flag.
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

public class FragmentWareContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id to slot table for mapBindings, built once when the class loads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llyNoData;
    /**
     * Root view from slot 0, kept private.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycleViewWare;
    /**
     * Pending-rebind marker; nonzero until executeBindings clears it, always read and written
     * under the lock.
     */
    private long mDirtyFlags;

    public FragmentWareContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Array length 3: the root plus the two ids in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llyNoData = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/fragment_ware_content_0" tag that bind() verified.
        this.mboundView0.setTag(null);
        // bindings[1] is R.id.recycle_view_ware per the static block; changing that slot there
        // means changing this index too.
        this.recycleViewWare = (RecyclerView) bindings[1];
        this.setRootTag(root);
        // Moves the flag from -1 to 1 and schedules the first rebind.
        this.invalidateAll();
    }

    /**
     * Marks dirty under the lock and requests the rebind once the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings sets the flag to 0.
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
     * Returns true for every variable id without keeping the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No field is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flag under the lock; no view is updated since nothing is bound.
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
    public static FragmentWareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates fragment_ware_content and binds it; the result is attached to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentWareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWareContentBinding>inflate(inflater, R.layout.fragment_ware_content, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWareContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes yield no layout params, then binds
     * the detached view.
     */
    @NonNull
    public static FragmentWareContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_ware_content, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWareContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws unless the view's tag equals "layout/fragment_ware_content_0"; a root from
     * fragment_un_start, with the same two view types, is still rejected.
     */
    @NonNull
    public static FragmentWareContentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_ware_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWareContentBinding(bindingComponent, view);
    }

    static {
        // Put order sets the slots the constructor reads: recycle_view_ware is 1, lly_no_data is
        // 2, and 0 is left for the root.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.recycle_view_ware, 1);
        FragmentWareContentBinding.sViewsWithIds.put(R.id.lly_no_data, 2);
    }
}
