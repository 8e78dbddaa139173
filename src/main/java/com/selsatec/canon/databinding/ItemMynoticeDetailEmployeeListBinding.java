/*
 * Binds the item_mynotice_detail_employee_list layout to an object that exposes its root
 * LinearLayout and nine child views as public fields. Each static inflate and bind path ends in
 * the constructor, which resolves every view once through mapBindings and then marks the binding
 * dirty. No view content is set from data here, because executeBindings only clears the dirty
 * flags, so anything shown in these views has to be set through the public fields. The dirty flags
 * are read and written under a lock on this object once it is constructed.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.MyNoticeDetailStoreListVm;

public class ItemMynoticeDetailEmployeeListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout conditionLl;
    public final TextView detailStoreTitle;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    public final ProgressBar myProgress;
    public final TextView necessaryDesc;
    public final TextView necessaryModels;
    public final TextView status;
    public final LinearLayout storeInnerlistLl;
    public final TextView tvCompleteProgress;
    public final TextView tvNotice;

    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array. Slot 0 is kept for
        // the root, so the nine ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_store_title, 1);
        sViewsWithIds.put(R.id.condition_ll, 2);
        sViewsWithIds.put(R.id.necessaryModels, 3);
        sViewsWithIds.put(R.id.necessaryDesc, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.tv_notice, 6);
        sViewsWithIds.put(R.id.tv_complete_progress, 7);
        sViewsWithIds.put(R.id.my_progress, 8);
        sViewsWithIds.put(R.id.store_innerlist_ll, 9);
    }

    /**
     * Reached from bind only after the root's tag has been checked. The third super argument of 0
     * means this binding tracks no observable fields.
     */
    public ItemMynoticeDetailEmployeeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set at first; invalidateAll at the end of the constructor overwrites them
        // with its own value.
        this.mDirtyFlags = -1L;
        // Asks for 10 slots: the root at 0 plus the nine mapped ids. Each cast below has to match
        // the widget type in the layout, or it throws ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.conditionLl = (LinearLayout) bindings[2];
        this.detailStoreTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has used it to resolve the views.
        this.mboundView0.setTag(null);
        this.myProgress = (ProgressBar) bindings[8];
        this.necessaryDesc = (TextView) bindings[4];
        this.necessaryModels = (TextView) bindings[3];
        this.status = (TextView) bindings[5];
        this.storeInnerlistLl = (LinearLayout) bindings[9];
        this.tvCompleteProgress = (TextView) bindings[7];
        this.tvNotice = (TextView) bindings[6];
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every flag with the single bit 2 and schedules a rebind. The next executeBindings
     * pass brings the flags back to 0.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * executeBindings is the only place in this class that sets the flags back to 0. So this stays
     * true from construction until the first binding pass has run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for variable id 9 and false for any other id. The passed object is not
     * stored by this binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 9:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUnit(@Nullable MyNoticeDetailStoreListVm Unit) {
    }

    @Nullable
    public MyNoticeDetailStoreListVm getUnit() {
        return null;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, and attaches to root when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemMynoticeDetailEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMynoticeDetailEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMynoticeDetailEmployeeListBinding) DataBindingUtil.inflate(inflater, R.layout.item_mynotice_detail_employee_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMynoticeDetailEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind. The new view's tag is
     * therefore checked the same way as for any other view.
     */
    @NonNull
    public static ItemMynoticeDetailEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mynotice_detail_employee_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMynoticeDetailEmployeeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's tag string. Any other tag, including
     * null, throws a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ItemMynoticeDetailEmployeeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_mynotice_detail_employee_list_0".equals(view.getTag())) {
            return new ItemMynoticeDetailEmployeeListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
