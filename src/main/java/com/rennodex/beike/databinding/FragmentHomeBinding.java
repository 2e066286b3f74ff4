/*
 * Gives the fragment_home view tree typed fields for its views and for four included card layouts,
 * each with its own binding. The constructor maps the tree into a twelve-slot array, registers
 * each include as a contained binding, then arms the first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * the four includes in one fixed order: goods, trajectory, carno, carno2. The dirty flags hold one
 * bit per include plus a full-rebind bit, guarded by the object's lock.
 */
package com.rennodex.beike.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

import com.rennodex.beike.BR;
import com.rennodex.beike.R;
import com.xiaosu.view.text.VerticalRollingTextView;

/**
 * Binds fragment_home. The four included history cards get their own bindings, and this
 * class invalidates, queries and executes them together with itself.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Twelve is the slot count: the root, four includes and seven views with ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes are direct children of the root (slot 0) and take slots 1 to 4.
        sIncludes.setIncludes(0,
                new String[]{"include_home_goods_inventory", "include_home_trajectory", "include_home_carno", "include_home_carno2"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.include_home_goods_inventory, R.layout.include_home_trajectory, R.layout.include_home_carno, R.layout.include_home_carno2});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 5 to 11 after the includes' 1 to 4; the constructor casts each
        // slot back by the same number.
        sViewsWithIds.put(R.id.tv_news, 5);
        sViewsWithIds.put(R.id.img_news, 6);
        sViewsWithIds.put(R.id.btn_query, 7);
        sViewsWithIds.put(R.id.train_number_ll, 8);
        sViewsWithIds.put(R.id.lly_transport, 9);
        sViewsWithIds.put(R.id.lly_tool, 10);
        sViewsWithIds.put(R.id.lly_warehouse, 11);
    }
    // views
    @NonNull
    public final TextView btnQuery;
    @NonNull
    public final ImageView imgNews;
    @Nullable
    public final IncludeHomeCarnoBinding llyCarno;
    @Nullable
    public final IncludeHomeCarno2Binding llyCarno2;
    @Nullable
    public final IncludeHomeGoodsInventoryBinding llyGoods;
    @NonNull
    public final LinearLayout llyTool;
    @Nullable
    public final IncludeHomeTrajectoryBinding llyTrajectory;
    @NonNull
    public final LinearLayout llyTransport;
    @NonNull
    public final LinearLayout llyWarehouse;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout trainNumberLl;
    @NonNull
    public final VerticalRollingTextView tvNews;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observed local fields, numbered 0 to 3 as in onFieldChange, one per include.
        super(bindingComponent, root, 4);
        // Slots 1 to 4 come back as the includes' bindings rather than views, which is why they
        // are cast to binding types below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnQuery = (TextView) bindings[7];
        this.imgNews = (ImageView) bindings[6];
        this.llyCarno = (IncludeHomeCarnoBinding) bindings[3];
        // Makes llyCarno a contained binding of this one, so its rebind requests are sent up to
        // this binding's pass.
        setContainedBinding(this.llyCarno);
        this.llyCarno2 = (IncludeHomeCarno2Binding) bindings[4];
        setContainedBinding(this.llyCarno2);
        this.llyGoods = (IncludeHomeGoodsInventoryBinding) bindings[1];
        setContainedBinding(this.llyGoods);
        this.llyTool = (LinearLayout) bindings[10];
        this.llyTrajectory = (IncludeHomeTrajectoryBinding) bindings[2];
        setContainedBinding(this.llyTrajectory);
        this.llyTransport = (LinearLayout) bindings[9];
        this.llyWarehouse = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trainNumberLl = (LinearLayout) bindings[8];
        this.tvNews = (VerticalRollingTextView) bindings[5];
        setRootTag(root);
        // Sets bit 4, invalidates every include and schedules one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0 to 3 mark the includes, as set in onFieldChange; bit 4 is the full rebind.
            mDirtyFlags = 0x10L;
        }
        // Each include is dereferenced here, so all four must have been found by mapBindings.
        llyGoods.invalidateAll();
        llyTrajectory.invalidateAll();
        llyCarno.invalidateAll();
        llyCarno2.invalidateAll();
        // Because the includes are contained, their own rebind requests also come to this binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each include in turn, so one pending include is
            // enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llyGoods.hasPendingBindings()) {
            return true;
        }
        if (llyTrajectory.hasPendingBindings()) {
            return true;
        }
        if (llyCarno.hasPendingBindings()) {
            return true;
        }
        if (llyCarno2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to every include, so any LiveData they observe follows the same
        // lifecycle.
        llyGoods.setLifecycleOwner(lifecycleOwner);
        llyTrajectory.setLifecycleOwner(lifecycleOwner);
        llyCarno.setLifecycleOwner(lifecycleOwner);
        llyCarno2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map 0 goods, 1 trajectory, 2 carno and 3 carno2, matching bits 0x1, 0x2, 0x4
        // and 0x8; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLlyGoods((IncludeHomeGoodsInventoryBinding) object, fieldId);
            case 1:
                return onChangeLlyTrajectory((IncludeHomeTrajectoryBinding) object, fieldId);
            case 2:
                return onChangeLlyCarno((IncludeHomeCarnoBinding) object, fieldId);
            case 3:
                return onChangeLlyCarno2((IncludeHomeCarno2Binding) object, fieldId);
        }
        return false;
    }

    /**
     * ORs in bit 0x1 and returns true for a whole-binding change; any narrower field change
     * returns false and leaves the flags alone.
     */
    private boolean onChangeLlyGoods(IncludeHomeGoodsInventoryBinding LlyGoods, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeLlyGoods with bit 0x2. For example, flags 0x10 become 0x12 when the
     * trajectory include changes as a whole.
     */
    private boolean onChangeLlyTrajectory(IncludeHomeTrajectoryBinding LlyTrajectory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4, set only on a whole-binding change of llyCarno.
     */
    private boolean onChangeLlyCarno(IncludeHomeCarnoBinding LlyCarno, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 for llyCarno2; with bit 4 and all four include bits set, the flags read 0x1F.
     */
    private boolean onChangeLlyCarno2(IncludeHomeCarno2Binding LlyCarno2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are cleared in one locked step before the includes run, so a change that
            // arrives during their pass stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pass from inside this one, in the same order used everywhere else in
        // this class.
        executeBindingsOn(llyGoods);
        executeBindingsOn(llyTrajectory);
        executeBindingsOn(llyCarno);
        executeBindingsOn(llyCarno2);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then requires the root tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the fragment_home root carries this tag; any other view throws before the includes
        // are mapped.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
