/*
 * Holds typed references to the views of the include_home_carno2 layout: a root LinearLayout, a
 * title TextView, a SwipeMenuLayout, two RelativeLayouts and three more TextViews. Creation goes
 * through inflate, which ends in bind. Bind checks the root's layout tag before the constructor
 * maps the tree into eight slots and fills the fields. No variables are bound, so rebinding only
 * clears the pending flag and leaves every view as inflated.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennodex.beike.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

public class IncludeHomeCarno2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llyContent;
    @NonNull
    public final RelativeLayout llyContentView;
    @NonNull
    public final RelativeLayout llyRightView;
    @NonNull
    public final SwipeMenuLayout swipeLayout;
    @NonNull
    public final TextView tvRoute;
    @NonNull
    public final TextView tvRouteDate;
    @NonNull
    public final TextView tvRouteNo;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bit set of pending changes, read and written only inside synchronized(this); a nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; the order here
        // decides which index each field reads below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.lly_right_view, 3);
        sViewsWithIds.put(R.id.lly_content_view, 4);
        sViewsWithIds.put(R.id.tv_route, 5);
        sViewsWithIds.put(R.id.tv_route_no, 6);
        sViewsWithIds.put(R.id.tv_route_date, 7);
    }

    public IncludeHomeCarno2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set so the binding counts as pending while the views are being
        // mapped; invalidateAll then narrows it to 1L.
        mDirtyFlags = -1L;
        // Eight slots: the root at 0 and the seven ids above at 1 to 7. Changing the id table
        // without changing this count and the casts below would misplace or drop views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        llyContent = (LinearLayout) bindings[0];
        llyContent.setTag(null);
        llyContentView = (RelativeLayout) bindings[4];
        llyRightView = (RelativeLayout) bindings[3];
        swipeLayout = (SwipeMenuLayout) bindings[2];
        tvRoute = (TextView) bindings[5];
        tvRouteDate = (TextView) bindings[7];
        tvRouteNo = (TextView) bindings[6];
        tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it now, so the flag stays set until that
        // pass runs.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passed zero), so nothing marks this
        // binding dirty after creation.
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
    public static IncludeHomeCarno2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHomeCarno2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeHomeCarno2Binding>inflate(inflater, R.layout.include_home_carno2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeHomeCarno2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHomeCarno2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the resulting root through
        // bind.
        return bind(inflater.inflate(R.layout.include_home_carno2, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeHomeCarno2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHomeCarno2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_home_carno2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHomeCarno2Binding(bindingComponent, view);
    }
}
