/*
 * Wraps the activity_stay layout and exposes its title, back row, several option rows with their
 * text labels, two date labels, an interval row and a submit button as fields. The constructor
 * asks mapBindings for a 13-slot array, using the static id-to-slot table, and assigns each slot
 * to a field with a cast. The dirty-flag methods keep the usual pending-rebind state, but since
 * nothing is bound, executeBindings only clears it. The static inflate and bind methods are the
 * ways to obtain an instance, and bind demands the layout's own tag on the root view.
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
import android.widget.TextView;

import com.rennodex.beike.R;

public class ActivityStayBinding extends ViewDataBinding {
    /**
     * No included layouts exist in this layout, hence null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is left to the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at creation, so a binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final LinearLayout intervalLl;
    @NonNull
    public final LinearLayout llyBack;
    @NonNull
    public final LinearLayout llyHhDate;
    @NonNull
    public final LinearLayout llyStop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout subjectsLl;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvInterval;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStop;
    @NonNull
    public final TextView tvSubjects;
    @NonNull
    public final TextView tvTitle;

    public ActivityStayBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // 13 slots are the root plus ids 1 to 12; for example R.id.btn_submit is put at 12 and
        // comes back as bindings[12] cast to Button.
        Object[] bindings = mapBindings(component, view, 13, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[12];
        this.intervalLl = (LinearLayout) bindings[10];
        this.llyBack = (LinearLayout) bindings[2];
        this.llyHhDate = (LinearLayout) bindings[8];
        this.llyStop = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's tag set to null, bind on this view a second time throws instead of
        // building a second binding.
        this.mboundView0.setTag(null);
        this.subjectsLl = (LinearLayout) bindings[3];
        this.tvEndDate = (TextView) bindings[9];
        this.tvInterval = (TextView) bindings[11];
        this.tvStartDate = (TextView) bindings[7];
        this.tvStop = (TextView) bindings[6];
        this.tvSubjects = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[1];
        // Links this binding to the root view, so it can be found from the view later.
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, which here only zeroes the flags.
        invalidateAll();
    }

    static {
        // A slot number changed here without the matching index in the constructor would cast the
        // wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.lly_back, 2);
        sViewsWithIds.put(R.id.subjects_ll, 3);
        sViewsWithIds.put(R.id.tv_subjects, 4);
        sViewsWithIds.put(R.id.lly_stop, 5);
        sViewsWithIds.put(R.id.tv_stop, 6);
        sViewsWithIds.put(R.id.tv_start_date, 7);
        sViewsWithIds.put(R.id.lly_hh_date, 8);
        sViewsWithIds.put(R.id.tv_end_date, 9);
        sViewsWithIds.put(R.id.interval_ll, 10);
        sViewsWithIds.put(R.id.tv_interval, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock; requestRebind runs after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings holds while it clears the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ignores both arguments and reports success for every id, as no variable is declared for this
     * layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Swapping the value out under the lock is all the rebind does; no view text is set
            // from it.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Goes through DataBindingUtil with the layout id, root and attach choice left to the
        // caller.
        return DataBindingUtil.<ActivityStayBinding>inflate(inflater, R.layout.activity_stay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated without a parent, then handed to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_stay, null, false), component);
    }

    @NonNull
    public static ActivityStayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The comparison is written with the string first, so a view with a null tag takes the
        // exception path rather than failing on the null.
        if ("layout/activity_stay_0".equals(view.getTag())) {
            return new ActivityStayBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, since no observable field was registered.
        return false;
    }
}
