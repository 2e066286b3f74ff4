/*
 * Wraps an inflated include_data_info layout and keeps typed references to its root LinearLayout
 * and three child LinearLayouts, found by id. The static inflate and bind methods check the root's
 * layout tag and then build the binding. Its constructor maps the view tree once into an index
 * array and copies each slot into a field. The class declares no variables or observable fields,
 * so the dirty-flag methods only track whether a rebind is pending, and the rebind itself changes
 * no view.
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
import android.widget.LinearLayout;

import com.rennodex.beike.R;

public class IncludeDataInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llyAnalysisLoad;
    @NonNull
    public final LinearLayout llyAnalysisOnTime;
    @NonNull
    public final LinearLayout llyAnalysisRoute;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 of the mapped array is always the tagged root
        // view.
        sViewsWithIds.put(R.id.lly_analysisOnTime, 1);
        sViewsWithIds.put(R.id.lly_analysisLoad, 2);
        sViewsWithIds.put(R.id.lly_analysisRoute, 3);
    }

    public IncludeDataInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Requests four slots: the root at 0 plus the three ids above. No layouts are included, so
        // sIncludes stays null.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        llyAnalysisLoad = (LinearLayout) bindings[2];
        llyAnalysisOnTime = (LinearLayout) bindings[1];
        llyAnalysisRoute = (LinearLayout) bindings[3];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been matched, so the string that bind checks is
        // no longer on this view.
        mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags, since the constructor leaves them
            // at 1L.
            return mDirtyFlags != 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeDataInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDataInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeDataInfoBinding>inflate(inflater, R.layout.include_data_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDataInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_data_info, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeDataInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeDataInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or one from another layout, fails the equals test and throws.
        if (!"layout/include_data_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDataInfoBinding(bindingComponent, view);
    }
}
