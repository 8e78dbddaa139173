/*
 * Exposes the twelve id-bearing views of an inflated fragment_host tree as final fields, located
 * once in the constructor by mapBindings. A static table gives each id a slot in the returned
 * array, and the constructor casts each slot to its field's type. The layout binds no variables,
 * so executeBindings only clears the dirty flag that invalidateAll set and scheduled.
 * hasPendingBindings reads that flag under the same lock. Instances are built through the inflate
 * overloads or through bind, which checks the root's layout tag first.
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
 * Binds fragment_host: month navigation, the activity header, the host list, sign-up and the error
 * message. No variables.
 */
public class FragmentHostBinding extends ViewDataBinding {
    /**
     * Null, as the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 12 to the view ids; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout conditionLl;
    public final MyScrollview contentScrollView;
    public final TextView hostDateCurrent;
    public final TextView hostDateEndtime;
    public final TextView hostDescMessage;
    public final TextView hostDescTitle;
    public final TextView hostErrorMsg;
    public final RecyclerView hostListRecycler;
    public final TextView hostName;
    public final TextView hostNext;
    public final TextView hostPrevious;
    public final TextView hostSubmint;
    /**
     * Zero when no pass is pending; accessed only while holding the binding's lock.
     */
    private long mDirtyFlags;
    /**
     * The root LinearLayout, kept so its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.host_previous, 1);
        sViewsWithIds.put(R.id.host_date_current, 2);
        sViewsWithIds.put(R.id.host_next, 3);
        sViewsWithIds.put(R.id.content_scrollView, 4);
        sViewsWithIds.put(R.id.host_name, 5);
        sViewsWithIds.put(R.id.host_date_endtime, 6);
        sViewsWithIds.put(R.id.host_list_recycler, 7);
        sViewsWithIds.put(R.id.condition_ll, 8);
        sViewsWithIds.put(R.id.host_desc_title, 9);
        sViewsWithIds.put(R.id.host_desc_message, 10);
        sViewsWithIds.put(R.id.host_submint, 11);
        sViewsWithIds.put(R.id.host_error_msg, 12);
    }

    public FragmentHostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every bit dirty until invalidateAll at the end sets the flag to exactly 1.
        this.mDirtyFlags = -1;
        // Thirteen slots, the root plus twelve ids. Slot order follows the table rather than field
        // order: hostListRecycler is slot 7 and conditionLl is slot 8.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.conditionLl = (LinearLayout) bindings[8];
        this.contentScrollView = (MyScrollview) bindings[4];
        this.hostDateCurrent = (TextView) bindings[2];
        this.hostDateEndtime = (TextView) bindings[6];
        this.hostDescMessage = (TextView) bindings[10];
        this.hostDescTitle = (TextView) bindings[9];
        this.hostErrorMsg = (TextView) bindings[12];
        this.hostListRecycler = (RecyclerView) bindings[7];
        this.hostName = (TextView) bindings[5];
        this.hostNext = (TextView) bindings[3];
        this.hostPrevious = (TextView) bindings[1];
        this.hostSubmint = (TextView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag at 1 and a pass requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        // Runs after the lock is released; the scheduled pass ends in executeBindings.
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings, false otherwise.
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
     * No variables in this layout, so each id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observables are registered, so this never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // No expressions to evaluate; the pass only clears the flags.
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings false until invalidated again.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static FragmentHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil picks the binding class from the layout id; the cast assumes fragment_host
     * maps here.
     */
    public static FragmentHostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHostBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_host, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the next overload with the default component.
     */
    public static FragmentHostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, so the root's layout_ attributes are not resolved, and bind
     * then verifies the tag.
     */
    public static FragmentHostBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_host, null, false), bindingComponent);
    }

    public static FragmentHostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged with this layout's marker string is accepted; any other tag, null
     * included, throws with that tag in the message.
     */
    public static FragmentHostBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_host_0".equals(view.getTag())) {
            return new FragmentHostBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
