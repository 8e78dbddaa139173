/*
 * Wires the item_mynotice_detail_stock_input_consumables_list layout to typed view fields. The
 * static inflate and bind methods lead to the constructor. The constructor collects the root
 * LinearLayout, the notice TextView, the RecyclerView and the EditText through mapBindings, tags
 * the root and requests a first rebind. No view content is written here. The dirty flags only
 * record that a rebind is pending, and executeBindings just clears them.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.MyNoticeDetailStockInputConsumablesListVm;

public class ItemMynoticeDetailStockInputConsumablesListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the ids
     * take slots 1 to 3 and the constructor asks for an array of 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_consumables_notice, 1);
        sViewsWithIds.put(R.id.inner_list, 2);
        sViewsWithIds.put(R.id.tv_consumables_shijicount, 3);
    }
    // views
    public final android.support.v7.widget.RecyclerView innerList;
    /**
     * The root is kept private, and its tag is cleared once the constructor has captured it.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvConsumablesNotice;
    public final android.widget.EditText tvConsumablesShijicount;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single bit 0x2. That bit is still non-zero,
                // so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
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
        // Only variable id 9 is reported as set. Any other id returns false, so the caller learns
        // that this layout does not take it.
        boolean variableSet = true;
        switch (variableId) {
            case 9 :
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    // the unit variable is accepted but not kept by this binding
    public void setUnit(MyNoticeDetailStockInputConsumablesListVm Unit) {
    }

    public MyNoticeDetailStockInputConsumablesListVm getUnit() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call reserves no observer slots, so no field change can ever reach this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under one lock, so a rebind requested during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set at first, and the constructor's invalidateAll then narrows the flags to
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemMynoticeDetailStockInputConsumablesListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean flag) {
        return inflate(inflater, viewGroup, flag, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMynoticeDetailStockInputConsumablesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup viewGroup, boolean inflateRoot, DataBindingComponent component) {
        return (ItemMynoticeDetailStockInputConsumablesListBinding)android.databinding.DataBindingUtil.<ItemMynoticeDetailStockInputConsumablesListBinding>inflate(inflater, com.selsatec.canon.R.layout.item_mynotice_detail_stock_input_consumables_list, viewGroup, inflateRoot, component);
    }
    @NonNull
    public static ItemMynoticeDetailStockInputConsumablesListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMynoticeDetailStockInputConsumablesListBinding inflate(@NonNull android.view.LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent and unattached, then goes through bind so that the tag check
        // still applies.
        return bind(inflater.inflate(com.selsatec.canon.R.layout.item_mynotice_detail_stock_input_consumables_list, null, false), component);
    }
    @NonNull
    public static ItemMynoticeDetailStockInputConsumablesListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMynoticeDetailStockInputConsumablesListBinding bind(@NonNull android.view.View view, DataBindingComponent component) {
        // The root must carry exactly this layout tag. Any other tag, null included, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/item_mynotice_detail_stock_input_consumables_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMynoticeDetailStockInputConsumablesListBinding(component, view);
    }
    public ItemMynoticeDetailStockInputConsumablesListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on sViewsWithIds and on the layout's view types. For example,
        // slot 2 must hold a RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.innerList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConsumablesNotice = (android.widget.TextView) bindings[1];
        this.tvConsumablesShijicount = (android.widget.EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

}
