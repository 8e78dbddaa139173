/*
 * Exposes the views of fr_employee as typed fields: previous and next controls around the current
 * date, a scroll view holding a title and message, and an error text. The layout has no includes
 * and no variables, so the rebind cycle only sets and clears one dirty bit and callers work on the
 * views directly. The constructor maps slots from the static id table, casts them and calls
 * invalidateAll. Instances come from the inflate and bind factories, which accept only a root
 * tagged for this layout.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.view.widget.MyScrollview;

/**
 * Binds fr_employee: month navigation, the condition text and the error message. No variables.
 */
public class FrEmployeeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final MyScrollview contentScrollView;
    public final TextView employeeDateCurrent;
    public final TextView employeeDescMessage;
    public final TextView employeeDescTitle;
    public final TextView employeeErrorMsg;
    public final TextView employeeNext;
    public final TextView employeePrevious;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // No includes, so mapBindings resolves only the ids listed below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow this order, with slot 0 left for the root; an index changed here
        // must match the cast in the constructor.
        sViewsWithIds.put(R.id.employee_previous, 1);
        sViewsWithIds.put(R.id.employee_date_current, 2);
        sViewsWithIds.put(R.id.employee_next, 3);
        sViewsWithIds.put(R.id.content_scrollView, 4);
        sViewsWithIds.put(R.id.employee_desc_title, 5);
        sViewsWithIds.put(R.id.employee_desc_message, 6);
        sViewsWithIds.put(R.id.employee_error_msg, 7);
    }

    public FrEmployeeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange below has nothing to dispatch.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: the root plus the seven mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentScrollView = (MyScrollview) bindings[4];
        this.employeeDateCurrent = (TextView) bindings[2];
        this.employeeDescMessage = (TextView) bindings[6];
        this.employeeDescTitle = (TextView) bindings[5];
        this.employeeErrorMsg = (TextView) bindings[7];
        this.employeeNext = (TextView) bindings[3];
        this.employeePrevious = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker on the root, so a later bind on this root throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no view here depends on data.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever handled.
        return false;
    }

    protected void executeBindings() {
        // No expressions to evaluate; the pass only clears the flags.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FrEmployeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrEmployeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FrEmployeeBinding) DataBindingUtil.inflate(inflater, R.layout.fr_employee, root, attachToRoot, bindingComponent);
    }

    public static FrEmployeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrEmployeeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.fr_employee, null, false), bindingComponent);
    }

    public static FrEmployeeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrEmployeeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, or one with a null tag, leads to the
        // RuntimeException below.
        if ("layout/fr_employee_0".equals(view.getTag())) {
            return new FrEmployeeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
