/*
 * Binds the printer ink detail layout, pushing an ink header view model into an included header
 * layout and flushing an included toolbar. The constructor maps eight slots into fields, and
 * invalidateAll, setHeader and onChangeToolbar mark bits in one dirty word under the instance lock
 * and schedule a rebind. executeBindings snapshots and clears that word, passes the header on when
 * the header or full-rebind bit is set, then flushes both includes. The static inflate and bind
 * factories create instances, and bind checks that the view carries this layout's tag.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selsatec.canon.R;
import com.selsatec.canon.view.widget.StockCommonFoldLayout;
import com.selsatec.canon.vms.StockDetailInkHeadVm;

public class ActivityStockPrinterInkDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    public final StockCommonFoldLayout layoutApplicationProduct;
    public final StockCommonFoldLayout layoutDesc;
    public final StockCommonFoldLayout layoutHead;
    public final StockCommonFoldLayout layoutOtherSpecial;
    /**
     * The ink header view model passed to the included header binding during executeBindings; null
     * is passed on unchanged.
     */
    private StockDetailInkHeadVm mHeader;
    /**
     * Value 1 marks a toolbar change, 2 a newly set header and 4 a full rebind; the constructor's
     * invalidateAll replaces the initial all-ones value with 4.
     */
    private long mDirtyFlags = -1;

    private final FrameLayout mboundView1;
    private final IncludeDetailStockInkHeaderBinding mboundView11;
    private final LinearLayout rootLayout;
    public final LayoutToolbarBinding toolbar;

    static {
        // Eight slots: 0 the root LinearLayout, 1 a FrameLayout, 2 the toolbar include, 3 the ink
        // header include, and 4 to 7 the fold layouts.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_head, 4);
        viewsWithIds.put(R.id.layout_other_special, 5);
        viewsWithIds.put(R.id.layout_application_product, 6);
        viewsWithIds.put(R.id.layout_desc, 7);
        // The ink header include is nested under the FrameLayout at slot 1, while the toolbar
        // include hangs off the root at slot 0.
        includes.setIncludes(1, new String[]{"include_detail_stock_ink_header"}, new int[]{3}, new int[]{R.layout.include_detail_stock_ink_header});
    }

    public ActivityStockPrinterInkDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The toolbar binding is the single observed local field, at local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.layoutApplicationProduct = (StockCommonFoldLayout) bindings[6];
        this.layoutDesc = (StockCommonFoldLayout) bindings[7];
        this.layoutHead = (StockCommonFoldLayout) bindings[4];
        this.layoutOtherSpecial = (StockCommonFoldLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        // Tags on the two mapped containers are cleared after mapping, and setRootTag then ties
        // this binding to the root.
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeDetailStockInkHeaderBinding) bindings[3];
        this.toolbar = (LayoutToolbarBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only the full-rebind bit makes executeBindings re-push the current header; both
     * included bindings are invalidated as well before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Local bits are checked first, and otherwise the result is true if either include reports
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings() || this.mboundView11.hasPendingBindings();
    }

    /**
     * Id 2 is the header variable and needs a StockDetailInkHeadVm, or the cast throws; other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setHeader((StockDetailInkHeadVm) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Records the model and value 2, notifies observers of property 2 and schedules a rebind; the
     * included header is updated only in executeBindings.
     */
    public void setHeader(StockDetailInkHeadVm Header) {
        this.mHeader = Header;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public StockDetailInkHeadVm getHeader() {
        return this.mHeader;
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
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The snapshot-and-reset under the lock means a header set while binding runs is kept for the
     * following pass rather than lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StockDetailInkHeadVm Header = this.mHeader;
        // Mask 6 covers the header bit and the full-rebind bit. Flags 2 from setHeader give 2&6=2
        // and push the header; flags 1 from a toolbar change give 0; flags 4 from invalidateAll
        // give 4 and re-push the stored header.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView11.setHeader(Header);
        }
        // Flushing happens after setHeader on the include, so the new model is bound in the same
        // pass.
        this.toolbar.executePendingBindings();
        this.mboundView11.executePendingBindings();
    }

    public static ActivityStockPrinterInkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockPrinterInkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStockPrinterInkDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stock_printer_ink_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityStockPrinterInkDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds through bind, so the tag check still applies.
     */
    public static ActivityStockPrinterInkDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_stock_printer_ink_detail, null, false), bindingComponent);
    }

    public static ActivityStockPrinterInkDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any tag other than this layout's root tag, null included, throws RuntimeException with the
     * tag in the message.
     */
    public static ActivityStockPrinterInkDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_stock_printer_ink_detail_0".equals(view.getTag())) {
            return new ActivityStockPrinterInkDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
