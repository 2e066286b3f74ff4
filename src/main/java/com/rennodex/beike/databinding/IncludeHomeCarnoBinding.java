/*
 * Binds the include_home_carno layout: a root LinearLayout, a title, a SwipeMenuLayout, two
 * RelativeLayouts and four more TextViews, each exposed as a public final field. The static
 * inflate overloads either hand the layout id to DataBindingUtil or inflate the layout themselves
 * and call bind. Bind refuses any view whose root tag is not this layout's marker. The constructor
 * maps the tree into nine slots, copies them into fields, then marks the binding dirty; with no
 * variables declared, each rebind only resets that mark.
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

public class IncludeHomeCarnoBinding extends ViewDataBinding {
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
    public final TextView tvCarno;
    @NonNull
    public final TextView tvCfWarehouse;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDdWarehouse;
    @NonNull
    public final TextView tvTitle;
    private long mDirtyFlags;

    static {
        // Nine-slot layout: index 0 is the root and these eight ids fill 1 to 8, so mapBindings
        // below must be told 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.lly_right_view, 3);
        sViewsWithIds.put(R.id.lly_content_view, 4);
        sViewsWithIds.put(R.id.tv_carno, 5);
        sViewsWithIds.put(R.id.tv_cf_warehouse, 6);
        sViewsWithIds.put(R.id.tv_dd_warehouse, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
    }

    public IncludeHomeCarnoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 tells the base class there are no observable fields to watch, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        llyContent = (LinearLayout) bindings[0];
        // Slot 0 is the root, whose layout tag is no longer needed once mapping is done.
        llyContent.setTag(null);
        llyContentView = (RelativeLayout) bindings[4];
        llyRightView = (RelativeLayout) bindings[3];
        swipeLayout = (SwipeMenuLayout) bindings[2];
        tvCarno = (TextView) bindings[5];
        tvCfWarehouse = (TextView) bindings[6];
        // tv_date was put at 8 and tv_dd_warehouse at 7, so the casts follow the id table, not the
        // field order.
        tvDate = (TextView) bindings[8];
        tvDdWarehouse = (TextView) bindings[7];
        tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty again and asks the base class for a rebind; the lock keeps the write
     * visible to hasPendingBindings on other threads.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and reports success for any id, since this class has no variable fields to
     * receive the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        // Copies and resets the flags under the lock; the reset is what makes hasPendingBindings
        // turn false, and no view is updated here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeHomeCarnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.include_home_carno, into the given parent when
     * attachToRoot is true, and returns the binding for its root.
     */
    @NonNull
    public static IncludeHomeCarnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeHomeCarnoBinding>inflate(inflater, R.layout.include_home_carno, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeHomeCarnoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHomeCarnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_home_carno, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeHomeCarnoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHomeCarnoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_home_carno_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHomeCarnoBinding(bindingComponent, view);
    }
}
