/*
 * Holds typed references to the views of the include_vehicle_info layout, so callers reach them
 * without findViewById lookups. An instance comes from the static inflate or bind factories. The
 * constructor has the data binding base class walk the view tree once, fill a nine-slot array
 * keyed by sViewsWithIds, and copy each slot into a final field. A single dirty flag tracks
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it. No data is written into the views.
 */
package com.rennodex.beike.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennodex.beike.R;

public class IncludeVehicleInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the
        // root, so the ids start at 1; the highest slot, 8, is why the constructor asks for an
        // array of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_car_type, 3);
        sViewsWithIds.put(R.id.tv_car_load_all, 4);
        sViewsWithIds.put(R.id.tv_car_load, 5);
        sViewsWithIds.put(R.id.tv_car_load_day, 6);
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.tv_no_car_info, 8);
    }
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgLogo;
    @NonNull
    public final android.widget.LinearLayout llyContent;
    @NonNull
    public final com.amap.api.maps2d.MapView map;
    @NonNull
    public final android.widget.TextView tvCarLoad;
    @NonNull
    public final android.widget.TextView tvCarLoadAll;
    @NonNull
    public final android.widget.TextView tvCarLoadDay;
    @NonNull
    public final android.widget.TextView tvCarType;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNoCarInfo;
    /**
     * Starts with every bit set (-1L), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;
    public IncludeVehicleInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks root and its children once, putting each view whose id appears in sViewsWithIds at
        // its mapped index and the root at index 0. A view id that is absent from the inflated
        // layout leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgLogo = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.llyContent = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is what bind checks, so after it is cleared here, passing the same
        // view to bind again throws.
        this.llyContent.setTag(null);
        this.map = (com.amap.api.maps2d.MapView) bindings[7];
        this.tvCarLoad = (android.widget.TextView) bindings[5];
        this.tvCarLoadAll = (android.widget.TextView) bindings[4];
        this.tvCarLoadDay = (android.widget.TextView) bindings[6];
        this.tvCarType = (android.widget.TextView) bindings[3];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvNoCarInfo = (android.widget.TextView) bindings[8];
        // Stores this binding on the root view under a keyed tag, so DataBindingUtil can look it
        // up from the view later.
        setRootTag(root);
        // Sets the flag and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock in all three methods, so a set
        // here and the clear in executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so no change notification ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them to 0 under the lock; clearing them is the method's
            // only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static IncludeVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for the new view.
        return DataBindingUtil.<IncludeVehicleInfoBinding>inflate(inflater, R.layout.include_vehicle_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then goes through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.include_vehicle_info, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeVehicleInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeVehicleInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from include_vehicle_info carries this tag on its root. For example, a
        // view from item_carno_list has tag layout/item_carno_list_0 and fails here, as does a
        // view whose tag an earlier binding already cleared.
        if (!"layout/include_vehicle_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeVehicleInfoBinding(bindingComponent, view);
    }
}
