/*
 * Wraps an inflated activity_clear_scan view tree and hands its nine id-bearing children to
 * callers as typed final fields: an EditText, an ImageView, four TextViews, a Button and two
 * LinearLayouts. The constructor finds them once, through the slot numbers in sViewsWithIds. The
 * parent-less inflate overloads reach the constructor through bind, which first checks the root's
 * marker tag. The overloads taking a parent hand the layout id to DataBindingUtil instead. One
 * dirty-flag word, guarded by the instance lock, is set by invalidateAll and cleared by
 * executeBindings; with nothing to bind, clearing it is the whole rebind.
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

/**
 * Binding for activity_clear_scan with no variables; it only exposes the root and the views that
 * carry ids.
 */
public class ActivityClearScanBinding extends ViewDataBinding {
    /**
     * No included layouts are bound here, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns; slot 0 is
        // left out because it holds the root. The slots must match the casts in the constructor,
        // e.g. btn_submit is slot 9 there and is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.et_workbin_code, 2);
        sViewsWithIds.put(R.id.iv_scan, 3);
        sViewsWithIds.put(R.id.ll_scan_result_container, 4);
        sViewsWithIds.put(R.id.tv_part_code, 5);
        sViewsWithIds.put(R.id.tv_part_name, 6);
        sViewsWithIds.put(R.id.tv_part_number, 7);
        sViewsWithIds.put(R.id.tv_landing_place, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etWorkbinCode;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final LinearLayout llScanResultContainer;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvLandingPlace;
    @NonNull
    public final TextView tvPartCode;
    @NonNull
    public final TextView tvPartName;
    @NonNull
    public final TextView tvPartNumber;
    /**
     * All bits are set at construction, so hasPendingBindings would already report true before the
     * constructor's invalidateAll narrows the word to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityClearScanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 10 is the highest slot, 9, plus one for the root at slot 0; with a smaller
        // size, btn_submit would have no slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[9];
        this.etWorkbinCode = (EditText) bindings[2];
        this.ivScan = (ImageView) bindings[3];
        this.llScanResultContainer = (LinearLayout) bindings[4];
        this.llyBack = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that bind matched on the root, before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        this.tvLandingPlace = (TextView) bindings[8];
        this.tvPartCode = (TextView) bindings[5];
        this.tvPartName = (TextView) bindings[6];
        this.tvPartNumber = (TextView) bindings[7];
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the word, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With no expressions to evaluate, resetting the flags is the only work; afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityClearScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClearScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityClearScanBinding>inflate(inflater, R.layout.activity_clear_scan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClearScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClearScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout params are generated, and the
        // result still passes bind's tag check.
        return bind(inflater.inflate(R.layout.activity_clear_scan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityClearScanBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClearScanBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this marker; a null tag or one from another layout throws,
        // and the message includes the tag found.
        if (!"layout/activity_clear_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClearScanBinding(bindingComponent, view);
    }
}
