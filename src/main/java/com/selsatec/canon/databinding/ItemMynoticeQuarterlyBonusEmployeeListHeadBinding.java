/*
 * Wraps a layout whose root LinearLayout is the only view it tracks, so it exposes no public view
 * fields. Callers obtain it through the inflate or bind overloads, and bind accepts a view only
 * when its tag names this layout. The flag methods keep the pending-pass bookkeeping in
 * mDirtyFlags, though executeBindings has nothing to write.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;

/**
 * Holds only the root of item_mynotice_quarterly_bonus_employee_list_head; it has no variables and no expressions.
 */
public class ItemMynoticeQuarterlyBonusEmployeeListHeadBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * A null id table tells mapBindings to record no child views, so its array holds just the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemMynoticeQuarterlyBonusEmployeeListHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 1 sizes the array for the root alone, at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root's tag is cleared, the static bind below throws if it is called on this
        // view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers have set mDirtyFlags to all ones and leaves it at 0x1, so
        // hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the 64-bit flag under the same lock its writers take, so it never sees a half-written
     * value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, any id and value leave the binding unchanged and false is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * No observed fields exist, so this returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemMynoticeQuarterlyBonusEmployeeListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeQuarterlyBonusEmployeeListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMynoticeQuarterlyBonusEmployeeListHeadBinding>inflate(inflater, R.layout.item_mynotice_quarterly_bonus_employee_list_head, root, attachToRoot, bindingComponent);
    }
    public static ItemMynoticeQuarterlyBonusEmployeeListHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeQuarterlyBonusEmployeeListHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null parent means the root's layout_ attributes are dropped at inflation.
        return bind(inflater.inflate(R.layout.item_mynotice_quarterly_bonus_employee_list_head, null, false), bindingComponent);
    }
    public static ItemMynoticeQuarterlyBonusEmployeeListHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeQuarterlyBonusEmployeeListHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The message includes the tag found, which reads null for a view that has no tag.
        if (!"layout/item_mynotice_quarterly_bonus_employee_list_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMynoticeQuarterlyBonusEmployeeListHeadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
