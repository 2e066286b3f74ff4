/*
 * Shows a WorkbinBean's name in the header TextView at slot 1 and exposes the item row, num, tagIv
 * and the nested RecyclerView as fields for other code to fill. setBean stores the bean, sets
 * dirty bit 0, notifies BR.bean observers and requests a rebind; executeBindings later takes and
 * clears the flags and, if bit 0 or bit 1 was set, reads the name and writes it. Bit 1 comes from
 * invalidateAll, which the constructor calls, so the first pass writes the header even before any
 * bean is set, writing a null name. The flag mapping at the end names these two bits.
 */
package com.rennodex.beike.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennodex.beike.BR;
import com.rennodex.beike.R;
import com.rennodex.beike.bean.WorkbinBean;

/**
 * One-way binding of a WorkbinBean: bean.name is shown in the header; the count, the arrow
 * and the nested list are set by LoadBoxAdapter.
 */
public class ItemListLoadBoxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 1 are the bound views tagged "binding_N"; the ids follow.
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the highest index, so the array needs six entries, the count passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.item, 2);
        sViewsWithIds.put(R.id.num, 3);
        sViewsWithIds.put(R.id.tag_iv, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    public final RecyclerView content;
    @NonNull
    public final LinearLayout item;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView num;
    @NonNull
    public final ImageView tagIv;
    /**
     * Null until setBean is called; while null, executeBindings passes a null name to the header.
     */
    @Nullable
    private WorkbinBean mBean;
    /**
     * All bits start set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemListLoadBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (RecyclerView) bindings[5];
        this.item = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind on the same view fail the tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only slot 1 receives bean data; num, tagIv, item and content are never written by this
        // binding.
        this.num = (TextView) bindings[3];
        this.tagIv = (ImageView) bindings[4];
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x2, so the first executeBindings takes the
        // full-rebind path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full rebind; bit 0 (bean) is set by setBean.
            mDirtyFlags = 0x2L;
        }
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
        // Any other id returns false without touching state; a value of the wrong type for BR.bean
        // throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((WorkbinBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Does not compare with the current bean, so passing the same bean again still marks bit 0 and
     * requests another rebind.
     */
    public void setBean(@Nullable WorkbinBean bean) {
        this.mBean = bean;
        // The bean is stored before the flag is set under the lock, so a pass that sees bit 0 also
        // reads this bean.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding for BR.bean that the value changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public WorkbinBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setBean arriving after this point sets bit
        // 0 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so the text below comes from a single bean.
        WorkbinBean bean = mBean;
        java.lang.String beanName = null;

        // 0x3 means either the bean changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the name stays null and the header text is cleared.
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
            }
        }
        // Example: the constructor leaves 0x2 and setBean makes it 0x3; one pass sees 0x3 & 0x3 =
        // 0x3, reads the name once and writes it once.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }

    @NonNull
    public static ItemListLoadBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListLoadBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListLoadBoxBinding>inflate(inflater, R.layout.item_list_load_box, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListLoadBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListLoadBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_list_load_box, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListLoadBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListLoadBoxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag on this layout's root passes; a null tag or one from another layout throws
        // RuntimeException naming the tag found.
        if (!"layout/item_list_load_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListLoadBoxBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
