/*
 * Gives typed access to the views of activity_not_input_sale: a record list and a submit text
 * under an included toolbar. mapBindings fills four slots: root 0, toolbar 1, list 2 and submit 3.
 * The constructor casts them into fields and requests a first rebind. No variables are declared,
 * so the dirty flags only cover a toolbar change (1) and a full invalidation (2), and
 * executeBindings just flushes the toolbar.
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
 * Binds activity_not_input_sale: the toolbar, the unrecorded list and the submit button.
 */
public class ActivityNotInputSaleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnSubmit;
    public final RecyclerView listRecords;
    private final LinearLayout mboundView0;
    public final LayoutToolbarBinding toolbar;
    private long mDirtyFlags;

    static {
        // Four slots: root, toolbar include, list and submit.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor.
        sViewsWithIds.put(R.id.list_records, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    public ActivityNotInputSaleBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar binding at id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[3];
        this.listRecords = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is only needed during mapping, so it is cleared before setRootTag.
        this.mboundView0.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full pass. With a later toolbar change the flags read 3.
            this.mDirtyFlags = 2;
        }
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
        // Reached only when this binding's own flags are zero.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Records a whole-object toolbar change and schedules a rebind by returning
                    // true.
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
            // Taken and cleared under the lock that the onChange methods also use.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    public static ActivityNotInputSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotInputSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNotInputSaleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_not_input_sale, root, attachToRoot, bindingComponent);
    }

    public static ActivityNotInputSaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotInputSaleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_not_input_sale, null, false), bindingComponent);
    }

    public static ActivityNotInputSaleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotInputSaleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not inflated from activity_not_input_sale fails here, and the exception message
        // includes its tag.
        if ("layout/activity_not_input_sale_0".equals(view.getTag())) {
            return new ActivityNotInputSaleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
