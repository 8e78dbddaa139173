/*
 * Wraps the activity_stock_cartridge_printer layout so callers get typed references to the
 * spinner-header container, its three headers, the swipe-refresh layout, the list and the included
 * toolbar binding. The constructor fills eight slots from the view tree and then invalidates
 * everything to schedule a first pass. The slot of each view is fixed by the static id table and
 * the include table, and the constructor casts by those same indices. The dirty-flag word is
 * shared under the object's lock by invalidateAll, the toolbar change handler and executeBindings.
 * A pass forwards only to the toolbar binding.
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

import com.selsatec.canon.R;
import com.selsatec.canon.view.widget.SpinnerHeader;
import com.selsatec.canon.view.widget.SpinnerHeaderManager;
import com.selsatec.uikit.MrSwipeRefreshLayout;
import com.selsatec.uikit.endlesslist.MrRecyclerView;

/**
 * Binds activity_stock_cartridge_printer: the toolbar, the filter headers, the swipe layout and the list.
 */
public class ActivityStockCartridgePrinterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SpinnerHeader headerCategory;
    public final SpinnerHeaderManager headerLayout;
    public final SpinnerHeader headerPrice;
    public final SpinnerHeader headerType;
    public final MrRecyclerView listPrinters;
    private final LinearLayout mboundView0;
    public final MrSwipeRefreshLayout spLayout;
    public final LayoutToolbarBinding toolbar;
    private long mDirtyFlags;

    static {
        // Eight slots cover the root, the toolbar include at 1 and six views found by id. This
        // count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The indices follow the order the views appear in: container 2, price 3, category 4, type
        // 5, swipe layout 6, list 7.
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.header_price, 3);
        sViewsWithIds.put(R.id.header_category, 4);
        sViewsWithIds.put(R.id.header_type, 5);
        sViewsWithIds.put(R.id.sp_layout, 6);
        sViewsWithIds.put(R.id.list_printers, 7);
    }

    public ActivityStockCartridgePrinterBinding(DataBindingComponent bindingComponent, View root) {
        // Exactly one observed field exists, the toolbar binding at local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The fields are assigned in name order rather than slot order. Each one takes the slot
        // its id was mapped to above, so category reads slot 4, not slot 2.
        this.headerCategory = (SpinnerHeader) bindings[4];
        this.headerLayout = (SpinnerHeaderManager) bindings[2];
        this.headerPrice = (SpinnerHeader) bindings[3];
        this.headerType = (SpinnerHeader) bindings[5];
        this.listPrinters = (MrRecyclerView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping. setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.spLayout = (MrSwipeRefreshLayout) bindings[6];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 asks for a full pass. The assignment also discards a pending toolbar bit,
            // which that pass covers anyway.
            this.mDirtyFlags = 2;
        }
        // The toolbar binding tracks its own flags, so it is invalidated directly.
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
        // Reached only when own flags are zero. The toolbar then decides the answer.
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
                // Local field 0, the toolbar, is the only one handled. Other ids report no change
                // and request no rebind.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 is added next to any pending full-rebind bit and is cleared by the
                    // next pass.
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
            // The snapshot and reset share one lock, so a flag set during the pass is left for the
            // following pass.
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    public static ActivityStockCartridgePrinterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockCartridgePrinterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStockCartridgePrinterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stock_cartridge_printer, root, attachToRoot, bindingComponent);
    }

    public static ActivityStockCartridgePrinterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockCartridgePrinterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_stock_cartridge_printer, null, false), bindingComponent);
    }

    public static ActivityStockCartridgePrinterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockCartridgePrinterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tag this layout's root carries is accepted. Anything else throws a
        // RuntimeException that shows the tag.
        if ("layout/activity_stock_cartridge_printer_0".equals(view.getTag())) {
            return new ActivityStockCartridgePrinterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
