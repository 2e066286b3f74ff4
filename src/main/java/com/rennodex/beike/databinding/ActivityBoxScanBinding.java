/*
 * Gives typed access to the views of the activity_box_scan layout, which holds a title, a back
 * image, two scan images, two text labels, five text fields and a submit button. A binding comes
 * from inflate or bind: the constructor asks mapBindings for a 13-slot array of views keyed by id,
 * assigns each slot to a public field, and activity code reads and listens to those fields. The
 * layout binds no variables or expressions, so invalidateAll, hasPendingBindings and
 * executeBindings only cycle the dirty flags and never touch a view.
 */
package com.rennodex.beike.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;

public class ActivityBoxScanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.containerCode_et, 3);
        sViewsWithIds.put(R.id.box_number_iv, 4);
        sViewsWithIds.put(R.id.container_type_tv, 5);
        sViewsWithIds.put(R.id.warehouse_tv, 6);
        sViewsWithIds.put(R.id.inventory_number_et, 7);
        sViewsWithIds.put(R.id.number_scan_iv, 8);
        sViewsWithIds.put(R.id.inventory_name_et, 9);
        sViewsWithIds.put(R.id.inventory_count_et, 10);
        sViewsWithIds.put(R.id.invCode_dock_et, 11);
        sViewsWithIds.put(R.id.post_bt, 12);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView boxNumberIv;
    @NonNull
    public final EditText containerCodeEt;
    @NonNull
    public final TextView containerTypeTv;
    @NonNull
    public final EditText invCodeDockEt;
    @NonNull
    public final EditText inventoryCountEt;
    @NonNull
    public final EditText inventoryNameEt;
    @NonNull
    public final EditText inventoryNumberEt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView numberScanIv;
    @NonNull
    public final Button postBt;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView warehouseTv;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBoxScanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots are the root plus the twelve mapped ids, so post_bt at index 12 is the
        // last slot that fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.boxNumberIv = (ImageView) bindings[4];
        this.containerCodeEt = (EditText) bindings[3];
        // containerTypeTv and warehouseTv are cast to TextView while the other fields in the row
        // are EditText; each cast must match the view type in the layout or construction throws
        // ClassCastException.
        this.containerTypeTv = (TextView) bindings[5];
        this.invCodeDockEt = (EditText) bindings[11];
        this.inventoryCountEt = (EditText) bindings[10];
        this.inventoryNameEt = (EditText) bindings[9];
        this.inventoryNumberEt = (EditText) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root once mapping is finished; setRootTag below then ties
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.numberScanIv = (ImageView) bindings[8];
        this.postBt = (Button) bindings[12];
        this.tvTitle = (TextView) bindings[1];
        this.warehouseTv = (TextView) bindings[6];
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so executeBindings runs once after the
        // views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares a monitor with executeBindings, so this write cannot land between that method's
        // read and its reset.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending, whether from the all-ones start value or
            // from the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any variableId returns true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them under the lock; because no expressions are bound, the
        // copy goes unused and the views stay as inflated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBoxScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBoxScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates against the given parent for layout params and attaches the view to it only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityBoxScanBinding>inflate(inflater, R.layout.activity_box_scan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBoxScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBoxScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the view is created detached; bind then checks its tag before the
        // binding is constructed.
        return bind(inflater.inflate(R.layout.activity_box_scan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBoxScanBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, which is null unless it has been set.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBoxScanBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_box_scan_0 passes; a view from another layout, or one
        // with no tag, throws a RuntimeException that quotes the tag it found.
        if (!"layout/activity_box_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBoxScanBinding(bindingComponent, view);
    }
}
