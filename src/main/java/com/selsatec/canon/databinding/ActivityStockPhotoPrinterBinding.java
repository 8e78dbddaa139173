/*
 * Binds the stock photo printer screen layout to typed view references. The static tables tell
 * mapBindings which of eight slots each view or included toolbar lands in, and the constructor
 * casts those slots into fields. A dirty-flag word records what must be refreshed: invalidateAll
 * and onChangeToolbar set bits under the instance lock, and requestRebind schedules
 * executeBindings. executeBindings then clears the bits and flushes the included toolbar binding.
 * The static inflate and bind factories are the entry points, and bind only accepts a view whose
 * tag marks it as this layout.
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

public class ActivityStockPhotoPrinterBinding extends ViewDataBinding {
    /**
     * Eight slots: 0 is the root, 1 the included toolbar, and 2 to 7 the views listed in
     * viewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps view resource ids to their slot index in the array that mapBindings returns.
     */
    private static final SparseIntArray viewsWithIds;

    public final SpinnerHeaderManager headerLayout;
    public final SpinnerHeader headerName;
    public final SpinnerHeader headerPrice;
    public final SpinnerHeader headerType;
    public final MrRecyclerView listPrinters;
    /**
     * Value 1 means the toolbar signalled a change and value 2 means a full rebind; it starts as
     * all ones until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final MrSwipeRefreshLayout spLayout;
    public final LayoutToolbarBinding toolbar;

    static {
        // The toolbar include sits under the root view (slot 0), and its binding is stored in slot
        // 1.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_layout, 2);
        viewsWithIds.put(R.id.header_price, 3);
        viewsWithIds.put(R.id.header_type, 4);
        viewsWithIds.put(R.id.header_name, 5);
        viewsWithIds.put(R.id.sp_layout, 6);
        viewsWithIds.put(R.id.list_printers, 7);
    }

    public ActivityStockPhotoPrinterBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observed local fields; the toolbar binding is the
        // only one, at local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.headerLayout = (SpinnerHeaderManager) bindings[2];
        this.headerName = (SpinnerHeader) bindings[5];
        this.headerPrice = (SpinnerHeader) bindings[3];
        this.headerType = (SpinnerHeader) bindings[4];
        this.listPrinters = (MrRecyclerView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping; the root is then registered with this
        // binding by setRootTag below.
        this.rootLayout.setTag(null);
        this.spLayout = (MrSwipeRefreshLayout) bindings[6];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with the full-rebind bit, cascades the invalidation into the toolbar
     * binding and schedules a rebind, so a fresh instance binds once without any setter call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set, and otherwise defers to the toolbar binding,
     * so a toolbar-only change still counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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

    /**
     * Field id 0 is treated as a change of the whole toolbar object and sets value 1; other field
     * ids are ignored and return false.
     */
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Takes and resets the flags under the lock, so a change arriving during binding sets fresh
     * bits for the next pass; it then flushes the toolbar's own pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    public static ActivityStockPhotoPrinterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockPhotoPrinterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStockPhotoPrinterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stock_photo_printer, root, attachToRoot, bindingComponent);
    }

    public static ActivityStockPhotoPrinterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then routes through bind so that the layout tag check applies.
     */
    public static ActivityStockPhotoPrinterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_stock_photo_printer, null, false), bindingComponent);
    }

    public static ActivityStockPhotoPrinterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null or different tag throws RuntimeException with that tag in the message; for example,
     * an untagged view gives "view tag isn't correct on view:null".
     */
    public static ActivityStockPhotoPrinterBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_stock_photo_printer_0".equals(view.getTag())) {
            return new ActivityStockPhotoPrinterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
