/*
 * Wraps the store list row layout: the root and three child views are mapped into fields, but no
 * value is bound to any of them, so callers fill the two text views and the RecyclerView
 * themselves. setVariable accepts id 9 without keeping the value, and getUnit returns null
 * whatever was passed. With no observable slots and no expressions, executeBindings only clears
 * the dirty flags.
 */
package com.selsatec.canon.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selsatec.canon.R;

public class ItemEmployeeIntegerListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every child view is found by id: notice text at slot 1, model text at slot 2, the inner
        // RecyclerView at slot 3; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_store_notice, 1);
        sViewsWithIds.put(R.id.tv_store_model, 2);
        sViewsWithIds.put(R.id.inner_list, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView innerList;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvStoreModel;
    @NonNull
    public final android.widget.TextView tvStoreNotice;

    public ItemEmployeeIntegerListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, since nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        // 4 views in total: the root plus the three ids above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.innerList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the three children were found by id.
        this.mboundView0.setTag(null);
        this.tvStoreModel = (android.widget.TextView) bindings[2];
        this.tvStoreNotice = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the single full-refresh bit; a pass only clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run once after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for id 9 and false for any other id; the value is never cast or kept, so any
     * value for id 9 is taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // the unit variable is accepted but not bound to anything
            case 9 :
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setUnit(@Nullable com.selsatec.canon.vms.EmployeeIntegertListVm Unit) {
    }
    @Nullable
    public com.selsatec.canon.vms.EmployeeIntegertListVm getUnit() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so there is no field change to act on and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; nothing else follows because no view depends
        // on a variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemEmployeeIntegerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ItemEmployeeIntegerListBinding.inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeIntegerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemEmployeeIntegerListBinding)android.databinding.DataBindingUtil.<ItemEmployeeIntegerListBinding>inflate(inflater, com.selsatec.canon.R.layout.item_employee_integer_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEmployeeIntegerListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ItemEmployeeIntegerListBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeIntegerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes the result through bind, which checks the layout tag.
        return bind(inflater.inflate(com.selsatec.canon.R.layout.item_employee_integer_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEmployeeIntegerListBinding bind(@NonNull android.view.View view) {
        return ItemEmployeeIntegerListBinding.bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeIntegerListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the item_employee_integer_list layout
        // tag.
        if (!"layout/item_employee_integer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmployeeIntegerListBinding(bindingComponent, view);
    }
}
