/*
 * Gives callers typed access to four text views of one inflated row through public final fields,
 * each resolved once in the constructor. The static inflate overloads either inflate through
 * DataBindingUtil or inflate plainly and hand the view to bind, which checks the root's layout tag
 * before constructing. Construction maps the views by the id table, registers the binding on the
 * root and marks it dirty. The flag methods then share mDirtyFlags under the object's lock, and
 * executeBindings only clears it, writing to no view.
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
 * Holds the views of item_mynotice_detail_stock_input_host_list_head; its adapter fills them, so no expression is bound.
 */
public class ItemMynoticeDetailStockInputHostListHeadBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the mapped array is the root, so these four ids take slots 1 to 4 and mapBindings
     * is asked for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_host_title, 1);
        sViewsWithIds.put(R.id.detail_host_notice, 2);
        sViewsWithIds.put(R.id.detail_host_mubiaoduihuo, 3);
        sViewsWithIds.put(R.id.detail_host_shijiduihuo, 4);
    }
    // views
    public final android.widget.TextView detailHostMubiaoduihuo;
    public final android.widget.TextView detailHostNotice;
    public final android.widget.TextView detailHostShijiduihuo;
    public final android.widget.TextView detailHostTitle;
    private final android.widget.LinearLayout mboundView0;

    public ItemMynoticeDetailStockInputHostListHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An id missing from the inflated layout leaves its slot null, so the matching field ends
        // up null rather than the cast failing.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.detailHostMubiaoduihuo = (android.widget.TextView) bindings[3];
        this.detailHostNotice = (android.widget.TextView) bindings[2];
        this.detailHostShijiduihuo = (android.widget.TextView) bindings[4];
        this.detailHostTitle = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag carried the marker that bind checks, so once it is cleared a second
        // static bind on this same view throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags holds all ones until this
        // call narrows it to bit 0.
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
     * True from construction until the first executeBindings: 0x1 after invalidateAll gives true,
     * 0 after the pass gives false.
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
        // Reading and clearing under the lock invalidateAll takes keeps a flag set on another
        // thread from being lost between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemMynoticeDetailStockInputHostListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailStockInputHostListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMynoticeDetailStockInputHostListHeadBinding>inflate(inflater, R.layout.item_mynotice_detail_stock_input_host_list_head, root, attachToRoot, bindingComponent);
    }
    public static ItemMynoticeDetailStockInputHostListHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailStockInputHostListHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mynotice_detail_stock_input_host_list_head, null, false), bindingComponent);
    }
    public static ItemMynoticeDetailStockInputHostListHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailStockInputHostListHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal side turns an untagged view into a failed check instead of a
        // NullPointerException.
        if (!"layout/item_mynotice_detail_stock_input_host_list_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMynoticeDetailStockInputHostListHeadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
