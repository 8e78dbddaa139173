/*
 * Wraps the header row layout of the employee query list: a LinearLayout root with no variables,
 * no watched fields and no bound values. The constructor maps the root and starts a refresh, but
 * executeBindings only clears the single flag bit, so no view is written by this class. Instances
 * come from the inflate overloads or from bind, which checks the root's layout tag first.
 */
package com.selsatec.canon.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemEmployeeQuaryListHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEmployeeQuaryListHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, since nothing is watched.
        super(bindingComponent, root, 0);
        // 1 view mapped: the root at slot 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapped, then setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1L, the one flag bit, stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since this layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so false is returned for any change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags; no view depends on a value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null    flag mapping end*/

    @NonNull
    public static ItemEmployeeQuaryListHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ItemEmployeeQuaryListHeadBinding.inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeQuaryListHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root when attachToRoot is true, using the given
        // component.
        return (ItemEmployeeQuaryListHeadBinding)android.databinding.DataBindingUtil.<ItemEmployeeQuaryListHeadBinding>inflate(inflater, com.selsatec.canon.R.layout.item_employee_quary_list_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEmployeeQuaryListHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ItemEmployeeQuaryListHeadBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeQuaryListHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind.
        return bind(inflater.inflate(com.selsatec.canon.R.layout.item_employee_quary_list_head, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEmployeeQuaryListHeadBinding bind(@NonNull android.view.View view) {
        return ItemEmployeeQuaryListHeadBinding.bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeQuaryListHeadBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged with the item_employee_quary_list_head layout tag makes bind throw a
        // RuntimeException that includes the tag found.
        if (!"layout/item_employee_quary_list_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmployeeQuaryListHeadBinding(bindingComponent, view);
    }
}
