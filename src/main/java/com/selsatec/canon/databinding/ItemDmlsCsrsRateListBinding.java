/*
 * Wraps one item_dmls_csrs_rate_list row and gives its adapter typed access to four TextViews,
 * found once in the constructor by mapBindings. No variables or observables are bound, so the
 * views are never written here. The binding's only state is a dirty flag, held under a lock on the
 * binding: invalidateAll sets it and schedules a pass, and executeBindings clears it. A row view
 * must carry this layout's marker tag for bind to accept it.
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
 * Holds the views of item_dmls_csrs_rate_list; its adapter fills them, so no expression is bound.
 */
public class ItemDmlsCsrsRateListBinding extends ViewDataBinding {

    /**
     * Null: the row includes no other binding layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots for mapBindings: root at 0, then statics_date 1, statics_sale 2, statics_service 3 and
     * statics_percent 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statics_date, 1);
        sViewsWithIds.put(R.id.statics_sale, 2);
        sViewsWithIds.put(R.id.statics_service, 3);
        sViewsWithIds.put(R.id.statics_percent, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView staticsDate;
    public final android.widget.TextView staticsPercent;
    public final android.widget.TextView staticsSale;
    public final android.widget.TextView staticsService;

    /**
     * The dirty flag's initializer runs after super returns, so the flag is all ones during
     * mapping and 1 after invalidateAll.
     */
    public ItemDmlsCsrsRateListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, the root plus four ids; staticsPercent therefore reads slot 4 and
        // staticsSale slot 2, following the table rather than field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout marker tag before this binding is stored on it.
        this.mboundView0.setTag(null);
        this.staticsDate = (android.widget.TextView) bindings[1];
        this.staticsPercent = (android.widget.TextView) bindings[4];
        this.staticsSale = (android.widget.TextView) bindings[2];
        this.staticsService = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Sets the flag to 1 and asks for a pass, so the row starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the scheduled pass eventually calls executeBindings.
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

    public static ItemDmlsCsrsRateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast result depends on DataBindingUtil resolving this layout id to this class.
     */
    public static ItemDmlsCsrsRateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDmlsCsrsRateListBinding>inflate(inflater, R.layout.item_dmls_csrs_rate_list, root, attachToRoot, bindingComponent);
    }
    public static ItemDmlsCsrsRateListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, leaving the root's layout_ attributes unresolved, then checks
     * the tag through bind.
     */
    public static ItemDmlsCsrsRateListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dmls_csrs_rate_list, null, false), bindingComponent);
    }
    public static ItemDmlsCsrsRateListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any tag other than the marker string, including null, makes this throw a RuntimeException
     * that shows the tag.
     */
    public static ItemDmlsCsrsRateListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_dmls_csrs_rate_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDmlsCsrsRateListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
