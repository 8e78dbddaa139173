/*
 * Holds typed references to the views of fr_mynotice_detail_stock_input: two lists, one for hosts
 * and one for other stock, and a submit text. No variables or includes exist, so the binding only
 * tracks whether a pass is due in a single bit of mDirtyFlags. The constructor maps four slots
 * from the static id table, casts them into the fields and calls invalidateAll to request the
 * first pass. Callers obtain instances through inflate or bind, and bind refuses a view that is
 * not tagged as this layout's root.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;

/**
 * Binds fr_mynotice_detail_stock_input: the host and consumable heap lists and the submit button.
 * No variables.
 */
public class FrMynoticeDetailStockInputBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView stockInputHostListRecycler;
    public final RecyclerView stockInputStockListRecycler;
    public final TextView tvSubmit;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Null because the layout includes no other binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow this order, with the root in slot 0; the constructor's casts rely on
        // these indices.
        sViewsWithIds.put(R.id.stock_input_host_list_recycler, 1);
        sViewsWithIds.put(R.id.stock_input_stock_list_recycler, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }

    public FrMynoticeDetailStockInputBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has nothing to receive.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: the root and the three mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.stockInputHostListRecycler = (RecyclerView) bindings[1];
        this.stockInputStockListRecycler = (RecyclerView) bindings[2];
        this.tvSubmit = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag from the root, so bind on this root throws afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A single bit covers the layout because none of its views depend on data.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // With no variables, any id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    protected void executeBindings() {
        // No expressions to evaluate; the pass only clears the flags.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FrMynoticeDetailStockInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrMynoticeDetailStockInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FrMynoticeDetailStockInputBinding) DataBindingUtil.inflate(inflater, R.layout.fr_mynotice_detail_stock_input, root, attachToRoot, bindingComponent);
    }

    public static FrMynoticeDetailStockInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrMynoticeDetailStockInputBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and bound directly through the tag check.
        return bind(inflater.inflate(R.layout.fr_mynotice_detail_stock_input, null, false), bindingComponent);
    }

    public static FrMynoticeDetailStockInputBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrMynoticeDetailStockInputBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout passes; any other tag, null included, ends in the
        // RuntimeException below.
        if ("layout/fr_mynotice_detail_stock_input_0".equals(view.getTag())) {
            return new FrMynoticeDetailStockInputBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
