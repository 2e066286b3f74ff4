/*
 * Gives typed access to the views of activity_ware_house_list: a back container and three groups
 * named ware, putaway and output. Each group is a LinearLayout with two TextViews, one for a name
 * and one for a line. The static factories lead to the constructor, which resolves eleven slots in
 * one tree walk and queues a binding pass. The only state is the synchronized dirty flag, set by
 * invalidateAll and cleared by executeBindings.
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

/**
 * Binding for activity_ware_house_list with no variables; it only exposes the root and the views
 * that carry ids.
 */
public class ActivityWareHouseListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each group takes three consecutive slots: container, name, line. Ware takes 2 to 4,
        // putaway 5 to 7 and output 8 to 10. The constructor's casts rely on this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_back, 1);
        sViewsWithIds.put(R.id.lly_ware, 2);
        sViewsWithIds.put(R.id.tv_ware_name, 3);
        sViewsWithIds.put(R.id.tv_ware_line, 4);
        sViewsWithIds.put(R.id.lly_putaway, 5);
        sViewsWithIds.put(R.id.tv_putaway_name, 6);
        sViewsWithIds.put(R.id.tv_putaway_line, 7);
        sViewsWithIds.put(R.id.lly_output, 8);
        sViewsWithIds.put(R.id.tv_output_name, 9);
        sViewsWithIds.put(R.id.tv_output_line, 10);
    }
    // views
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    public final LinearLayout llyOutput;
    @NonNull
    public final LinearLayout llyPutaway;
    @NonNull
    public final LinearLayout llyWare;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvOutputLine;
    @NonNull
    public final TextView tvOutputName;
    @NonNull
    public final TextView tvPutawayLine;
    @NonNull
    public final TextView tvPutawayName;
    @NonNull
    public final TextView tvWareLine;
    @NonNull
    public final TextView tvWareName;
    /**
     * All bits set before the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWareHouseListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus three groups of three plus the back container, 1 + 9 + 1 =
        // 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llyBack = (LinearLayout) bindings[1];
        // Slot 8 opens the output group; its name and line labels follow in slots 9 and 10.
        this.llyOutput = (LinearLayout) bindings[8];
        this.llyPutaway = (LinearLayout) bindings[5];
        this.llyWare = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag checked by bind, so binding this root again throws.
        this.mboundView0.setTag(null);
        this.tvOutputLine = (TextView) bindings[10];
        this.tvOutputName = (TextView) bindings[9];
        this.tvPutawayLine = (TextView) bindings[7];
        this.tvPutawayName = (TextView) bindings[6];
        this.tvWareLine = (TextView) bindings[4];
        this.tvWareName = (TextView) bindings[3];
        setRootTag(root);
        // Sets the flags to 0x1 and requests the first pass.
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
            // Returns true until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value, as the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock shared with invalidateAll, so
        // hasPendingBindings sees either the old or the cleared value, never a partial update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityWareHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWareHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation runs through DataBindingUtil with the given parent; attachToRoot decides
        // whether the new view joins that parent.
        return android.databinding.DataBindingUtil.<ActivityWareHouseListBinding>inflate(inflater, R.layout.activity_ware_house_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWareHouseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWareHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent's layout params applied, then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_ware_house_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWareHouseListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWareHouseListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from "layout/activity_ware_house_list_0", including null, is
        // rejected with a RuntimeException.
        if (!"layout/activity_ware_house_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWareHouseListBinding(bindingComponent, view);
    }
}
