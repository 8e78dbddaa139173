/*
 * Binds a layout whose only mapped view is its root LinearLayout, and keeps the rebind cycle
 * running with nothing to update. invalidateAll marks the binding dirty and asks for a rebind,
 * executeBindings clears the mark, and hasPendingBindings reports whether a mark is still set.
 * bind creates the binding only after checking the view's tag.
 */
package com.selsatec.uikit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selsatec.uikit.R;

/**
 * Binds test_activity_mrrecyclerview; only the root is bound. No variables.
 */
public class TestActivityMrrecyclerviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; executeBindings sets it back to 0.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Only the root, matched by its layout tag.
        sViewsWithIds = null;
    }

    public TestActivityMrrecyclerviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs; the -1 set above is replaced by 1, and
        // either nonzero value counts as pending.
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock lets a call from another thread set the flag without racing the clearing in
        // executeBindings.
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused by returning false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // No expressions to evaluate; the pass only clears the flags.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    public static TestActivityMrrecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TestActivityMrrecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing the parent lets the inflater build layout params for the root from it, even when
        // attachToRoot is false.
        return (TestActivityMrrecyclerviewBinding) DataBindingUtil.inflate(inflater, R.layout.test_activity_mrrecyclerview, root, attachToRoot, bindingComponent);
    }

    public static TestActivityMrrecyclerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TestActivityMrrecyclerviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes have no parent to build params
        // from; the caller must supply them when adding the view.
        return bind(inflater.inflate(R.layout.test_activity_mrrecyclerview, null, false), bindingComponent);
    }

    public static TestActivityMrrecyclerviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TestActivityMrrecyclerviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/test_activity_mrrecyclerview_0".equals(view.getTag())) {
            return new TestActivityMrrecyclerviewBinding(bindingComponent, view);
        }
        // Any other tag, null included, ends in a RuntimeException that names the tag found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
