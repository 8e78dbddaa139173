/*
 * Fills one sales summary row of three text views from a SaleSearchVm: the model name, the sales
 * count as a decimal string, and the integral text. These come from the SaleDataUnit held in the
 * view model's unit ObservableField. A bit set records what changed: 0x1 when that field fires,
 * 0x2 when setUnit swaps the view model, 0x4 on invalidateAll. Those three methods only set bits
 * and request a rebind. executeBindings later takes and clears the bits, re-reads the chain and
 * writes the views. Instances come from the static inflate and bind methods, which require the
 * root tag layout/item_sale_search_0.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.SaleSearchVm;

/**
 * Binds one sales summary row to a SaleSearchVm: model, sales count and points.
 */
public class ItemSaleSearchBinding extends ViewDataBinding {

    /**
     * Neither included layouts nor id-indexed views exist, so mapBindings collects only the four
     * tagged views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private SaleSearchVm mUnit;

    /**
     * Passes 1 to super as the number of observed fields, matching the single slot 0 that
     * executeBindings registers. mapBindings returns the views by index. Clearing their tags and
     * setting the root tag before invalidateAll means the first rebind finds the view tree ready.
     */
    public ItemSaleSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; one bit is enough because executeBindings tests the
            // mask 0x7, so any of the three bits forces a full rewrite of all three texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means some change has not yet reached the views through
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id leaves the binding untouched and returns
        // false so the caller knows it was not taken.
        switch (variableId) {
            // unit
            case 9:
                setUnit((SaleSearchVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2 and requests a rebind. The previous ObservableField
     * stays observed until executeBindings re-registers slot 0. A null Unit is accepted and blanks
     * the row on the next rebind.
     */
    public void setUnit(SaleSearchVm Unit) {
        this.mUnit = Unit;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public SaleSearchVm getUnit() {
        return mUnit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUnit((ObservableField<com.selsatec.domain.model.SalesData.SaleDataUnit>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 0x1 and returns true; any other field id is ignored and triggers
     * no rebind.
     */
    private boolean onChangeUnit(ObservableField<com.selsatec.domain.model.SalesData.SaleDataUnit> UnitUnit, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while the views are written sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaleSearchVm unit = mUnit;
        ObservableField<com.selsatec.domain.model.SalesData.SaleDataUnit> unitUnit = null;
        com.selsatec.domain.model.SalesData.SaleDataUnit unitUnitGet = null;
        java.lang.String unitUnitModelName = null;
        int unitUnitSalesCount = 0;
        java.lang.String stringValueOfUnitUnitSalesCount = null;
        java.lang.String unitUnitIntegral = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (unit != null) {
                // read unit.unit
                unitUnit = unit.unit;
            }
            // Runs even when unit is null, so slot 0 stops listening to a previous row's field and
            // follows only the current one; otherwise a stale field could still mark this row
            // dirty.
            updateRegistration(0, unitUnit);

            if (unitUnit != null) {
                // read unit.unit.get()
                unitUnitGet = unitUnit.get();
            }

            // Without a data object the name and integral stay null and the count stays 0.
            if (unitUnitGet != null) {
                unitUnitModelName = unitUnitGet.getModelName();
                unitUnitSalesCount = unitUnitGet.getSalesCount();
                unitUnitIntegral = unitUnitGet.getIntegral();
            }
            // read String.valueOf(unit.unit.get().salesCount)
            stringValueOfUnitUnitSalesCount = java.lang.String.valueOf(unitUnitSalesCount);
        }
        // Example: a unit with sales count 12 shows "12"; a missing unit shows "0" in the count
        // view rather than empty text.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, unitUnitModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfUnitUnitSalesCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, unitUnitIntegral);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemSaleSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSaleSearchBinding>inflate(inflater, R.layout.item_sale_search, root, attachToRoot, bindingComponent);
    }
    public static ItemSaleSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSaleSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sale_search, null, false), bindingComponent);
    }
    public static ItemSaleSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose tag is not layout/item_sale_search_0, so a view from another layout is
     * never cast into these four view slots.
     */
    public static ItemSaleSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_sale_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSaleSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): unit.unit
        flag 1 (0x2L): unit
        flag 2 (0x4L): null
    flag mapping end*/
}
