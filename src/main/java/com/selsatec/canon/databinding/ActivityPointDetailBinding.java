/*
 * Wraps the inflated point detail layout, giving callers typed fields for the included toolbar,
 * the year-month text, three point total texts and the detail list. The constructor maps seven
 * slots from the view tree, stores them and calls invalidateAll so the first pass runs.
 * setVariable accepts no variable, so binding only follows the toolbar include: invalidateAll or a
 * toolbar change sets a dirty bit, and executeBindings clears the bits and runs the toolbar's
 * pending bindings. The static inflate and bind methods create instances, and bind checks the
 * root's tag first.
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
import com.selsatec.uikit.endlesslist.MrRecyclerView;

// Used by PointDetailActivity.
/**
 * Binds activity_point_detail: the toolbar, the month's point totals and the point detail list.
 */
public class ActivityPointDetailBinding extends ViewDataBinding {
    /**
     * Root slot 0 includes layout_toolbar, whose binding goes in slot 1; seven slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 2 to 6; the list is the last, at slot 6.
     */
    private static final SparseIntArray sViewsWithIds;
    public final MrRecyclerView listDetail;
    private final LinearLayout mboundView0;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvActualIntegral;
    public final TextView tvDeductibleIntegral;
    public final TextView tvEntryIntegral;
    public final TextView tvYearMonth;
    /**
     * Bit 1 records a toolbar change and bit 2 a full rebind; access is always under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_year_month, 2);
        sViewsWithIds.put(R.id.tv_entry_integral, 3);
        sViewsWithIds.put(R.id.tv_deductible_integral, 4);
        sViewsWithIds.put(R.id.tv_actual_integral, 5);
        sViewsWithIds.put(R.id.list_detail, 6);
    }

    public ActivityPointDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slot 1 is the toolbar's binding object, hence the cast to LayoutToolbarBinding below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.listDetail = (MrRecyclerView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.tvActualIntegral = (TextView) bindings[5];
        this.tvDeductibleIntegral = (TextView) bindings[4];
        this.tvEntryIntegral = (TextView) bindings[3];
        this.tvYearMonth = (TextView) bindings[2];
        // Attaches this binding to the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is bit 2 alone; the toolbar is invalidated as well.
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
        // No local bits means the toolbar decides.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the toolbar, is handled.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only fieldId 0 marks bit 1 and returns true to request a rebind; any other
                    // id returns false.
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
            // Read and reset under the lock, so a later change is not lost.
            this.mDirtyFlags = 0;
        }
        // The toolbar binds within this same pass.
        this.toolbar.executePendingBindings();
    }

    public static ActivityPointDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding, attaching to root only when attachToRoot is true.
        return (ActivityPointDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_point_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPointDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached, then run through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_point_detail, null, false), bindingComponent);
    }

    public static ActivityPointDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws, quoting the tag found.
        if ("layout/activity_point_detail_0".equals(view.getTag())) {
            return new ActivityPointDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
