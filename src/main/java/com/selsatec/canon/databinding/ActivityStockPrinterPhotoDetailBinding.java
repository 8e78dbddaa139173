/*
 * Wraps the activity_stock_printer_photo_detail layout: four fold layouts, an inner LinearLayout,
 * and two included bindings, the toolbar and the photo header. One variable, the header view
 * model, is stored here and pushed into the photo header binding during a rebind pass. The
 * dirty-flag word uses four bits: 1 for a toolbar change, 2 for a photo-header change, 4 for a new
 * header value and 8 for a full rebind. setHeader, invalidateAll and the change handlers set these
 * bits under the object's lock. executeBindings snapshots and clears them, then decides whether
 * the header must be forwarded.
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
import com.selsatec.canon.view.widget.StockCommonFoldLayout;
import com.selsatec.canon.vms.StockDetailPhotoHeadVm;

/**
 * Binds activity_stock_printer_photo_detail. mHeader is handed on to the included photo header.
 */
public class ActivityStockPrinterPhotoDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final StockCommonFoldLayout layoutApplicationProduct;
    public final StockCommonFoldLayout layoutDesc;
    public final StockCommonFoldLayout layoutHead;
    public final StockCommonFoldLayout layoutOtherSpecial;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final IncludeDetailStockPhotoHeaderBinding mboundView11;
    public final LayoutToolbarBinding toolbar;
    private StockDetailPhotoHeadVm mHeader;
    private long mDirtyFlags;

    static {
        // There are two includes. The toolbar sits under the root (slot 0) and is bound at 2. The
        // photo header sits under the inner LinearLayout (slot 1) and is bound at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sIncludes.setIncludes(1, new String[]{"include_detail_stock_photo_header"}, new int[]{3}, new int[]{R.layout.include_detail_stock_photo_header});
        sViewsWithIds = new SparseIntArray();
        // The fold layouts take slots 4 to 7, which the constructor reads back by these exact
        // indices.
        sViewsWithIds.put(R.id.layout_head, 4);
        sViewsWithIds.put(R.id.layout_other_special, 5);
        sViewsWithIds.put(R.id.layout_application_product, 6);
        sViewsWithIds.put(R.id.layout_desc, 7);
    }

    public ActivityStockPrinterPhotoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 is the toolbar and 1 is the photo-header binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutApplicationProduct = (StockCommonFoldLayout) bindings[6];
        this.layoutDesc = (StockCommonFoldLayout) bindings[7];
        this.layoutHead = (StockCommonFoldLayout) bindings[4];
        this.layoutOtherSpecial = (StockCommonFoldLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout is mapped because it hosts the photo-header include. Its tag is
        // cleared after mapping, like the root's.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeDetailStockPhotoHeaderBinding) bindings[3];
        this.toolbar = (LayoutToolbarBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 requests a full pass. Because 8 falls inside the mask 12 in executeBindings,
            // the header is forwarded again even when setHeader was never called.
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        // Both includes track their own flags, so each one is invalidated separately.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With own flags clear, the short-circuit asks the toolbar first and the photo header only
        // if the toolbar has nothing pending.
        return this.toolbar.hasPendingBindings() || this.mboundView11.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 2 carries the header view model. Other ids return false so the caller
            // knows this layout does not take them.
            case 2:
                setHeader((StockDetailPhotoHeadVm) variable);
                return true;
            default:
                return false;
        }
    }

    public void setHeader(StockDetailPhotoHeadVm Header) {
        // The field is written before the flag is raised. A pass that sees bit 4 therefore also
        // sees the new value.
        this.mHeader = Header;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Tells observers of this binding that property 2, the same id routed in setVariable,
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public StockDetailPhotoHeadVm getHeader() {
        return this.mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 1:
                // Local field 1 is the photo-header include. Any id other than 0 or 1 reports no
                // change.
                return onChangeMboundView11((IncludeDetailStockPhotoHeaderBinding) object, fieldId);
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

    private boolean onChangeMboundView11(IncludeDetailStockPhotoHeaderBinding MboundView11, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 marks an include change. It is outside the mask 12, so this alone does
                    // not forward the header again.
                    this.mDirtyFlags |= 2;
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
            this.mDirtyFlags = 0;
        }
        StockDetailPhotoHeadVm header = this.mHeader;
        // Mask 12 is bits 4 and 8. For example, after setHeader the flags hold 4, and 4 & 12 = 4,
        // so the header is pushed. If only the include changed, the flags hold 2, and 2 & 12 = 0,
        // so nothing is pushed.
        if ((dirtyFlags & 12) != 0) {
            this.mboundView11.setHeader(header);
        }
        // The header is handed over before the photo-header binding flushes, so the new value is
        // bound in this same pass and not one frame later.
        this.toolbar.executePendingBindings();
        this.mboundView11.executePendingBindings();
    }

    public static ActivityStockPrinterPhotoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockPrinterPhotoDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStockPrinterPhotoDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stock_printer_photo_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityStockPrinterPhotoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockPrinterPhotoDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and passed to bind for its root-tag check.
        return bind(inflater.inflate(R.layout.activity_stock_printer_photo_detail, null, false), bindingComponent);
    }

    public static ActivityStockPrinterPhotoDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockPrinterPhotoDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root tag is accepted. Any other tag, or none, throws a
        // RuntimeException that shows the tag.
        if ("layout/activity_stock_printer_photo_detail_0".equals(view.getTag())) {
            return new ActivityStockPrinterPhotoDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
