/*
 * Gives typed access to the views of activity_mynotice_detail_employee: three texts and two lists
 * under an included toolbar. A static id-to-slot table drives mapBindings over seven slots. Slot 0
 * is the root, slot 1 the toolbar, and slots 2 to 6 the date, state and integer texts and the
 * product and reward lists. With no layout variables, the dirty bits record only a toolbar change
 * (1) or a full invalidation (2). executeBindings passes the work on to the toolbar binding.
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
 * Binds activity_mynotice_detail_employee: the toolbar, the activity's texts and its product and reward lists.
 */
public class ActivityMynoticeDetailEmployeeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView detailNoticeState;
    public final TextView detailStockDate;
    public final TextView detailStockInteger;
    private final LinearLayout mboundView0;
    public final RecyclerView mynoticeDetailProductListRecycler;
    public final RecyclerView mynoticeDetailRewardListRecycler;
    public final LayoutToolbarBinding toolbar;
    private long mDirtyFlags;

    static {
        // Seven slots: root, toolbar include, and five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the root view (slot 0) and is stored at slot 1 as a
        // LayoutToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 must stay in step with the casts in the constructor.
        sViewsWithIds.put(R.id.detail_stock_date, 2);
        sViewsWithIds.put(R.id.detail_notice_state, 3);
        sViewsWithIds.put(R.id.detail_stock_integer, 4);
        sViewsWithIds.put(R.id.mynotice_detail_product_list_recycler, 5);
        sViewsWithIds.put(R.id.mynotice_detail_reward_list_recycler, 6);
    }

    public ActivityMynoticeDetailEmployeeBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument 1 reserves local field 0 for the toolbar, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.detailNoticeState = (TextView) bindings[3];
        this.detailStockDate = (TextView) bindings[2];
        this.detailStockInteger = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag only marked it for mapping, so it is cleared before setRootTag stores the
        // binding.
        this.mboundView0.setTag(null);
        this.mynoticeDetailProductListRecycler = (RecyclerView) bindings[5];
        this.mynoticeDetailRewardListRecycler = (RecyclerView) bindings[6];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        // Marks all dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flags to exactly 2, discarding any earlier toolbar bit, because a full pass
            // covers it.
            this.mDirtyFlags = 2;
        }
        // The toolbar keeps separate dirty state, so it is invalidated explicitly.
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
        // Reached only when this binding has no dirty bits of its own.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so callers always get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id is ignored.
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
                // Bit 1 records that the toolbar object changed. Returning true requests a rebind.
                synchronized (this) {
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
            // Takes and resets the flags atomically with respect to the onChange methods.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Flushing the toolbar is the only binding work this layout has.
        this.toolbar.executePendingBindings();
    }

    public static ActivityMynoticeDetailEmployeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMynoticeDetailEmployeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMynoticeDetailEmployeeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mynotice_detail_employee, root, attachToRoot, bindingComponent);
    }

    public static ActivityMynoticeDetailEmployeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMynoticeDetailEmployeeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then uses bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_mynotice_detail_employee, null, false), bindingComponent);
    }

    public static ActivityMynoticeDetailEmployeeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMynoticeDetailEmployeeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails this tag comparison and raises RuntimeException
        // naming its tag.
        if ("layout/activity_mynotice_detail_employee_0".equals(view.getTag())) {
            return new ActivityMynoticeDetailEmployeeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
