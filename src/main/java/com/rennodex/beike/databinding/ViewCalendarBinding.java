/*
 * Binds the view_calendar layout and keeps two ImageButtons, a date TextView and a DragGridView as
 * final fields. The constructor looks them up once through the slot table filled in the static
 * block. A view reaches the constructor only if its tag is layout/view_calendar_0. Otherwise bind
 * throws a RuntimeException. The layout has no variables or observable fields, so invalidateAll,
 * hasPendingBindings and executeBindings only manage mDirtyFlags under synchronized(this) and
 * never write to the views.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;
import com.rennodex.beike.view.DragGridView;

public class ViewCalendarBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final DragGridView calendarGrid;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageButton last;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageButton next;

    static {
        // Four ids fill slots 1 to 4; slot 0 belongs to the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.last, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.next, 3);
        sViewsWithIds.put(R.id.calendar_grid, 4);
    }

    public ViewCalendarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots here, not six, because this layout maps four ids plus the root; the count
        // must match the static table.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // calendar_grid was put at 4, so bindings[4] is the DragGridView; reordering the static
        // entries would break these casts.
        this.calendarGrid = (DragGridView) bindings[4];
        this.date = (TextView) bindings[2];
        this.last = (ImageButton) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag once it has been checked, so a repeated bind on this view
        // throws.
        this.mboundView0.setTag(null);
        this.next = (ImageButton) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind; the -1 set earlier is replaced with 1.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings uses, so it never sees a
     * half-finished reset.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any id and value without storing them, and returns true for every call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Clears the flags under the lock; nothing follows, because no view depends on bound data.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewCalendarBinding>inflate(inflater, R.layout.view_calendar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the new root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.view_calendar, null, false), bindingComponent);
    }

    @NonNull
    public static ViewCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag ends in a RuntimeException that includes the tag it found.
        if ("layout/view_calendar_0".equals(view.getTag())) {
            return new ViewCalendarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false for every change because no fields are observed, so a change never causes a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
