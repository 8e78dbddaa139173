/*
 * Binds the sale search layout, exposing the included toolbar binding, the date and type pickers
 * and an MrRecyclerView list. A view is created or checked by the inflate and bind methods, and
 * the constructor takes five slots from the mapped view tree. invalidateAll and toolbar changes
 * set bits in mDirtyFlags, and executeBindings takes and clears them under the lock, then lets the
 * toolbar bind. A presenter can be set by id, but it is dropped.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.presenter.SaleSearchPresenter;
import com.selsatec.uikit.endlesslist.MrRecyclerView;

/**
 * Binds activity_sale_search: the toolbar, the month and type pickers and the sales list.
 */
public class ActivitySaleSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnChooseDate;
    public final TextView btnChooseType;
    public final MrRecyclerView listRecycler;
    private final LinearLayout mboundView0;
    public final LayoutToolbarBinding toolbar;
    private long mDirtyFlags;

    static {
        // Five slots: the root at 0, which includes layout_toolbar, and its binding at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // The pickers and the list have ids but no binding tags, so they are found by id in slots
        // 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_choose_date, 2);
        sViewsWithIds.put(R.id.btn_choose_type, 3);
        sViewsWithIds.put(R.id.list_recycler, 4);
    }

    public ActivitySaleSearchBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved; onFieldChange sees it as id 0, the toolbar.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnChooseDate = (TextView) bindings[2];
        this.btnChooseType = (TextView) bindings[3];
        this.listRecycler = (MrRecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag of the root layout once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full rebind and replaces any earlier bits.
            this.mDirtyFlags = 2;
        }
        // The included toolbar binding is invalidated as part of the same full rebind.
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
        // Id 6 is reported as handled even though the presenter is not kept; other ids return
        // false.
        switch (variableId) {
            case 6:
                setPresenter((SaleSearchPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    // The layout does not use the presenter, so it is not kept.
    public void setPresenter(SaleSearchPresenter Presenter) {
    }

    /**
     * Returns null in every case, so a presenter passed in cannot be read back.
     */
    public SaleSearchPresenter getPresenter() {
        return null;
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
                    // Marks the toolbar change under the same lock as every other flag access.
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
            // Read and cleared in one locked step, so a bit set while binding is not lost.
            this.mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run in this pass, so its updates appear together with
        // this layout's.
        this.toolbar.executePendingBindings();
    }

    public static ActivitySaleSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySaleSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySaleSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sale_search, root, attachToRoot, bindingComponent);
    }

    public static ActivitySaleSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySaleSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so bind's tag check still applies.
        return bind(inflater.inflate(R.layout.activity_sale_search, null, false), bindingComponent);
    }

    public static ActivitySaleSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySaleSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout is accepted; a null or different tag ends in the
        // RuntimeException below, which reports the tag found.
        if ("layout/activity_sale_search_0".equals(view.getTag())) {
            return new ActivitySaleSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
