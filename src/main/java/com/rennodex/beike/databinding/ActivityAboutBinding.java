/*
 * Gives typed access to the views of the activity_about layout through Android data binding. A
 * static inflate or bind method produces the binding, and the constructor has mapBindings fill an
 * array of views that are then copied into public fields. The dirty-flag methods take part in the
 * library's rebind cycle, but the layout binds no variables or expressions, so a rebind only
 * clears the flags and leaves every view as it is.
 */
package com.rennodex.beike.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;

public class ActivityAboutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.tv_version, 2);
        sViewsWithIds.put(R.id.tv_share, 3);
        sViewsWithIds.put(R.id.tv_contact_us, 4);
    }
    // views
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvContactUs;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvVersion;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root in slot 0 plus the four mapped ids, so the highest index used,
        // 4, fits in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llyBack = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the views are mapped; setRootTag below then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.tvContactUs = (TextView) bindings[4];
        this.tvShare = (TextView) bindings[3];
        this.tvVersion = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so this write cannot interleave with the
        // read-and-reset there.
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
        // The layout declares no variables, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; with no expressions in the layout, the copy
        // is not read further and no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout, adds it to root only when
        // attachToRoot is true, and returns its binding.
        return android.databinding.DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks the tag and
        // wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_about_0; any other tag, including none,
        // throws here, before the constructor casts the array slots to view types.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
