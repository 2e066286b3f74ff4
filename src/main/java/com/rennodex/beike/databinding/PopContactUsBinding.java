/*
 * Data binding class for the pop_contact_us layout. The constructor maps the root and two
 * id-tagged views, the QR code image and the cancel label, into final fields in one pass, then
 * invalidates itself. With no variables, its only state is the dirty flag: invalidateAll sets it
 * and executeBindings clears it, both under the lock on this. Callers reach it through the static
 * inflate and bind methods, all of which end in the constructor.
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
import android.widget.TextView;

import com.rennodex.beike.R;

/**
 * Binding for pop_contact_us with no variables; ContactUsPop reads these views by id.
 */
public class PopContactUsBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings binds only views of this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 2 ids need 3 slots.
        sViewsWithIds = new SparseIntArray();
        // These slots are the indexes the constructor casts: img_qrcode goes to 1 as imgQrcode,
        // and tv_cancel to 2 as tvCancel.
        sViewsWithIds.put(R.id.img_qrcode, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }
    // views
    @NonNull
    public final ImageView imgQrcode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopContactUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields are registered, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // mapBindings searches the tree under root once and files each listed view under its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgQrcode = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[2];
        setRootTag(root);
        // Starts with one dirty bit and a scheduled pass that clears it.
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
            // Nonzero flags mean a pass is still due; executeBindings is what brings them to zero.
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
        // No field changes are observed, so nothing outside can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since there are no values to push into the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating against a parent gives the root that parent's layout params; attachToRoot
        // decides whether it is also added to the parent.
        return DataBindingUtil.<PopContactUsBinding>inflate(inflater, R.layout.pop_contact_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.pop_contact_us, null, false), bindingComponent);
    }
    @NonNull
    public static PopContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws with the tag found in the message.
        if (!"layout/pop_contact_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopContactUsBinding(bindingComponent, view);
    }
}
