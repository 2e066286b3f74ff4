/*
 * Gives typed access to the views of the activity_add_cargo layout, which holds a title, a back
 * image, four text fields, a container row and a submit button. A factory method inflates the
 * layout or wraps an existing root, and the constructor lets mapBindings fill an array of views by
 * id before assigning them to public fields. The layout binds no variables or expressions, so the
 * dirty-flag methods only run the library's rebind cycle and never change a view.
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

public class ActivityAddCargoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.cargo_number_et, 3);
        sViewsWithIds.put(R.id.subjects_ll, 4);
        sViewsWithIds.put(R.id.cargo_name_et, 5);
        sViewsWithIds.put(R.id.cargo_count, 6);
        sViewsWithIds.put(R.id.unload_et, 7);
        sViewsWithIds.put(R.id.post_bt, 8);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText cargoCount;
    @NonNull
    public final EditText cargoNameEt;
    @NonNull
    public final EditText cargoNumberEt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button postBt;
    @NonNull
    public final LinearLayout subjectsLl;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText unloadEt;
    /**
     * The all-ones start value makes hasPendingBindings true from the moment the object exists,
     * before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddCargoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots are the root plus the eight mapped ids; post_bt in slot 8 is the last one.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each field takes its slot from the id map; a view type in the layout that does not match
        // the cast throws ClassCastException here.
        this.back = (ImageView) bindings[2];
        this.cargoCount = (EditText) bindings[6];
        this.cargoNameEt = (EditText) bindings[5];
        this.cargoNumberEt = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag used for the layout check now that mapping is done; setRootTag then
        // links the root to this binding.
        this.mboundView0.setTag(null);
        this.postBt = (Button) bindings[8];
        this.subjectsLl = (LinearLayout) bindings[4];
        this.tvTitle = (TextView) bindings[1];
        this.unloadEt = (EditText) bindings[7];
        setRootTag(root);
        // Narrows the flags to 0x1 and requests a rebind, so one pass of executeBindings follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same monitor as the read-and-reset in executeBindings, so these writes
        // never interleave.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending for as long as any flag bit is set; after executeBindings this returns false
            // until invalidateAll sets 0x1 again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist here, so every call reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Atomically takes and zeroes the flags; the layout has no expressions, so the taken value
        // is unused and no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAddCargoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCargoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil inflates against it and attaches the view only
        // if attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityAddCargoBinding>inflate(inflater, R.layout.activity_add_cargo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddCargoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCargoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then goes through bind so the tag is checked
        // before the binding is built.
        return bind(inflater.inflate(R.layout.activity_add_cargo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddCargoBinding bind(@NonNull View view) {
        // Falls back to the default component held by DataBindingUtil.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCargoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be exactly layout/activity_add_cargo_0; a null or different tag
        // throws before any slot is cast.
        if (!"layout/activity_add_cargo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddCargoBinding(bindingComponent, view);
    }
}
