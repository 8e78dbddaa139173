/*
 * Holds the four TextViews of an item_dmls_csrs_rate_list_head view as fields, mapped once in the
 * constructor. The fields are exposed for other code to fill. With no variables or observables,
 * the binding keeps only a dirty flag under its lock. invalidateAll sets that flag and requests a
 * pass, executeBindings clears it, and hasPendingBindings reports it. bind accepts only a root
 * carrying this layout's marker tag.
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
 * Holds the views of item_dmls_csrs_rate_list_head; its adapter fills them, so no expression is bound.
 */
public class ItemDmlsCsrsRateListHeadBinding extends ViewDataBinding {

    /**
     * Null because nothing is included from another binding layout.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns register_date, register_sale, register_count and register_per to slots 1 to 4; slot
     * 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_date, 1);
        sViewsWithIds.put(R.id.register_sale, 2);
        sViewsWithIds.put(R.id.register_count, 3);
        sViewsWithIds.put(R.id.register_per, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView registerCount;
    public final android.widget.TextView registerDate;
    public final android.widget.TextView registerPer;
    public final android.widget.TextView registerSale;

    /**
     * The flag's initializer to all ones runs after super returns and before mapping;
     * invalidateAll then lowers it to 1.
     */
    public ItemDmlsCsrsRateListHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots. The fields are assigned in name order, so each index comes from the table:
        // registerCount is slot 3 and registerPer is slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root ahead of setRootTag.
        this.mboundView0.setTag(null);
        this.registerCount = (android.widget.TextView) bindings[3];
        this.registerDate = (android.widget.TextView) bindings[1];
        this.registerPer = (android.widget.TextView) bindings[4];
        this.registerSale = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // The header starts with flag 1 and a pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the library later runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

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

    public static ItemDmlsCsrsRateListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on DataBindingUtil mapping this layout id to this class.
     */
    public static ItemDmlsCsrsRateListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDmlsCsrsRateListHeadBinding>inflate(inflater, R.layout.item_dmls_csrs_rate_list_head, root, attachToRoot, bindingComponent);
    }
    public static ItemDmlsCsrsRateListHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied against any
     * container; bind then verifies the tag.
     */
    public static ItemDmlsCsrsRateListHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dmls_csrs_rate_list_head, null, false), bindingComponent);
    }
    public static ItemDmlsCsrsRateListHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A missing or different tag throws; for example, a view tagged null fails with "view tag
     * isn't correct on view:null".
     */
    public static ItemDmlsCsrsRateListHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_dmls_csrs_rate_list_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDmlsCsrsRateListHeadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
