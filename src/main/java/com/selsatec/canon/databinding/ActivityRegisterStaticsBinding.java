/*
 * Binds the layout that shows the toolbar and a rate list, giving callers a typed field for the
 * RecyclerView and forwarding rebinds to the included toolbar binding. A view is created or
 * checked by the inflate and bind methods, and the constructor pulls three slots out of the mapped
 * view tree. mDirtyFlags records pending work, set by invalidateAll and by toolbar changes, and
 * executeBindings takes and clears it under the lock. No variables are accepted.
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

import com.selsatec.canon.R;

/**
 * Binds activity_register_statics: the toolbar and the rate list.
 */
public class ActivityRegisterStaticsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView dmlsCsrsRateRecycler;
    private final LinearLayout mboundView0;
    public final LayoutToolbarBinding toolbar;
    private long mDirtyFlags;

    static {
        // Three slots: the root at 0, the included toolbar binding at 1, and the recycler at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by its id alone, which places it in slot 2.
        sViewsWithIds.put(R.id.dmls_csrs_rate_recycler, 2);
    }

    public ActivityRegisterStaticsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved; onFieldChange sees it as id 0, the toolbar.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll narrows them to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dmlsCsrsRateRecycler = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag of the root layout once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        // Records this binding on the root view so DataBindingUtil can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind; it is the only value set here and replaces any earlier
            // bits.
            this.mDirtyFlags = 2;
        }
        // Invalidating the toolbar too keeps the included layout in the same full rebind.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear, so the answer depends only on the toolbar.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the toolbar, is known; other ids report no change.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 marks the toolbar change, kept under the same lock as every other flag
                    // access.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are cleared inside the lock, so any bit set while this pass runs survives for
            // the next one.
            this.mDirtyFlags = 0;
        }
        // The toolbar's bindings run in this pass, so its updates appear together with this
        // layout's.
        this.toolbar.executePendingBindings();
    }

    public static ActivityRegisterStaticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterStaticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegisterStaticsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register_statics, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegisterStaticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterStaticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and then checked by bind against the root tag.
        return bind(inflater.inflate(R.layout.activity_register_statics, null, false), bindingComponent);
    }

    public static ActivityRegisterStaticsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterStaticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted; a null or different tag ends in the
        // RuntimeException below, which reports the tag found.
        if ("layout/activity_register_statics_0".equals(view.getTag())) {
            return new ActivityRegisterStaticsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
