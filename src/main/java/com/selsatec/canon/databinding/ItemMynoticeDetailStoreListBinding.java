/*
 * Exposes the nine child views of one store row (six text views, two linear layouts and a progress
 * bar) as public final fields looked up once when the binding is built. Both inflate paths end in
 * the constructor, the plain one by way of bind and its tag check. The constructor fills the
 * fields from mapBindings, clears the root's tag, attaches the binding to the root and calls
 * invalidateAll. hasPendingBindings and executeBindings then read and reset the same mDirtyFlags
 * under the object's monitor, and none of them writes to a view.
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
 * Holds the views of item_mynotice_detail_store_list; its adapter fills them, so no expression is bound.
 */
public class ItemMynoticeDetailStoreListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with its slot in the mapped array; the nine ids fill slots 1 to 9
     * and slot 0 is the root, hence the count of 10 below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_store_title, 1);
        sViewsWithIds.put(R.id.condition_ll, 2);
        sViewsWithIds.put(R.id.necessaryModels, 3);
        sViewsWithIds.put(R.id.necessaryDesc, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.tv_notice, 6);
        sViewsWithIds.put(R.id.tv_complete_progress, 7);
        sViewsWithIds.put(R.id.my_progress, 8);
        sViewsWithIds.put(R.id.store_innerlist_ll, 9);
    }
    // views
    public final android.widget.LinearLayout conditionLl;
    public final android.widget.TextView detailStoreTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ProgressBar myProgress;
    public final android.widget.TextView necessaryDesc;
    public final android.widget.TextView necessaryModels;
    public final android.widget.TextView status;
    public final android.widget.LinearLayout storeInnerlistLl;
    public final android.widget.TextView tvCompleteProgress;
    public final android.widget.TextView tvNotice;

    public ItemMynoticeDetailStoreListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each cast assumes the layout declares that id on a view of the listed type; any other
        // widget type there throws ClassCastException here.
        this.conditionLl = (android.widget.LinearLayout) bindings[2];
        this.detailStoreTitle = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Dropping the root's layout marker means the static bind rejects this view if it is
        // called on it again.
        this.mboundView0.setTag(null);
        this.myProgress = (android.widget.ProgressBar) bindings[8];
        this.necessaryDesc = (android.widget.TextView) bindings[4];
        this.necessaryModels = (android.widget.TextView) bindings[3];
        this.status = (android.widget.TextView) bindings[5];
        this.storeInnerlistLl = (android.widget.LinearLayout) bindings[9];
        this.tvCompleteProgress = (android.widget.TextView) bindings[7];
        this.tvNotice = (android.widget.TextView) bindings[6];
        // Keys the binding onto the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class uses; with no variables it marks the whole layout
            // stale.
            mDirtyFlags = 0x1L;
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

    /**
     * Any variable id is refused with false, since the layout declares none; the value passed is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * The super call registered zero observed fields, so no observable reports here; false means
     * no rebind is requested.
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

    public static ItemMynoticeDetailStoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailStoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false the row is not added to root, which then only supplies layout
        // params for the row's top-level layout_ attributes.
        return DataBindingUtil.<ItemMynoticeDetailStoreListBinding>inflate(inflater, R.layout.item_mynotice_detail_store_list, root, attachToRoot, bindingComponent);
    }
    public static ItemMynoticeDetailStoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailStoreListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mynotice_detail_store_list, null, false), bindingComponent);
    }
    public static ItemMynoticeDetailStoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailStoreListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a null tag fails this check too, and the message then ends in null.
        if (!"layout/item_mynotice_detail_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMynoticeDetailStoreListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
