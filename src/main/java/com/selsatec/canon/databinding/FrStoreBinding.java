/*
 * Wraps an inflated fr_store view tree and exposes its ten id-bearing views as final fields. The
 * data binding library's mapBindings finds those views once, in the constructor. A binding is
 * built either through DataBindingUtil.inflate or through bind, which first checks the root's
 * layout tag. The layout has no variables or observables, so the dirty flag only records whether a
 * rebind pass is outstanding. invalidateAll raises the flag and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reports it, each under a lock on the binding.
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
import com.selsatec.canon.view.widget.MyScrollview;

/**
 * Binds fr_store: month navigation, the condition block, the two reward lists and the error
 * message. No variables.
 */
public class FrStoreBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids take slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout conditionLl;
    public final MyScrollview contentScrollView;
    public final TextView storeDateCurrent;
    public final TextView storeDescMessage;
    public final TextView storeDescTitle;
    public final TextView storeErrorMsg;
    public final RecyclerView storeIntegerListRecycler;
    public final TextView storeNext;
    public final TextView storePrevious;
    public final RecyclerView storeQuaryListRecycler;
    /**
     * Nonzero while a binding pass is pending; read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * The root LinearLayout, held so that its layout tag can be cleared.
     */
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_previous, 1);
        sViewsWithIds.put(R.id.store_date_current, 2);
        sViewsWithIds.put(R.id.store_next, 3);
        sViewsWithIds.put(R.id.content_scrollView, 4);
        sViewsWithIds.put(R.id.condition_ll, 5);
        sViewsWithIds.put(R.id.store_desc_title, 6);
        sViewsWithIds.put(R.id.store_desc_message, 7);
        sViewsWithIds.put(R.id.store_integer_list_recycler, 8);
        sViewsWithIds.put(R.id.store_quary_list_recycler, 9);
        sViewsWithIds.put(R.id.store_error_msg, 10);
    }

    public FrStoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Marks every bit dirty before the views are mapped; invalidateAll at the end narrows this
        // to the single bit 1.
        this.mDirtyFlags = -1;
        // Eleven slots: the root at index 0 plus the ten ids from the static block, so each
        // field's index below must match that table.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.conditionLl = (LinearLayout) bindings[5];
        this.contentScrollView = (MyScrollview) bindings[4];
        this.storeDateCurrent = (TextView) bindings[2];
        this.storeDescMessage = (TextView) bindings[7];
        this.storeDescTitle = (TextView) bindings[6];
        this.storeErrorMsg = (TextView) bindings[10];
        this.storeIntegerListRecycler = (RecyclerView) bindings[8];
        this.storeNext = (TextView) bindings[3];
        this.storePrevious = (TextView) bindings[1];
        this.storeQuaryListRecycler = (RecyclerView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root before setRootTag attaches this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a new binding reports pending work until
        // its first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released; the library schedules the pass that ends in
        // executeBindings.
        requestRebind();
    }

    /**
     * For example, straight after the constructor the flag is 1 and this returns true; after
     * executeBindings it is 0 and this returns false.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so every variable id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable is registered, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // No expressions to evaluate; the pass only clears the flags.
        synchronized(this) {
            // Back at 0, hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static FrStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate picks the binding class from the layout id, and the cast relies on
     * fr_store resolving to this class.
     */
    public static FrStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FrStoreBinding) DataBindingUtil.inflate(inflater, R.layout.fr_store, root, attachToRoot, bindingComponent);
    }

    public static FrStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not resolved against any
     * container; bind then checks the tag.
     */
    public static FrStoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fr_store, null, false), bindingComponent);
    }

    public static FrStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged with this layout's marker string. Any other tag throws; a null
     * tag, for example, gives the message "view tag isn't correct on view:null".
     */
    public static FrStoreBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fr_store_0".equals(view.getTag())) {
            return new FrStoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
