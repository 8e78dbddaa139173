/*
 * Wraps the item_mynotice_detail_consumables_list_head layout, exposing fields for its six text
 * views and keeping a reference to its root LinearLayout. There are no variables or observables to
 * bind. Views are found once in the constructor through the ID map, and the dirty-flag cycle runs
 * but has nothing to write, so this binding only offers view lookup.
 */
package com.selsatec.canon.databinding;

import android.databinding.ViewDataBinding;
import android.widget.TextView;

import com.selsatec.canon.R;

public class ItemMynoticeDetailConsumablesListHeadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by ID, in slots 1 to 6 in the order listed; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detail_consumables_title_left, 1);
        sViewsWithIds.put(R.id.detail_consumables_title_right, 2);
        sViewsWithIds.put(R.id.detail_notice, 3);
        sViewsWithIds.put(R.id.detail_stock, 4);
        sViewsWithIds.put(R.id.detail_sale, 5);
        sViewsWithIds.put(R.id.detail_summary, 6);
    }

    public final TextView detailConsumablesTitleLeft;
    public final TextView detailConsumablesTitleRight;
    public final TextView detailNotice;
    public final TextView detailSale;
    public final TextView detailStock;
    public final TextView detailSummary;
    private final android.widget.LinearLayout mboundView0;

    public ItemMynoticeDetailConsumablesListHeadBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable listener slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six IDs above. Only the root's tag is cleared below,
        // because the text views are reached by ID.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.detailConsumablesTitleLeft = (TextView) bindings[1];
        this.detailConsumablesTitleRight = (TextView) bindings[2];
        this.detailNotice = (TextView) bindings[3];
        this.detailSale = (TextView) bindings[5];
        this.detailStock = (TextView) bindings[4];
        this.detailSummary = (TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; it just marks one empty pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags and writes nothing, since no view here has a binding expression.
        // Clearing them is what lets hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout.
     */
    public static ItemMynoticeDetailConsumablesListHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailConsumablesListHeadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
        android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMynoticeDetailConsumablesListHeadBinding>inflate(inflater, R.layout.item_mynotice_detail_consumables_list_head, root, attachToRoot, bindingComponent);
    }
    public static ItemMynoticeDetailConsumablesListHeadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailConsumablesListHeadBinding inflate(android.view.LayoutInflater inflater,
        android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.item_mynotice_detail_consumables_list_head, null, false), bindingComponent);
    }
    public static ItemMynoticeDetailConsumablesListHeadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailConsumablesListHeadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view is the root tagged
        // layout/item_mynotice_detail_consumables_list_head_0.
        if (!"layout/item_mynotice_detail_consumables_list_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMynoticeDetailConsumablesListHeadBinding(bindingComponent, view);
    }
}
