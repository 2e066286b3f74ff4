/*
 * Binds the personal center layout: a back row, an avatar row showing a SimpleDraweeView, nickname
 * and password rows with their text views, a phone number text and a logout button. The inflate
 * overloads lead through DataBindingUtil or bind to the constructor. bind first checks that the
 * root's tag belongs to this layout. The constructor collects 9 id-bearing views plus the root
 * into a 10-slot array and casts each into a final field. Rebinding only resets dirty flags that
 * are guarded by the object lock.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennodex.beike.R;

public class ActivityPersonalCenterBinding extends ViewDataBinding {    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers for ids: R.id.lly_back takes 1 and R.id.btn_login_out takes 9, leaving slot
        // 0 for the root, so 10 slots in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lly_back, 1);
        viewsWithIds.put(R.id.picture_rl, 2);
        viewsWithIds.put(R.id.img_head, 3);
        viewsWithIds.put(R.id.rly_nick, 4);
        viewsWithIds.put(R.id.tv_nick, 5);
        viewsWithIds.put(R.id.tv_phoneNo, 6);
        viewsWithIds.put(R.id.rly_pwd, 7);
        viewsWithIds.put(R.id.tv_pwd, 8);
        viewsWithIds.put(R.id.btn_login_out, 9);
    }    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnLoginOut;
    @NonNull
    public final SimpleDraweeView imgHead;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout pictureRl;
    @NonNull
    public final RelativeLayout rlyNick;
    @NonNull
    public final RelativeLayout rlyPwd;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvPhoneNo;
    @NonNull
    public final TextView tvPwd;

    public ActivityPersonalCenterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the array by walking the view tree; for example, the view with id
        // R.id.img_head lands in bindings[3], and the cast below expects it to be a
        // SimpleDraweeView.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.btnLoginOut = (Button) bindings[9];
        this.imgHead = (SimpleDraweeView) bindings[3];
        this.llyBack = (LinearLayout) bindings[1];
        (this.rootView = (LinearLayout) bindings[0]).setTag(null);
        this.pictureRl = (RelativeLayout) bindings[2];
        this.rlyNick = (RelativeLayout) bindings[4];
        this.rlyPwd = (RelativeLayout) bindings[7];
        this.tvNick = (TextView) bindings[5];
        this.tvPhoneNo = (TextView) bindings[6];
        this.tvPwd = (TextView) bindings[8];
        this.setRootTag(root);
        // Sets the dirty flags to 1 and schedules a rebind.
        this.invalidateAll();
    }    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns this binding for
        // its root.
        return DataBindingUtil.<ActivityPersonalCenterBinding>inflate(inflater, R.layout.activity_personal_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root view is left detached for the caller to place.
        return bind(inflater.inflate(R.layout.activity_personal_center, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalCenterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalCenterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Guards the constructor: only a root tagged for this layout is accepted, otherwise a
        // RuntimeException carries the tag that was found.
        if ("layout/activity_personal_center_0".equals(view.getTag())) {
            return new ActivityPersonalCenterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With 0 observed fields registered, there is nothing whose change could need a rebind.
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
            // Clears the flags under the lock; since there are no expressions, no view is updated
            // here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while the flags are non-zero: -1 at creation, 1 after
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

}
