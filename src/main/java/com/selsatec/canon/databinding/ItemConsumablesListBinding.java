/*
 * Wraps an item_consumables_list row and keeps its notice text and inner RecyclerView as fields,
 * found once by mapBindings in the constructor. The layout binds no variables, so there is nothing
 * to recompute. The dirty flag just follows the standard cycle: invalidateAll sets it and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reports it. bind rejects any
 * view that lacks this layout's marker tag.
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
 * Holds the views of item_consumables_list; its adapter fills them, so no expression is bound.
 */
public class ItemConsumablesListBinding extends ViewDataBinding {

    /**
     * Null, since the layout includes no other binding layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings: the root is slot 0, tv_notice is slot 1 and inner_list is slot
     * 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_notice, 1);
        sViewsWithIds.put(R.id.inner_list, 2);
    }
    // views
    public final android.support.v7.widget.RecyclerView innerList;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvNotice;

    /**
     * Field initializers run once super returns, so the dirty flag is already all ones when
     * mapBindings runs. invalidateAll then lowers it to 1.
     */
    public ItemConsumablesListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus two ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.innerList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        this.tvNotice = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Leaves one bit set and a rebind requested, so a new binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the lock; the library runs executeBindings later.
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

    public static ItemConsumablesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil resolves the binding class from the layout id, which must map to this class.
     */
    public static ItemConsumablesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemConsumablesListBinding>inflate(inflater, R.layout.item_consumables_list, root, attachToRoot, bindingComponent);
    }
    public static ItemConsumablesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root's layout_ attributes stay unresolved; the result goes
     * through bind.
     */
    public static ItemConsumablesListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_consumables_list, null, false), bindingComponent);
    }
    public static ItemConsumablesListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws when the tag differs from the marker string; a null tag gives "view tag isn't correct
     * on view:null".
     */
    public static ItemConsumablesListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_consumables_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConsumablesListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
