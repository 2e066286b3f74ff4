/*
 * Gives an activity typed access to a load-box screen: a back control, title,
 * previous/current/next date controls, a RecyclerView and an empty-state panel. mapBindings fills
 * an 8-slot array using the static id table, and the constructor casts each slot into its field.
 * inflate and bind both reach the constructor; bind first rejects views whose root tag does not
 * name this layout. The dirty flag moves from all bits, to bit 0, to zero across construction and
 * the first executeBindings.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;

/**
 * Binding for activity_load_box with no variables; it only exposes the root and the views that
 * carry ids.
 */
public class ActivityLoadBoxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root takes slot 0, so these seven ids fill slots 1 to 7; the count of 8 passed to
        // mapBindings must grow with each id added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.last_date, 3);
        sViewsWithIds.put(R.id.current_date, 4);
        sViewsWithIds.put(R.id.next_date, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.lly_no_data, 7);
    }
    // views
    @NonNull
    public final View back;
    @NonNull
    public final TextView currentDate;
    @NonNull
    public final View lastDate;
    @NonNull
    public final LinearLayout llyNoData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View nextDate;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvTitle;
    /**
     * All bits set means a binding pass is pending before the constructor has even called
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoadBoxBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (View) bindings[1];
        // currentDate must be a TextView in the layout, unlike lastDate and nextDate, which can be
        // any View.
        this.currentDate = (TextView) bindings[4];
        this.lastDate = (View) bindings[3];
        this.llyNoData = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once bind has checked it and mapping has consumed it.
        this.mboundView0.setTag(null);
        this.nextDate = (View) bindings[5];
        this.recycleView = (RecyclerView) bindings[6];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Sets the flag to bit 0 and asks for a rebind; the pass that follows only resets the
        // flag.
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
            // True from construction until executeBindings has run and set the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; the argument is dropped and true comes back for every
        // id.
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
    public static ActivityLoadBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoadBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates the layout and builds the binding; attachToRoot decides whether the
        // new view joins root.
        return android.databinding.DataBindingUtil.<ActivityLoadBoxBinding>inflate(inflater, R.layout.activity_load_box, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoadBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoadBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_load_box, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoadBoxBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoadBoxBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_load_box carries this tag; any other view throws before a
        // binding is built.
        if (!"layout/activity_load_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoadBoxBinding(bindingComponent, view);
    }
}
