/*
 * Gives typed access to the views of the activity_add_box layout, which holds a title, a back
 * image, a row of text fields, a search image and a submit button. inflate or bind creates the
 * binding, the constructor has mapBindings place each view in an array slot and copies the slots
 * into public fields, and activity code reads and wires those fields directly. The layout binds no
 * variables or expressions, so the rebind cycle driven by invalidateAll and executeBindings only
 * resets the dirty flags.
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

public class ActivityAddBoxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.container_number, 3);
        sViewsWithIds.put(R.id.subjects_ll, 4);
        sViewsWithIds.put(R.id.subjects_type_tv, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.number, 7);
        sViewsWithIds.put(R.id.serial_number, 8);
        sViewsWithIds.put(R.id.post_bt, 9);
    }
    // views
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final EditText containerNumber;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText number;
    @NonNull
    public final Button postBt;
    @NonNull
    public final EditText serialNumber;
    @NonNull
    public final LinearLayout subjectsLl;
    @NonNull
    public final EditText subjectsTypeTv;
    @NonNull
    public final TextView tvTitle;
    /**
     * All bits set at creation means a binding counts as pending until executeBindings first
     * resets the value to zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddBoxBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover the root plus the nine ids in the map; slot 9, postBt, is the highest
        // index used.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnSearch = (ImageView) bindings[6];
        // Each cast must match the view type in the layout for its slot; a mismatch throws
        // ClassCastException during construction.
        this.containerNumber = (EditText) bindings[3];
        this.imgBack = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind checked, once the mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.number = (EditText) bindings[7];
        this.postBt = (Button) bindings[9];
        this.serialNumber = (EditText) bindings[8];
        this.subjectsLl = (LinearLayout) bindings[4];
        this.subjectsTypeTv = (EditText) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so the first executeBindings runs shortly
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under the same lock that executeBindings uses to read and
        // reset them.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, whether the initial all-ones value or the 0x1 from invalidateAll,
            // means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in this layout, every variableId is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags atomically; nothing depends on them, so the views are never
        // written here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAddBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing root lets the inflater use the parent's layout params; the view joins root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityAddBoxBinding>inflate(inflater, R.layout.activity_add_box, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the view through bind, so the same tag check applies
        // as for a view inflated elsewhere.
        return bind(inflater.inflate(R.layout.activity_add_box, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddBoxBinding bind(@NonNull View view) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBoxBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged layout/activity_add_box_0; for example, passing a view from
        // activity_about throws this RuntimeException with that view's tag in the message.
        if (!"layout/activity_add_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBoxBinding(bindingComponent, view);
    }
}
