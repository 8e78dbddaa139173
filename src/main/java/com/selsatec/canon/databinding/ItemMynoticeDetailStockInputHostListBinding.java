/*
 * Wires the item_mynotice_detail_stock_input_host_list layout to typed view fields. The inflate
 * and bind entry points lead to the constructor, which collects the root, the notice TextView, the
 * inner RecyclerView and the count EditText by slot. It then tags the root and requests a first
 * rebind. No view is written during a rebind, so callers fill the public views themselves.
 * mDirtyFlags only signals whether a rebind is pending.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.MyNoticeDetailStockInputHostListVm;

public class ItemMynoticeDetailStockInputHostListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because mapBindings puts the root in slot 0, which gives the array
     * size of 4 used below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_host_notice, 1);
        sViewsWithIds.put(R.id.inner_list, 2);
        sViewsWithIds.put(R.id.tv_host_shijicount, 3);
    }
    // views
    public final android.support.v7.widget.RecyclerView innerList;
    /**
     * The root stays private, and its tag is cleared after it is captured.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvHostNotice;
    public final android.widget.EditText tvHostShijicount;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced by 0x2. The value is non-zero, so
                // hasPendingBindings stays true until the next executeBindings.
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
        // Id 9 counts as set although nothing is stored. Any other id gives false.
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
    public void setUnit(MyNoticeDetailStockInputHostListVm Unit) {
    }

    public MyNoticeDetailStockInputHostListVm getUnit() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observer slots, so there is no registered field whose change
        // could arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock keeps any rebind request made during this pass for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully set, and invalidateAll in the constructor then lowers the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemMynoticeDetailStockInputHostListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean flag) {
        return inflate(inflater, viewGroup, flag, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMynoticeDetailStockInputHostListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup viewGroup, boolean inflateRoot, DataBindingComponent component) {
        return (ItemMynoticeDetailStockInputHostListBinding)android.databinding.DataBindingUtil.<ItemMynoticeDetailStockInputHostListBinding>inflate(inflater, com.selsatec.canon.R.layout.item_mynotice_detail_stock_input_host_list, viewGroup, inflateRoot, component);
    }
    @NonNull
    public static ItemMynoticeDetailStockInputHostListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMynoticeDetailStockInputHostListBinding inflate(@NonNull android.view.LayoutInflater inflater, DataBindingComponent component) {
        // Inflates without a parent or attachment, then passes through bind, so the tag check
        // still runs.
        return bind(inflater.inflate(com.selsatec.canon.R.layout.item_mynotice_detail_stock_input_host_list, null, false), component);
    }
    @NonNull
    public static ItemMynoticeDetailStockInputHostListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMynoticeDetailStockInputHostListBinding bind(@NonNull android.view.View view, DataBindingComponent component) {
        // A view whose tag differs from this layout's, null included, throws a RuntimeException
        // showing the tag.
        if (!"layout/item_mynotice_detail_stock_input_host_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMynoticeDetailStockInputHostListBinding(component, view);
    }
    public ItemMynoticeDetailStockInputHostListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast relies on sViewsWithIds and the layout agreeing. For example, slot 3 must be
        // an EditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.innerList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHostNotice = (android.widget.TextView) bindings[1];
        this.tvHostShijicount = (android.widget.EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

}
