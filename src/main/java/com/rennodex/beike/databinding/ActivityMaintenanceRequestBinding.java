/*
 * Binds the maintenance request form, whose layout holds a container number field, subject,
 * description and reason rows, a remark field, a photo list, a photo button and a submit button.
 * Any of the static factory methods can inflate the layout or wrap an existing root; all of them
 * reach the constructor once the root's tag has been checked. The constructor asks the base class
 * to collect the 15 id-bearing views and the root into a 16-slot array, then casts each slot into
 * a typed field. The binding declares no variables, so its dirty flags are the only state a rebind
 * touches.
 */
package com.rennodex.beike.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennodex.beike.R;

public class ActivityMaintenanceRequestBinding extends ViewDataBinding {    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Ids take slots 1 to 15 in order, and slot 0 holds the root; a new id needs a free slot,
        // a larger slot count in mapBindings and a matching cast.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.container_number, 3);
        viewsWithIds.put(R.id.scan_iv, 4);
        viewsWithIds.put(R.id.subjects_ll, 5);
        viewsWithIds.put(R.id.subjects_name_tv, 6);
        viewsWithIds.put(R.id.descriptions_ll, 7);
        viewsWithIds.put(R.id.descriptions_tv, 8);
        viewsWithIds.put(R.id.reasons_ll, 9);
        viewsWithIds.put(R.id.reasons_tv, 10);
        viewsWithIds.put(R.id.remark, 11);
        viewsWithIds.put(R.id.recycle_view, 12);
        viewsWithIds.put(R.id.photo, 13);
        viewsWithIds.put(R.id.add_box, 14);
        viewsWithIds.put(R.id.post_bt, 15);
    }    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView addBox;
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText containerNumber;
    @NonNull
    public final LinearLayout descriptionsLl;
    @NonNull
    public final TextView descriptionsTv;
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final ImageButton photo;
    @NonNull
    public final Button postBt;
    @NonNull
    public final LinearLayout reasonsLl;
    @NonNull
    public final TextView reasonsTv;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final EditText remark;
    @NonNull
    public final ImageView scanIv;
    @NonNull
    public final LinearLayout subjectsLl;
    @NonNull
    public final TextView subjectsNameTv;
    @NonNull
    public final TextView tvTitle;

    public ActivityMaintenanceRequestBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The 16 passed here is one more than the highest slot, 15, which R.id.post_bt fills and
        // which the constructor casts to Button.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
        this.addBox = (TextView) bindings[14];
        this.back = (ImageView) bindings[2];
        // Both containerNumber and remark are EditText here; a layout that made either a plain
        // TextView would fail at these casts.
        this.containerNumber = (EditText) bindings[3];
        this.descriptionsLl = (LinearLayout) bindings[7];
        this.descriptionsTv = (TextView) bindings[8];
        (this.rootView = (ScrollView) bindings[0]).setTag(null);
        this.photo = (ImageButton) bindings[13];
        this.postBt = (Button) bindings[15];
        this.reasonsLl = (LinearLayout) bindings[9];
        this.reasonsTv = (TextView) bindings[10];
        this.recycleView = (RecyclerView) bindings[12];
        this.remark = (EditText) bindings[11];
        this.scanIv = (ImageView) bindings[4];
        this.subjectsLl = (LinearLayout) bindings[5];
        this.subjectsNameTv = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[1];
        this.setRootTag(root);
        // Puts the binding in the dirty state and requests a rebind, so pending work exists right
        // after construction.
        this.invalidateAll();
    }    @NonNull
    public static ActivityMaintenanceRequestBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintenanceRequestBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMaintenanceRequestBinding>inflate(inflater, R.layout.activity_maintenance_request, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMaintenanceRequestBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default binding component, which is passed down through the other inflate
        // overload to bind and then the constructor.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintenanceRequestBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent; the caller must attach the returned root
        // itself.
        return bind(inflater.inflate(R.layout.activity_maintenance_request, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMaintenanceRequestBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintenanceRequestBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag string; any other tag, or none, ends in the
        // RuntimeException below.
        if ("layout/activity_maintenance_request_0".equals(view.getTag())) {
            return new ActivityMaintenanceRequestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags, which invalidateAll, executeBindings and
            // hasPendingBindings all read or write.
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
        // Returns true for every id, so a caller cannot tell whether a variable was used.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings sets the flags to 0, and again after
            // each invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

}
