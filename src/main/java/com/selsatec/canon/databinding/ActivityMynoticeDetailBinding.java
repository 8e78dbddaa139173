/*
 * Gives typed access to the views of activity_mynotice_detail: four texts, two lists and the stock
 * input text, below an included toolbar. mapBindings fills nine slots. Slot 0 is the root, slot 1
 * the toolbar binding, and slots 2 to 8 the views listed in sViewsWithIds, which the constructor
 * casts by those same indexes. The layout has no variables, so the dirty flags only track the
 * toolbar and full invalidation. Each rebind just flushes the toolbar's pending bindings.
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

// Used by MyNoticeDetailActivity.
/**
 * Binds activity_mynotice_detail: the toolbar, the activity's texts, its host and consumables lists and the stock input button.
 */
public class ActivityMynoticeDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView detailNeedProduct;
    public final TextView detailNoticeState;
    public final TextView detailRemark;
    public final TextView detailStockDate;
    private final LinearLayout mboundView0;
    public final RecyclerView mynoticeDetailConsumablesListRecycler;
    public final RecyclerView mynoticeDetailHostListRecycler;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvStockInput;
    private long mDirtyFlags;

    static {
        // Nine slots, one per view referenced here plus the root. The toolbar include under slot 0
        // takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // Ids map to slots 2 through 8. The constructor below assigns fields in name order, not
        // slot order, so check the index on each cast rather than its position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_stock_date, 2);
        sViewsWithIds.put(R.id.detail_notice_state, 3);
        sViewsWithIds.put(R.id.detail_need_product, 4);
        sViewsWithIds.put(R.id.detail_remark, 5);
        sViewsWithIds.put(R.id.mynotice_detail_host_list_recycler, 6);
        sViewsWithIds.put(R.id.mynotice_detail_consumables_list_recycler, 7);
        sViewsWithIds.put(R.id.tv_stock_input, 8);
    }

    public ActivityMynoticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the toolbar binding.
        super(bindingComponent, root, 1);
        // -1 sets every bit, so the first executeBindings runs as a full pass.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.detailNeedProduct = (TextView) bindings[4];
        this.detailNoticeState = (TextView) bindings[3];
        this.detailRemark = (TextView) bindings[5];
        this.detailStockDate = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker from the root once mapping is done. setRootTag then ties the
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mynoticeDetailConsumablesListRecycler = (RecyclerView) bindings[7];
        this.mynoticeDetailHostListRecycler = (RecyclerView) bindings[6];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.tvStockInput = (TextView) bindings[8];
        setRootTag(root);
        // Schedules the first rebind even though no variable will ever be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind mark. A toolbar change ORs in 1, so both together read as
            // 3.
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
        // Checked only when this binding's own flags are zero.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout defines no variables.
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
            // A whole-object change of the toolbar sets bit 1 and asks for a rebind by returning
            // true.
            case 0:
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
        // The flags are swapped to zero under the lock so a concurrent onChangeToolbar is not
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    public static ActivityMynoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMynoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil chooses the binding class by layout id, and the parent
        // supplies layout params even when attachToRoot is false.
        return (ActivityMynoticeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mynotice_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityMynoticeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMynoticeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mynotice_detail, null, false), bindingComponent);
    }

    public static ActivityMynoticeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMynoticeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_mynotice_detail carries this tag. Anything else
        // throws RuntimeException.
        if ("layout/activity_mynotice_detail_0".equals(view.getTag())) {
            return new ActivityMynoticeDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
