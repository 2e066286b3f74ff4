/*
 * Wraps the fragment_data layout's root and four pairs of views, each a LinearLayout row with an
 * ImageView, and exposes them as public fields. A binding comes either from inflating the layout
 * or from wrapping an existing view. Every path reaches the constructor only after the root's
 * layout tag has been checked, either in bind() or inside DataBindingUtil. The constructor then
 * casts slots of the mapBindings array into the fields. No data variables or observables exist, so
 * executeBindings only clears the dirty flags that invalidateAll set.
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

public class FragmentDataBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ImageView circleSet;
    @NonNull
    public final LinearLayout cycleLl;
    @NonNull
    public final LinearLayout lossLl;
    @NonNull
    public final ImageView lossSet;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout stayLl;
    @NonNull
    public final ImageView staySet;
    @NonNull
    public final LinearLayout underLoadLl;
    @NonNull
    public final ImageView underLoadSet;
    
    static {
        // Pairs are numbered consecutively: each row id gets an odd slot and its image the next
        // even one, e.g. stay_ll 3 and stay_set 4, ending at 8, hence an array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cycle_ll, 1);
        sViewsWithIds.put(R.id.circle_set, 2);
        sViewsWithIds.put(R.id.stay_ll, 3);
        sViewsWithIds.put(R.id.stay_set, 4);
        sViewsWithIds.put(R.id.under_load_ll, 5);
        sViewsWithIds.put(R.id.under_load_set, 6);
        sViewsWithIds.put(R.id.loss_ll, 7);
        sViewsWithIds.put(R.id.loss_set, 8);
    }
    
    public FragmentDataBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits start set before invalidateAll lowers the value to 1; either non-zero value
        // marks bindings as pending.
        this.mDirtyFlags = -1L;
        // Slots 1 to 8 are all named in sViewsWithIds; if the layout lacks one of those ids, that
        // slot stays null and so does the matching field.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, FragmentDataBinding.sIncludes, FragmentDataBinding.sViewsWithIds);
        this.circleSet = (ImageView)bindings[2];
        this.cycleLl = (LinearLayout)bindings[1];
        this.lossLl = (LinearLayout)bindings[7];
        this.lossSet = (ImageView)bindings[8];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Removes the layout tag from the root once it has been matched, so setRootTag can
        // associate the root with this binding instead.
        this.mboundView0.setTag(null);
        this.stayLl = (LinearLayout)bindings[3];
        this.staySet = (ImageView)bindings[4];
        this.underLoadLl = (LinearLayout)bindings[5];
        this.underLoadSet = (ImageView)bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static FragmentDataBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentDataBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Matching is exact on the tag string; a view inflated from any other layout, or one with
        // no tag, goes to the exception.
        if ("layout/fragment_data_0".equals(view.getTag())) {
            return new FragmentDataBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static FragmentDataBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_data, null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentDataBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which creates the binding from the layout id and adds the
        // inflated view to root when attachToRoot is true.
        return DataBindingUtil.<FragmentDataBinding>inflate(inflater, R.layout.fragment_data, root, attachToRoot, bindingComponent);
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
