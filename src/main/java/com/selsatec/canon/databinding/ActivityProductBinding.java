/*
 * Holds direct references to the views of the product layout and keeps its included toolbar
 * binding in step with it. The static inflate and bind methods create or check the layout, then
 * the constructor maps the view tree into five slots and takes each view by index. Rebinding is
 * tracked in mDirtyFlags: invalidateAll and toolbar changes set bits, and executeBindings clears
 * them under the object lock before the toolbar binds. The layout has no variables, so setVariable
 * rejects every id.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;

/**
 * Binds activity_product: the toolbar, the search field and button, and the category container.
 */
public class ActivityProductBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, includes layout_toolbar, whose binding is placed in slot 1; sized for all
     * five slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 4, so mapBindings finds views that have an id but no binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnSearch;
    public final LinearLayout categoryContainer;
    public final EditText etSearch;
    private final LinearLayout mboundView0;
    public final LayoutToolbarBinding toolbar;
    /**
     * Bit 2 asks for a full rebind, bit 1 marks a toolbar change, and zero means nothing is
     * pending; always read and written inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.category_container, 4);
    }

    public ActivityProductBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, which onFieldChange receives as id 0, the
        // toolbar.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll below narrows the flags to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[3];
        this.categoryContainer = (LinearLayout) bindings[4];
        this.etSearch = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // A full rebind here also invalidates the included toolbar binding.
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
        // With its own flags clear, the binding still has pending work if the toolbar does.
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
                // Local field 0 is the toolbar; any other id is ignored and reports no change.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                // Returning true tells the base class that the change needs a rebind.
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
            // Clearing inside the lock means a change that arrives while binding sets its bit
            // again and is handled by the next pass.
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    public static ActivityProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, the root only supplies layout parameters and the new view is
        // not added to it.
        return (ActivityProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_product, null, false), bindingComponent);
    }

    public static ActivityProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is compared first, so a null tag is rejected, not dereferenced; a view from
        // any other layout ends in the RuntimeException below.
        if ("layout/activity_product_0".equals(view.getTag())) {
            return new ActivityProductBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
