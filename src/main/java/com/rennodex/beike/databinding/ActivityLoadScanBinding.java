/*
 * Binds the load-scan screen, which has a warehouse label, a stock input, a pallet scan control,
 * cargo count and add/scan/clear controls, a cargo RecyclerView, an empty panel and a submit
 * button. The static id table puts those twelve views into slots 1 to 12 of a 13-slot array that
 * mapBindings fills, and the constructor casts each slot to its field. Instances come from the
 * inflate or bind factories, and bind enforces the root tag first. There are no variables, so the
 * dirty flags only record that a pass is pending.
 */
package com.rennodex.beike.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;

/**
 * Binding for activity_load_scan with no variables; it only exposes the root and the views that
 * carry ids.
 */
public class ActivityLoadScanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root; adding an id here means extending the slot numbers and
        // raising the 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.warehouse_tv, 3);
        sViewsWithIds.put(R.id.stock_et, 4);
        sViewsWithIds.put(R.id.pallet_scan, 5);
        sViewsWithIds.put(R.id.num_cargo_tv, 6);
        sViewsWithIds.put(R.id.scan_add_cargo, 7);
        sViewsWithIds.put(R.id.add_cargo, 8);
        sViewsWithIds.put(R.id.clear, 9);
        sViewsWithIds.put(R.id.recycle_view, 10);
        sViewsWithIds.put(R.id.empty_ll, 11);
        sViewsWithIds.put(R.id.post_bt, 12);
    }
    // views
    @NonNull
    public final View addCargo;
    @NonNull
    public final View back;
    @NonNull
    public final View clear;
    @NonNull
    public final LinearLayout emptyLl;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView numCargoTv;
    @NonNull
    public final View palletScan;
    @NonNull
    public final Button postBt;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final View scanAddCargo;
    /**
     * Declared as EditText, so the stock_et view in the layout must be an EditText or a subclass
     * for the cast to succeed.
     */
    @NonNull
    public final EditText stockEt;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView warehouseTv;
    /**
     * Starting at all ones keeps hasPendingBindings true until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoadScanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns an array indexed by the slot numbers above; slots
        // for ids missing from the layout stay null and would then fail the non-null contract of
        // the fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addCargo = (View) bindings[8];
        this.back = (View) bindings[1];
        this.clear = (View) bindings[9];
        this.emptyLl = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after it has served the bind check.
        this.mboundView0.setTag(null);
        this.numCargoTv = (TextView) bindings[6];
        this.palletScan = (View) bindings[5];
        this.postBt = (Button) bindings[12];
        this.recycleView = (RecyclerView) bindings[10];
        this.scanAddCargo = (View) bindings[7];
        this.stockEt = (EditText) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        this.warehouseTv = (TextView) bindings[3];
        // Associates this binding with its root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityLoadScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoadScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoadScanBinding>inflate(inflater, R.layout.activity_load_scan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoadScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoadScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent means the root carries no parent-derived layout params; the
        // tag check in bind still applies.
        return bind(inflater.inflate(R.layout.activity_load_scan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoadScanBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoadScanBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a null tag, causes a
        // RuntimeException naming the tag found.
        if (!"layout/activity_load_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoadScanBinding(bindingComponent, view);
    }
}
