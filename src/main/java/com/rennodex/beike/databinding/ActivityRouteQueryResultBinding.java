/*
 * Binds the activity_route_query_result screen to typed fields. The screen has a back container,
 * title and number labels, three date views and a ListView for results. The constructor walks the
 * view tree once to fill eight slots, clears the root's layout tag and requests a first binding
 * pass. The dirty flags are shared through synchronized blocks by invalidateAll,
 * hasPendingBindings and executeBindings. No data is bound, so a pass only resets them.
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
import android.widget.ListView;
import android.widget.TextView;

import com.rennodex.beike.R;

/**
 * Binding for activity_route_query_result with no variables; it only exposes the root and the views
 * that carry ids.
 */
public class ActivityRouteQueryResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot; slot 0 is left for the root. The constructor reads the same
        // numbers back, so these values and the casts below must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_no, 3);
        sViewsWithIds.put(R.id.last_date, 4);
        sViewsWithIds.put(R.id.current_date, 5);
        sViewsWithIds.put(R.id.next_date, 6);
        sViewsWithIds.put(R.id.lv_data, 7);
    }
    // views
    @NonNull
    public final TextView currentDate;
    /**
     * Typed as a plain View, so callers get only View methods here whatever widget the layout
     * places at last_date.
     */
    @NonNull
    public final View lastDate;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    public final ListView lvData;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Like lastDate, exposed only as a View.
     */
    @NonNull
    public final View nextDate;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvTitle;
    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRouteQueryResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus ids 1 to 7, with the ListView in the highest slot, 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.currentDate = (TextView) bindings[5];
        // A cast to View succeeds for any widget, unlike the TextView and ListView casts, which
        // fail if the layout's widget type changes.
        this.lastDate = (View) bindings[4];
        this.llyBack = (LinearLayout) bindings[1];
        this.lvData = (ListView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that bind checks, so a repeated bind on this root throws.
        this.mboundView0.setTag(null);
        this.nextDate = (View) bindings[6];
        this.tvNo = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Sets the flags to 0x1 and asks for a binding pass.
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
            // True from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, yet no value is stored; the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock shared with invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityRouteQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRouteQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRouteQueryResultBinding>inflate(inflater, R.layout.activity_route_query_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRouteQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRouteQueryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, so XML layout params on the root are not applied,
        // then passes the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_route_query_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRouteQueryResultBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRouteQueryResultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still tagged "layout/activity_route_query_result_0" is accepted; a null or
        // foreign tag throws with that tag in the message.
        if (!"layout/activity_route_query_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRouteQueryResultBinding(bindingComponent, view);
    }
}
