/*
 * Binds a SaleDetailInnerVm to the item_sale_list_inner layout and observes three of its fields:
 * detainInner supplies the model name and sales count, red picks the count's text colour, and
 * register shows or hides the third text view. Each field has its own listener slot and dirty bit,
 * while the inner variable and a full refresh each have one bit that reaches all three groups. A
 * change to one field therefore redraws only the views that depend on it. executeBindings takes
 * the flags under the lock, recomputes each group whose mask matches, then writes those views in
 * the same grouping.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.SaleDetailInnerVm;
import com.selsatec.domain.model.SalesDetailData;

/**
 * Binds one SaleDetailInnerVm to a sales detail row: model name, count (red when negative) and the
 * registered mark.
 */
public class ItemSaleListInnerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; all four views are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private SaleDetailInnerVm mInner;

    public ItemSaleListInnerBinding(DataBindingComponent bindingComponent, View root) {
        // slots: 0 detainInner, 1 red, 2 register
        super(bindingComponent, root, 3);
        // 4 views: the root at 0, the model name at 1, the sales count at 2 and the registered
        // mark at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so that the first pass writes all three view groups, even
        // before inner is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone makes every group in executeBindings run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means some group has not yet been written to its views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // inner
            case 4:
                setInner((SaleDetailInnerVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8, which is in all three masks, so a new inner, or null, recomputes every view.
     * The binding then notifies property 4 and schedules a rebind.
     */
    public void setInner(SaleDetailInnerVm Inner) {
        this.mInner = Inner;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public SaleDetailInnerVm getInner() {
        return mInner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change to the handler for its listener slot, and each handler sets only that
        // field's bit, so only the matching view group reruns.
        switch (localFieldId) {
            case 0:
                return onChangeDetainInnerInner((ObservableField<SalesDetailData.SaleDataUnitInner>) object, fieldId);
            case 1:
                return onChangeRedInner((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeRegisterInner((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetainInnerInner(ObservableField<SalesDetailData.SaleDataUnitInner> DetainInnerInner, int fieldId) {
        // Only field id 0, a whole-value change, sets bit 0x1; other ids return false and trigger
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRedInner(ObservableBoolean RedInner, int fieldId) {
        // Bit 0x2 falls only within the 0x1a mask, so a colour change leaves the name, the count
        // and the mark alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRegisterInner(ObservableBoolean RegisterInner, int fieldId) {
        // Bit 0x4 falls only within the 0x1c mask, which controls the visibility of the registered
        // mark.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a field change made during this
            // pass schedules a new pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaleDetailInnerVm inner = mInner;
        ObservableField<SalesDetailData.SaleDataUnitInner> innerDetainInner = null;
        SalesDetailData.SaleDataUnitInner innerDetainInnerGet = null;
        java.lang.String innerDetainInnerModelName = null;
        // The count defaults to 0, so with no inner or no detainInner value the count view shows
        // "0", not an empty text.
        int innerDetainInnerSalesCount = 0;
        java.lang.String stringValueOfInnerDetainInnerSalesCount = null;
        ObservableBoolean innerRed = null;
        boolean innerRedGet = false;
        int innerRedMboundView2AndroidColorColorRedDarkMboundView2AndroidColorBlack = 0;
        ObservableBoolean innerRegister = null;
        boolean innerRegisterGet = false;
        int innerRegisterViewVISIBLEViewGONE = 0;

        // masks: 0x19 detainInner, 0x1a red, 0x1c register (each with inner 0x8 and full 0x10)
        if ((dirtyFlags & 0x19L) != 0) {
            if (inner != null) {
                // read inner.detainInner
                innerDetainInner = inner.detainInner;
            }
            // Registering a null field drops the slot 0 listener, so the field of an earlier inner
            // no longer drives this row.
            updateRegistration(0, innerDetainInner);

            if (innerDetainInner != null) {
                // read inner.detainInner.get()
                innerDetainInnerGet = innerDetainInner.get();
            }

            // With no value present, the model name stays null and the count stays 0.
            if (innerDetainInnerGet != null) {
                innerDetainInnerModelName = innerDetainInnerGet.getModelName();
                innerDetainInnerSalesCount = innerDetainInnerGet.getSalesCount();
            }
            // read String.valueOf(inner.detainInner.get().salesCount)
            stringValueOfInnerDetainInnerSalesCount = java.lang.String.valueOf(innerDetainInnerSalesCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (inner != null) {
                // read inner.red
                innerRed = inner.red;
            }
            updateRegistration(1, innerRed);

            // A missing red field leaves the boolean false, so the count is drawn in black.
            if (innerRed != null) {
                // read inner.red.get()
                innerRedGet = innerRed.get();
            }
            // Records in the local copy of the flags which branch of the colour expression
            // applies: 0x40 for colorRedDark, 0x20 for black. mDirtyFlags itself is not changed.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (innerRedGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read inner.red.get() ? @color/colorRedDark : @color/black
            innerRedMboundView2AndroidColorColorRedDarkMboundView2AndroidColorBlack = innerRedGet ? DynamicUtil.getColorFromResource(mboundView2, R.color.colorRedDark) : DynamicUtil.getColorFromResource(mboundView2, R.color.black);
        }
        // Example: register.set(true) sets 0x4. 0x4 & 0x1c is nonzero, while 0x4 & 0x19 and 0x4 &
        // 0x1a are both 0, so only this group and the visibility write below run.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (inner != null) {
                // read inner.register
                innerRegister = inner.register;
            }
            updateRegistration(2, innerRegister);

            // With no inner or no register field the boolean stays false, so the mark defaults to
            // View.GONE.
            if (innerRegister != null) {
                // read inner.register.get()
                innerRegisterGet = innerRegister.get();
            }
            // The same local branch record for visibility: 0x100 for VISIBLE, 0x80 for GONE.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (innerRegisterGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read inner.register.get() ? View.VISIBLE : View.GONE
            innerRegisterViewVISIBLEViewGONE = innerRegisterGet ? View.VISIBLE : View.GONE;
        }
        // Each write block reuses its group's mask, so the name and count text are set only when
        // detainInner, inner or a full refresh is pending.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, innerDetainInnerModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfInnerDetainInnerSalesCount);
        }
        // Example: red.set(true) sets 0x2, and 0x2 & 0x1a is 0x2, so only the count's colour is
        // rewritten, to colorRedDark.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setTextColor(innerRedMboundView2AndroidColorColorRedDarkMboundView2AndroidColorBlack);
        }
        // Shows or hides the mark whenever register, inner or a full refresh is pending.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(innerRegisterViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The overloads without a component use the default DataBindingComponent. The ViewGroup forms
     * inflate through DataBindingUtil, and the others inflate without a parent and then call bind.
     */
    public static ItemSaleListInnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleListInnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSaleListInnerBinding>inflate(inflater, R.layout.item_sale_list_inner, root, attachToRoot, bindingComponent);
    }
    public static ItemSaleListInnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleListInnerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sale_list_inner, null, false), bindingComponent);
    }
    public static ItemSaleListInnerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleListInnerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/item_sale_list_inner_0; any other tag, or null, throws
        // a RuntimeException before a binding is built.
        if (!"layout/item_sale_list_inner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleListInnerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inner.detainInner
        flag 1 (0x2L): inner.red
        flag 2 (0x4L): inner.register
        flag 3 (0x8L): inner
        flag 4 (0x10L): null
        flag 5 (0x20L): inner.red.get() ? @color/colorRedDark : @color/black
        flag 6 (0x40L): inner.red.get() ? @color/colorRedDark : @color/black
        flag 7 (0x80L): inner.register.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): inner.register.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
