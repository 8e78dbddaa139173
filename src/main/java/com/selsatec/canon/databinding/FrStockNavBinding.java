/*
 * Wraps an inflated fr_stock_nav view tree and exposes one RadioGroup and two RadioButtons for the
 * caller to handle. It can be inflated on its own. It is also the nested binding that
 * FrStockBinding creates for its include and then drives through invalidateAll, hasPendingBindings
 * and executePendingBindings. Having no variables or observed fields, a pass here only resets
 * mDirtyFlags.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selsatec.canon.R;

/**
 * Binds fr_stock_nav: the host/consumables tab group. No variables.
 */
public class FrStockNavBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: the group gets 1, the left button 2 and the right button 3, the indexes
     * the constructor casts from.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RadioButton leftRb;
    public final RadioButton rightRb;
    public final RadioGroup stockRg;
    /**
     * Pending-pass marker, set to 1 by invalidateAll and cleared by executeBindings, both under
     * this lock.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_rg, 1);
        sViewsWithIds.put(R.id.left_rb, 2);
        sViewsWithIds.put(R.id.right_rb, 3);
    }

    public FrStockNavBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: the root LinearLayout and the three registered views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.leftRb = (RadioButton) bindings[2];
        this.rightRb = (RadioButton) bindings[3];
        this.stockRg = (RadioGroup) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag bind checked; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 1 and requests a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // While this is true, the enclosing FrStockBinding also reports pending bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // No expressions to evaluate; the pass only clears the flags.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FrStockNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrStockNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FrStockNavBinding) DataBindingUtil.inflate(inflater, R.layout.fr_stock_nav, root, attachToRoot, bindingComponent);
    }

    public static FrStockNavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrStockNavBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the view is unattached when bind checks its tag.
        return bind(inflater.inflate(R.layout.fr_stock_nav, null, false), bindingComponent);
    }

    public static FrStockNavBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrStockNavBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, ends in a RuntimeException naming the tag found.
        if ("layout/fr_stock_nav_0".equals(view.getTag())) {
            return new FrStockNavBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
