/*
 * Gives a dialog_image view tree a typed field for its one SimpleDraweeView, with the FrameLayout
 * root kept private. The static inflate overloads lead into bind or DataBindingUtil, the tag check
 * guards construction, and the constructor maps the tree into a two-slot array. With no variables,
 * the dirty flag is the only state: invalidateAll sets it and executeBindings clears it, both
 * under the object's lock.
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
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennodex.beike.R;

/**
 * Binding for dialog_image with no variables: the one image view.
 */
public class DialogImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 1 ids need 2 slots.
        sViewsWithIds = new SparseIntArray();
        // The constructor reads img back from slot 1, so this number and that index must match.
        sViewsWithIds.put(R.id.img, 1);
    }
    // views
    @NonNull
    public final SimpleDraweeView img;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed local fields, so the final argument is zero.
        super(bindingComponent, root, 0);
        // Fills slot 0 with the root and slot 1 with the view whose id is img; 2 is the array
        // length.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.img = (SimpleDraweeView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's plain tag after mapping means the same root cannot pass the static
        // bind's tag check a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag, both the all-ones start value and the bit from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so any id is accepted and nothing is stored.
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
            // Copy and clear happen in one locked step, so a concurrent invalidateAll is either
            // seen now or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogImageBinding>inflate(inflater, R.layout.dialog_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, and then requires
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_image, null, false), bindingComponent);
    }
    @NonNull
    public static DialogImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the dialog_image root has this exact tag; any other view throws with its tag in the
        // message.
        if (!"layout/dialog_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogImageBinding(bindingComponent, view);
    }
}
