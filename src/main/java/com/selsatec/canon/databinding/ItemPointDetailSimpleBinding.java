/*
 * Binds a list-row layout, a LinearLayout holding three TextViews, to a PointDetailUnitModel and
 * shows the sale date, actual integral and Sn strings of the Unit held in the model's observable
 * unit field. setUnit, setVariable and change notices from that observable only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, re-registers its listener on the current observable and writes the three texts.
 * Construction marks everything dirty, so the first pass fills every view.
 */
package com.selsatec.canon.databinding;

import android.view.View;

import com.selsatec.canon.R;

public class ItemPointDetailSimpleBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts and no extra id-only views, so mapBindings finds views by their binding
     * tags alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private com.selsatec.canon.vms.PointDetailUnitModel mUnit;

    /**
     * Bit 0x1 means the observed unit field changed, 0x2 means the model was replaced and 0x4
     * means invalidate everything. It starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ItemPointDetailSimpleBinding(android.databinding.DataBindingComponent bindingComponent,
                                        View root) {
        // The final argument reserves one observed-field slot, slot 0, which updateRegistration
        // uses in executeBindings.
        super(bindingComponent, root, 1);
        // Collects the tagged views of the layout into an array of four, with the root at index 0
        // and the TextViews at 1 to 3.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits rather than adding to them. 0x4 is inside
            // the 0x7 mask, so the next pass redoes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch (variableId) {
            // unit
            case 9:
                setUnit((com.selsatec.canon.vms.PointDetailUnitModel) variable);
                return true;
        }
        return variableSet;
    }

    /**
     * A null model is allowed: the next pass writes null to all three TextViews and stops
     * observing the old field.
     */
    public void setUnit(com.selsatec.canon.vms.PointDetailUnitModel Unit) {
        this.mUnit = Unit;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public com.selsatec.canon.vms.PointDetailUnitModel getUnit() {
        return mUnit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUnitUnit((android.databinding.ObservableField<com.selsatec.domain.PointDetailModel.Unit>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUnitUnit(android.databinding.ObservableField<com.selsatec.domain.PointDetailModel.Unit> UnitUnit, int fieldId) {
        switch (fieldId) {
            // whole object changed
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
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UnitUnitActualIntegral = null;
        android.databinding.ObservableField<com.selsatec.domain.PointDetailModel.Unit> UnitUnit = null;
        java.lang.String UnitUnitSaleDate = null;
        com.selsatec.domain.PointDetailModel.Unit unitUnitGet = null;
        java.lang.String UnitUnitSn = null;
        com.selsatec.canon.vms.PointDetailUnitModel Unit = mUnit;

        // Any of the three bits (0x1, 0x2 or 0x4) reruns the whole read chain, because every text
        // depends on both the model and its unit field.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Unit != null) {
                // read Unit.unit
                UnitUnit = Unit.unit;
            }
            // This moves the slot-0 listener to the observable now held by the model, so a
            // replaced model's old field no longer triggers rebinds.
            updateRegistration(0, UnitUnit);


            if (UnitUnit != null) {
                // read Unit.unit.get()
                unitUnitGet = UnitUnit.get();
            }


            // If the model, its field or the field's value is null, all three strings stay null.
            if (unitUnitGet != null) {
                // read Unit.unit.get().actualIntegral()
                UnitUnitActualIntegral = unitUnitGet.getActualIntegral();
                // read Unit.unit.get().saleDate()
                UnitUnitSaleDate = unitUnitGet.getSaleDate();
                // read Unit.unit.get().Sn()
                UnitUnitSn = unitUnitGet.getSn();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The mask is the same as the read block's, so the texts are written only when they
            // were just recomputed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, UnitUnitSaleDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, UnitUnitActualIntegral);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, UnitUnitSn);
        }
    }

    public static ItemPointDetailSimpleBinding inflate(android.view.LayoutInflater inflater,
                                                       android.view.ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointDetailSimpleBinding inflate(android.view.LayoutInflater inflater,
                                                       android.view.ViewGroup root, boolean attachToRoot,
                                                       android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPointDetailSimpleBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.item_point_detail_simple, root, attachToRoot, bindingComponent);
    }

    public static ItemPointDetailSimpleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointDetailSimpleBinding inflate(android.view.LayoutInflater inflater,
                                                       android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_point_detail_simple, null, false), bindingComponent);
    }

    public static ItemPointDetailSimpleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointDetailSimpleBinding bind(View view,
                                                    android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag, and any other view is rejected with a
        // RuntimeException before a binding is built on it.
        if (!"layout/item_point_detail_simple_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPointDetailSimpleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): unit.unit
        flag 1 (0x2L): unit
        flag 2 (0x4L): null
        flag mapping end*/
}
