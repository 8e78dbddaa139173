/*
 * Binds the printer detail layout: an included toolbar, an included detail header, several fold
 * sections and two plain containers, with a DetailHeadVm as its only variable. setHeader stores
 * the model, flags it dirty and requests a rebind, and executeBindings passes the model on to the
 * included header binding and then runs both includes' pending bindings. Both includes are
 * observed as local fields 0 and 1, so a change reported by either marks this binding dirty.
 * hasPendingBindings and invalidateAll also reach both of them. The fold sections are only exposed
 * as fields for callers to fill.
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
import com.selsatec.canon.view.widget.ConsumeFoldLayout;
import com.selsatec.canon.view.widget.FoldLayout;
import com.selsatec.canon.vms.DetailHeadVm;

/**
 * Binds activity_printer_detail. mHeader is handed on to the included detail header.
 */
public class ActivityPrinterDetailBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, includes layout_toolbar at slot 2; slot 1, an inner LinearLayout, includes
     * include_detail_header at slot 3; thirteen slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 4 to 12 for the fold sections and the two containers.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout containerComponent;
    public final FoldLayout layoutConnection;
    public final ConsumeFoldLayout layoutConsume;
    public final FoldLayout layoutFujian;
    public final FoldLayout layoutFunction;
    public final LinearLayout layoutOpponent;
    public final FoldLayout layoutQa;
    public final FoldLayout layoutSize;
    public final FoldLayout layoutSpeed;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Binding of the included detail header; it receives mHeader in executeBindings.
     */
    private final IncludeDetailHeaderBinding mboundView11;
    public final LayoutToolbarBinding toolbar;
    private DetailHeadVm mHeader;
    /**
     * Bit 1: toolbar changed. Bit 2: included header changed. Bit 4: setHeader ran. Bit 8: a full
     * rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sIncludes.setIncludes(1, new String[]{"include_detail_header"}, new int[]{3}, new int[]{R.layout.include_detail_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_consume, 4);
        sViewsWithIds.put(R.id.layout_fujian, 5);
        sViewsWithIds.put(R.id.layout_qa, 6);
        sViewsWithIds.put(R.id.layout_speed, 7);
        sViewsWithIds.put(R.id.layout_connection, 8);
        sViewsWithIds.put(R.id.layout_function, 9);
        sViewsWithIds.put(R.id.layout_size, 10);
        sViewsWithIds.put(R.id.layout_opponent, 11);
        sViewsWithIds.put(R.id.container_component, 12);
    }

    public ActivityPrinterDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: the toolbar (0) and the included header (1).
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.containerComponent = (LinearLayout) bindings[12];
        this.layoutConnection = (FoldLayout) bindings[8];
        this.layoutConsume = (ConsumeFoldLayout) bindings[4];
        this.layoutFujian = (FoldLayout) bindings[5];
        this.layoutFunction = (FoldLayout) bindings[9];
        this.layoutOpponent = (LinearLayout) bindings[11];
        this.layoutQa = (FoldLayout) bindings[6];
        this.layoutSize = (FoldLayout) bindings[10];
        this.layoutSpeed = (FoldLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Tags on slots 0 and 1 are cleared after mapping, as these views are bound by this class.
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeDetailHeaderBinding) bindings[3];
        this.toolbar = (LayoutToolbarBinding) bindings[2];
        // Records this binding on the root view so DataBindingUtil can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone; since 8 & 12 is not 0, the first pass pushes the header even if
            // setHeader was never called, in which case the value pushed is null.
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        // Both includes are invalidated so every part binds on the next pass.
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
        // Pending if this binding or either include still has unbound work.
        return this.toolbar.hasPendingBindings() || this.mboundView11.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 2 is the header; any other id returns false.
            case 2:
                setHeader((DetailHeadVm) variable);
                return true;
            default:
                return false;
        }
    }

    public void setHeader(DetailHeadVm Header) {
        this.mHeader = Header;
        synchronized (this) {
            // Bit 4 marks the header changed; notifyPropertyChanged(2) then tells observers of id
            // 2.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public DetailHeadVm getHeader() {
        return this.mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the toolbar and field 1 the included header; other ids are ignored.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 1:
                return onChangeMboundView11((IncludeDetailHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // fieldId 0 on the toolbar sets bit 1 and requests a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeMboundView11(IncludeDetailHeaderBinding MboundView11, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A change inside the included header sets bit 2 only; that rebinds but does
                    // not push mHeader again, because 2 & 12 is 0.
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
            // Clearing under the lock keeps bits set during this pass for the next one.
            this.mDirtyFlags = 0;
        }
        DetailHeadVm header = this.mHeader;
        // 12 is bits 4 and 8: push when setHeader ran or a full rebind is pending. Example: flags
        // 4 gives 4 & 12 = 4, push; flags 1 from the toolbar gives 0, skip.
        if ((dirtyFlags & 12) != 0) {
            this.mboundView11.setHeader(header);
        }
        this.toolbar.executePendingBindings();
        // Runs after setHeader above, so the included header binds the new model in this same
        // pass.
        this.mboundView11.executePendingBindings();
    }

    public static ActivityPrinterDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPrinterDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching only when
        // attachToRoot is true.
        return (ActivityPrinterDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_printer_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPrinterDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPrinterDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and sent through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_printer_detail, null, false), bindingComponent);
    }

    public static ActivityPrinterDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPrinterDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag throws a RuntimeException that names it.
        if ("layout/activity_printer_detail_0".equals(view.getTag())) {
            return new ActivityPrinterDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
