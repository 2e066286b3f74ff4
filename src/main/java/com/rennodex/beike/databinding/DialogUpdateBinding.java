/*
 * Holds typed references to the five views of the dialog_update layout: a close image, a title, a
 * hint and an update button under a RelativeLayout root. It is built either by inflating that
 * layout or by wrapping an already inflated view. Every factory path ends in the constructor after
 * the root's layout tag has been checked, either in bind() or inside DataBindingUtil. The
 * constructor then takes the views out of the slot array that mapBindings fills. No variables or
 * observable fields are bound, so a rebind only clears mDirtyFlags.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennodex.beike.R;

public class DialogUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitle;
    
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the four ids take slots 1 to 4 and mapBindings is given a size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.btn_update, 4);
    }
    
    public DialogUpdateBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll below then sets it to 1, which still counts as
        // pending.
        this.mDirtyFlags = -1L;
        // mapBindings walks the view tree under root and fills the array by slot: the tagged root
        // lands in slot 0 and, for example, the view with id img_close lands in slot 1 because of
        // the table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, DialogUpdateBinding.sIncludes, DialogUpdateBinding.sViewsWithIds);
        this.btnUpdate = (Button)bindings[4];
        this.imgClose = (ImageView)bindings[1];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the layout tag that bind() matched, before setRootTag links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.tvHint = (TextView)bindings[3];
        this.tvTitle = (TextView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static DialogUpdateBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogUpdateBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag is accepted; a view from another layout,
        // or one with no tag, reaches the exception, whose message shows that tag (or null).
        if ("layout/dialog_update_0".equals(view.getTag())) {
            return new DialogUpdateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_update, null, false), bindingComponent);
    }
    
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogUpdateBinding>inflate(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
