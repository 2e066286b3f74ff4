/*
 * Gives typed access to the views of the maintenance detail layout and creates that binding by
 * inflating the layout or wrapping an already inflated view. A static table maps each view id to a
 * slot number. The constructor has the base class fill an array with one slot per view, then casts
 * each slot into a final field. The bind methods reject any view whose tag does not belong to this
 * layout. No variables or observed fields exist, so a rebind only clears the dirty flags, and it
 * does so under the object lock.
 */
package com.rennodex.beike.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.R;

public class ActivityMaintananceDetailBinding extends ViewDataBinding {    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers for the views that have ids; slot 0 is kept for the root, so ids use slots 1 to
     * 13 and the array below needs 14 entries.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.img_back, 2);
        viewsWithIds.put(R.id.create_time, 3);
        viewsWithIds.put(R.id.affirm_time, 4);
        viewsWithIds.put(R.id.container_number, 5);
        viewsWithIds.put(R.id.subjects_tv, 6);
        viewsWithIds.put(R.id.descriptions_tv, 7);
        viewsWithIds.put(R.id.reasons_tv, 8);
        viewsWithIds.put(R.id.remark, 9);
        viewsWithIds.put(R.id.recycle_view, 10);
        viewsWithIds.put(R.id.after_recycle_view, 11);
        viewsWithIds.put(R.id.bottom_ll, 12);
        viewsWithIds.put(R.id.affirm_bt, 13);
    }    private long mDirtyFlags = -1L;
    @NonNull
    public final Button affirmBt;
    @NonNull
    public final TextView affirmTime;
    @NonNull
    public final RecyclerView afterRecycleView;
    @NonNull
    public final LinearLayout bottomLl;
    @NonNull
    public final TextView containerNumber;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView descriptionsTv;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView reasonsTv;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView remark;
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView subjectsTv;
    @NonNull
    public final TextView tvTitle;

    public ActivityMaintananceDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and stores each view at its slot from viewsWithIds, e.g.
        // R.id.affirm_bt goes to bindings[13], which the next line casts to Button; a slot number
        // or cast that no longer matches the layout fails here.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.affirmBt = (Button) bindings[13];
        this.affirmTime = (TextView) bindings[4];
        this.afterRecycleView = (RecyclerView) bindings[11];
        this.bottomLl = (LinearLayout) bindings[12];
        this.containerNumber = (TextView) bindings[5];
        this.createTime = (TextView) bindings[3];
        this.descriptionsTv = (TextView) bindings[7];
        this.imgBack = (ImageView) bindings[2];
        (this.rootView = (NestedScrollView) bindings[0]).setTag(null);
        this.reasonsTv = (TextView) bindings[8];
        this.recycleView = (RecyclerView) bindings[10];
        this.remark = (TextView) bindings[9];
        this.subjectsTv = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }    @NonNull
    public static ActivityMaintananceDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintananceDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMaintananceDetailBinding>inflate(inflater, R.layout.activity_maintanance_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMaintananceDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintananceDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // container before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_maintanance_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMaintananceDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintananceDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view from another layout fails this check, and so does an untagged view because
        // equals(null) returns false; the exception message shows the tag that was found.
        if ("layout/activity_maintanance_detail_0".equals(view.getTag())) {
            return new ActivityMaintananceDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags starts at -1 and is set to 1 here; both values are non-zero, so
            // hasPendingBindings reports true until executeBindings resets the flags to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Reading and clearing happen in one locked step, so an invalidateAll from another
            // thread either lands before the clear and is consumed, or after it and marks the
            // binding dirty again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

}
