/*
 * Inflates or binds the fragment_scan layout and gives typed access to thirteen of its views, one
 * ImageView and twelve LinearLayouts, found by resource id when the binding is built. The static
 * block assigns each view id a slot in the array that mapBindings fills, and the constructor casts
 * those slots into the public fields, with the root kept privately in slot 0. The inflate
 * overloads either hand the layout to DataBindingUtil or inflate it detached and call bind(),
 * which checks the root's layout tag before constructing. No variables or observable fields are
 * bound, so the rebind cycle only sets and clears one dirty flag.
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

import com.rennodex.beike.R;

public class FragmentScanBinding extends ViewDataBinding {
    /**
     * Stays null because no included layouts are passed for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; filled once in the static block
     * and read by mapBindings in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgNews;
    @NonNull
    public final LinearLayout llClearList;
    @NonNull
    public final LinearLayout llClearScan;
    @NonNull
    public final LinearLayout loadBoxList;
    @NonNull
    public final LinearLayout loadScan;
    @NonNull
    public final LinearLayout loadScanList;
    @NonNull
    public final LinearLayout maintenanceHistory;
    @NonNull
    public final LinearLayout maintenanceRequest;
    /**
     * Root of the layout, always taken from slot 0 of the bindings array and not exposed.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout returnBox;
    @NonNull
    public final LinearLayout returnBoxList;
    @NonNull
    public final LinearLayout returnScan;
    @NonNull
    public final LinearLayout returnScanList;
    @NonNull
    public final LinearLayout scanLoad;
    /**
     * Guarded by the instance lock; nonzero means a rebind is pending, and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags;

    public FragmentScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 14 is the array length: slot 0 for the root plus slots 1 to 13 from sViewsWithIds, so
        // mapping another view means raising this count and adding its cast below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Each index must match the slot given to that id in the static block; R.id.img_news is
        // put at 1, so bindings[1] is cast to ImageView, and a mismatched index would bind the
        // wrong view or throw ClassCastException.
        this.imgNews = (ImageView) bindings[1];
        this.llClearList = (LinearLayout) bindings[11];
        this.llClearScan = (LinearLayout) bindings[10];
        this.loadBoxList = (LinearLayout) bindings[3];
        this.loadScan = (LinearLayout) bindings[6];
        this.loadScanList = (LinearLayout) bindings[7];
        this.maintenanceHistory = (LinearLayout) bindings[13];
        this.maintenanceRequest = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/fragment_scan_0" tag that bind() checked on this root.
        this.mboundView0.setTag(null);
        this.returnBox = (LinearLayout) bindings[4];
        this.returnBoxList = (LinearLayout) bindings[5];
        this.returnScan = (LinearLayout) bindings[8];
        this.returnScanList = (LinearLayout) bindings[9];
        this.scanLoad = (LinearLayout) bindings[2];
        // Records this binding on the root view only after every field has been assigned.
        this.setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then calls requestRebind after the lock is released
     * so scheduling does not hold it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, and again after each
     * invalidateAll.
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
     * Stores nothing and returns true for every id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no change notification causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flag under the lock; with no bound expressions no view is updated, and
     * hasPendingBindings then returns false.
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
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the fragment_scan layout id to DataBindingUtil; with attachToRoot false the result is
     * not added to root.
     */
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentScanBinding>inflate(inflater, R.layout.fragment_scan, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so LayoutInflater builds no layout params from the root
     * element's layout_ attributes, then binds the detached view.
     */
    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_scan, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must equal "layout/fragment_scan_0"; a view tagged
     * "layout/fragment_transport_0", for example, makes this throw before any field is cast.
     */
    @NonNull
    public static FragmentScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScanBinding(bindingComponent, view);
    }

    static {
        // Slots 1 to 13 follow the order of the put calls and slot 0 is left for the root, so the
        // array length in the constructor is one more than the number of ids here.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.img_news, 1);
        FragmentScanBinding.sViewsWithIds.put(R.id.scan_load, 2);
        FragmentScanBinding.sViewsWithIds.put(R.id.load_box_list, 3);
        FragmentScanBinding.sViewsWithIds.put(R.id.return_box, 4);
        FragmentScanBinding.sViewsWithIds.put(R.id.return_box_list, 5);
        FragmentScanBinding.sViewsWithIds.put(R.id.load_scan, 6);
        FragmentScanBinding.sViewsWithIds.put(R.id.load_scan_list, 7);
        FragmentScanBinding.sViewsWithIds.put(R.id.return_scan, 8);
        FragmentScanBinding.sViewsWithIds.put(R.id.return_scan_list, 9);
        FragmentScanBinding.sViewsWithIds.put(R.id.ll_clear_scan, 10);
        FragmentScanBinding.sViewsWithIds.put(R.id.ll_clear_list, 11);
        FragmentScanBinding.sViewsWithIds.put(R.id.maintenance_request, 12);
        FragmentScanBinding.sViewsWithIds.put(R.id.maintenance_history, 13);
    }
}
