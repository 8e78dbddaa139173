/*
 * Wraps the inflated printer product layout and exposes an included toolbar, a
 * SpinnerHeaderManager holding five SpinnerHeader filters, an MrSwipeRefreshLayout and the
 * MrRecyclerView of printers as typed fields. The constructor maps ten slots from the view tree,
 * stores them and calls invalidateAll. setVariable accepts no variable, so binding only follows
 * the toolbar include: invalidateAll and toolbar changes set dirty bits, and executeBindings
 * clears them and runs the toolbar's pending bindings. Callers get an instance from the static
 * inflate or bind methods and then drive the exposed views directly.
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
 * Binds activity_printer_product: the toolbar, the filter headers, the swipe layout and the printer list.
 */
public class ActivityPrinterProductBinding extends ViewDataBinding {
    /**
     * Root slot 0 includes layout_toolbar, whose binding is slot 1; ten slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 2 to 9: the header manager, the five filter headers, the swipe layout and
     * the list.
     */
    private static final SparseIntArray sViewsWithIds;
    public final SpinnerHeader headerColor;
    public final SpinnerHeader headerFunction;
    public final SpinnerHeaderManager headerLayout;
    public final SpinnerHeader headerPrice;
    public final SpinnerHeader headerSize;
    public final SpinnerHeader headerSpeed;
    public final MrRecyclerView listPrinters;
    private final LinearLayout mboundView0;
    public final MrSwipeRefreshLayout spLayout;
    public final LayoutToolbarBinding toolbar;
    /**
     * Bit 1 is a toolbar change and bit 2 a full rebind; it is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.header_price, 3);
        sViewsWithIds.put(R.id.header_speed, 4);
        sViewsWithIds.put(R.id.header_size, 5);
        sViewsWithIds.put(R.id.header_function, 6);
        sViewsWithIds.put(R.id.header_color, 7);
        sViewsWithIds.put(R.id.sp_layout, 8);
        sViewsWithIds.put(R.id.list_printers, 9);
    }

    public ActivityPrinterProductBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar include, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slot 1 holds the toolbar's binding object, which is why it is cast to
        // LayoutToolbarBinding below.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.headerColor = (SpinnerHeader) bindings[7];
        this.headerFunction = (SpinnerHeader) bindings[6];
        this.headerLayout = (SpinnerHeaderManager) bindings[2];
        this.headerPrice = (SpinnerHeader) bindings[3];
        this.headerSize = (SpinnerHeader) bindings[5];
        this.headerSpeed = (SpinnerHeader) bindings[4];
        this.listPrinters = (MrRecyclerView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.spLayout = (MrSwipeRefreshLayout) bindings[8];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        // Records this binding on the root view so DataBindingUtil can look it up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone asks for a full rebind; the toolbar is invalidated too so it binds in
            // the same pass.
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
        // With no local bits set, pending work is whatever the toolbar reports.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the toolbar, is handled; other ids return false.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // fieldId 0 sets bit 1 and returns true, so the base class schedules a rebind;
                    // any other field id changes nothing.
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
            // The flags are read and reset under the lock, so a bit set while the pass runs
            // survives to the next pass.
            this.mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run as part of this pass.
        this.toolbar.executePendingBindings();
    }

    public static ActivityPrinterProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPrinterProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and builds the binding, attaching to root only
        // when attachToRoot is true.
        return (ActivityPrinterProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_printer_product, root, attachToRoot, bindingComponent);
    }

    public static ActivityPrinterProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPrinterProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_printer_product, null, false), bindingComponent);
    }

    public static ActivityPrinterProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPrinterProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals, and the exception reports the tag found.
        if ("layout/activity_printer_product_0".equals(view.getTag())) {
            return new ActivityPrinterProductBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
