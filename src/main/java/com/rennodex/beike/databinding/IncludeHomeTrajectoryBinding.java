/*
 * Holds typed references to the include_home_trajectory layout: a root LinearLayout exposed as
 * llyTrajectoryContent, a SwipeMenuLayout, two RelativeLayouts and five TextViews. Inflate either
 * delegates to DataBindingUtil with the layout id or inflates the layout and calls bind, and bind
 * checks the root tag before constructing. The constructor maps nine slots, assigns the fields and
 * requests a first rebind. As no data is bound, executeBindings only clears the pending flag.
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

public class IncludeHomeTrajectoryBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings builds no nested bindings for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout llyContentView;
    @NonNull
    public final RelativeLayout llyRightView;
    @NonNull
    public final LinearLayout llyTrajectoryContent;
    @NonNull
    public final SwipeMenuLayout swipeLayout;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTitle;
    private long mDirtyFlags;

    static {
        // Slot order: title 1, swipe container 2, the two RelativeLayouts 3 and 4, then name,
        // number, start time and end time 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.lly_right_view, 3);
        sViewsWithIds.put(R.id.lly_content_view, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_no, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.tv_end_time, 8);
    }

    public IncludeHomeTrajectoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit set marks all bindings as pending until invalidateAll sets the flags to 1L at
        // the end of the constructor.
        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        llyContentView = (RelativeLayout) bindings[4];
        llyRightView = (RelativeLayout) bindings[3];
        // Unlike the other fields, this root view is slot 0, which mapBindings fills from root
        // itself rather than by id.
        llyTrajectoryContent = (LinearLayout) bindings[0];
        // Clearing the tag means a later bind call on this same view fails the tag check and
        // throws.
        llyTrajectoryContent.setTag(null);
        swipeLayout = (SwipeMenuLayout) bindings[2];
        tvEndTime = (TextView) bindings[8];
        tvName = (TextView) bindings[5];
        tvNo = (TextView) bindings[6];
        tvStartTime = (TextView) bindings[7];
        tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Called last so the flags end at 1L and a rebind is queued once all fields are set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that executeBindings uses when it resets the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public static IncludeHomeTrajectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHomeTrajectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes attachToRoot through to DataBindingUtil; a null root with attachToRoot false
        // inflates a detached tree.
        return DataBindingUtil.<IncludeHomeTrajectoryBinding>inflate(inflater, R.layout.include_home_trajectory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeHomeTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHomeTrajectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_home_trajectory, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeHomeTrajectoryBinding bind(@NonNull View view) {
        // Uses the default component, which the bind overload below accepts as null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHomeTrajectoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag passes; any other tag, or none, throws with
        // the tag in the message.
        if (!"layout/include_home_trajectory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHomeTrajectoryBinding(bindingComponent, view);
    }
}
