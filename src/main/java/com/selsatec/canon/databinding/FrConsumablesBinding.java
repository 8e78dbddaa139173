/*
 * Binds the consumables fragment layout. It finds twelve views by resource id, among them a
 * RecyclerView, a MyScrollview, a LinearLayout and TextViews, and exposes them as fields. The
 * layout has no includes, no observable fields and no variables. Its dirty flag only records that
 * a pass is pending, and executeBindings just clears it. Callers populate the views themselves
 * through these fields after obtaining the binding from the inflate or bind methods.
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

public class FrConsumablesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout conditionLl;
    public final RecyclerView consumablesListRecycler;
    public final MyScrollview contentScrollView;
    public final TextView hostDateCurrent;
    public final TextView hostDateEndtime;
    public final TextView hostDescMessage;
    public final TextView hostDescTitle;
    public final TextView hostErrorMsg;
    public final TextView hostName;
    public final TextView hostNext;
    public final TextView hostPrevious;
    public final TextView hostSubmint;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // No included layouts, so mapBindings only uses ids and tags.
        sIncludes = null;
        // Each id maps to a slot from 1 to 12; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.host_previous, 1);
        sViewsWithIds.put(R.id.host_date_current, 2);
        sViewsWithIds.put(R.id.host_next, 3);
        sViewsWithIds.put(R.id.content_scrollView, 4);
        sViewsWithIds.put(R.id.host_name, 5);
        sViewsWithIds.put(R.id.host_date_endtime, 6);
        sViewsWithIds.put(R.id.consumables_list_recycler, 7);
        sViewsWithIds.put(R.id.condition_ll, 8);
        sViewsWithIds.put(R.id.host_desc_title, 9);
        sViewsWithIds.put(R.id.host_desc_message, 10);
        sViewsWithIds.put(R.id.host_submint, 11);
        sViewsWithIds.put(R.id.host_error_msg, 12);
    }

    public FrConsumablesBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange never has a source to handle.
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1;
        // Thirteen slots: the root plus the twelve views reached by id.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.conditionLl = (LinearLayout) bindings[8];
        this.consumablesListRecycler = (RecyclerView) bindings[7];
        this.contentScrollView = (MyScrollview) bindings[4];
        this.hostDateCurrent = (TextView) bindings[2];
        this.hostDateEndtime = (TextView) bindings[6];
        this.hostDescMessage = (TextView) bindings[10];
        this.hostDescTitle = (TextView) bindings[9];
        this.hostErrorMsg = (TextView) bindings[12];
        this.hostName = (TextView) bindings[5];
        this.hostNext = (TextView) bindings[3];
        this.hostPrevious = (TextView) bindings[1];
        this.hostSubmint = (TextView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the views taken by id keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, meaning that a pass is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Unlike the layouts with a toolbar, nothing is delegated, so only this binding's own flag
     * decides the answer.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    /**
     * No variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * There are no observable fields, so no change ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view here takes a bound value, so a pass only clears the pending bit.
     */
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FrConsumablesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrConsumablesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FrConsumablesBinding) DataBindingUtil.inflate(inflater, R.layout.fr_consumables, root, attachToRoot, bindingComponent);
    }

    public static FrConsumablesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrConsumablesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fr_consumables, null, false), bindingComponent);
    }

    public static FrConsumablesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrConsumablesBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string. Any other tag throws a RuntimeException that
        // names the tag found.
        if ("layout/fr_consumables_0".equals(view.getTag())) {
            return new FrConsumablesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
