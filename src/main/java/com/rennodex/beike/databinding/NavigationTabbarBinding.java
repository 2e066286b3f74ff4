/*
 * Data binding class for the navigation_tabbar layout. It finds the root and fifteen id-tagged
 * views in one pass and exposes them as typed final fields: five containers, five icons and five
 * labels. Every static inflate and bind method ends in the constructor, which reads views by the
 * slot numbers in sViewsWithIds and then calls invalidateAll. With no variables or observed
 * fields, the dirty flag is its only state, and executeBindings just clears it under the lock the
 * other methods use.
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

import com.rennodex.beike.R;

/**
 * Binding for navigation_tabbar with no variables: five tabs, each a container with an icon and
 * a label.
 */
public class NavigationTabbarBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings there are no included layouts whose views need a binding of their
     * own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so 15 ids need 16 slots.
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with a slot in the array the constructor reads, and the casts
        // there use the same numbers, so a slot changed here must change there too. For example,
        // img_tab_0 fills slot 2, which becomes imgTab0.
        sViewsWithIds.put(R.id.lly_tab_0, 1);
        sViewsWithIds.put(R.id.img_tab_0, 2);
        sViewsWithIds.put(R.id.tv_tab_0, 3);
        sViewsWithIds.put(R.id.lly_tab_1, 4);
        sViewsWithIds.put(R.id.img_tab_1, 5);
        sViewsWithIds.put(R.id.tv_tab_1, 6);
        sViewsWithIds.put(R.id.lly_tab_2, 7);
        sViewsWithIds.put(R.id.img_tab_2, 8);
        sViewsWithIds.put(R.id.tv_tab_2, 9);
        sViewsWithIds.put(R.id.lly_tab_3, 10);
        sViewsWithIds.put(R.id.img_tab_3, 11);
        sViewsWithIds.put(R.id.tv_tab_3, 12);
        sViewsWithIds.put(R.id.lly_tab_4, 13);
        sViewsWithIds.put(R.id.img_tab_4, 14);
        sViewsWithIds.put(R.id.tv_tab_4, 15);
    }
    // views
    @NonNull
    public final ImageView imgTab0;
    @NonNull
    public final ImageView imgTab1;
    @NonNull
    public final ImageView imgTab2;
    @NonNull
    public final ImageView imgTab3;
    @NonNull
    public final ImageView imgTab4;
    @NonNull
    public final LinearLayout llyTab0;
    @NonNull
    public final LinearLayout llyTab1;
    @NonNull
    public final LinearLayout llyTab2;
    @NonNull
    public final LinearLayout llyTab3;
    @NonNull
    public final LinearLayout llyTab4;
    /**
     * The root is read from slot 0, which has no id entry.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTab0;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final TextView tvTab4;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NavigationTabbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root once and puts each view whose id is listed into
        // its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imgTab0 = (ImageView) bindings[2];
        this.imgTab1 = (ImageView) bindings[5];
        this.imgTab2 = (ImageView) bindings[8];
        this.imgTab3 = (ImageView) bindings[11];
        this.imgTab4 = (ImageView) bindings[14];
        this.llyTab0 = (LinearLayout) bindings[1];
        this.llyTab1 = (LinearLayout) bindings[4];
        this.llyTab2 = (LinearLayout) bindings[7];
        this.llyTab3 = (LinearLayout) bindings[10];
        this.llyTab4 = (LinearLayout) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.tvTab0 = (TextView) bindings[3];
        this.tvTab1 = (TextView) bindings[6];
        this.tvTab2 = (TextView) bindings[9];
        this.tvTab3 = (TextView) bindings[12];
        this.tvTab4 = (TextView) bindings[15];
        setRootTag(root);
        // Sets the dirty bit and schedules one executeBindings pass; once that pass runs, the
        // flags are zero and hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the lock on this.
        synchronized(this) {
            // A single bit is enough because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // No variables are declared, so any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags is the whole pass, since there are no values to write into
        // the views; its only effect is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NavigationTabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationTabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates against it so the root gets that parent's layout
        // params, and adds the root to it when attachToRoot is true.
        return DataBindingUtil.<NavigationTabbarBinding>inflate(inflater, R.layout.navigation_tabbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavigationTabbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationTabbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and then goes through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.navigation_tabbar, null, false), bindingComponent);
    }
    @NonNull
    public static NavigationTabbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavigationTabbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails equals and raises a
        // RuntimeException that names the tag it found.
        if (!"layout/navigation_tabbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavigationTabbarBinding(bindingComponent, view);
    }
}
