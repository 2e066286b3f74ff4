/*
 * Gives the fragment_mine view tree typed fields for a SimpleDraweeView head image, an ImageView
 * and eight TextViews, with the LinearLayout root kept private. The static inflate and bind
 * methods check the root's tag, then the constructor maps the tree once into an eleven-slot array
 * and copies each slot into its field. No variables are declared, so the binding's only state is
 * one dirty flag. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears
 * it, all under the object's lock.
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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennodex.beike.R;

/**
 * Binding for fragment_mine with no variables; MineFragment itself reads these views by id.
 */
public class FragmentMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 10 ids need 11 slots.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes the constructor reads back, for example imgHead from 1 and
        // tvAbout from 10. Changing one side without the other puts the wrong view in a field.
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_role_name, 3);
        sViewsWithIds.put(R.id.img_news, 4);
        sViewsWithIds.put(R.id.tv_warehouse_num, 5);
        sViewsWithIds.put(R.id.tv_car_num, 6);
        sViewsWithIds.put(R.id.tv_bzqj_num, 7);
        sViewsWithIds.put(R.id.tv_center, 8);
        sViewsWithIds.put(R.id.tv_feedback, 9);
        sViewsWithIds.put(R.id.tv_about, 10);
    }
    // views
    @NonNull
    public final SimpleDraweeView imgHead;
    @NonNull
    public final ImageView imgNews;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvBzqjNum;
    @NonNull
    public final TextView tvCarNum;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvRoleName;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvWarehouseNum;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, since the layout has no variables.
        super(bindingComponent, root, 0);
        // Fills slot 0 with the root and slots 1 to 10 from the id map. A view of another type
        // under one of these ids makes its cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgHead = (SimpleDraweeView) bindings[1];
        this.imgNews = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, so this root cannot pass the static
        // bind's tag check again.
        this.mboundView0.setTag(null);
        this.tvAbout = (TextView) bindings[10];
        this.tvBzqjNum = (TextView) bindings[7];
        this.tvCarNum = (TextView) bindings[6];
        this.tvCenter = (TextView) bindings[8];
        this.tvFeedback = (TextView) bindings[9];
        this.tvRoleName = (TextView) bindings[3];
        this.tvUserName = (TextView) bindings[2];
        this.tvWarehouseNum = (TextView) bindings[5];
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // One locked copy-and-clear; afterward hasPendingBindings is false, and no view is
            // written since there are no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when asked, and creates this
        // binding for it.
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so no container layout params are applied before the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than the fragment_mine root throws here, with its tag in the message.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
