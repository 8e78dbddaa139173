/*
 * Shows one checked sale row from a CheckPointModel. The sale date, product type and actual
 * integral from check.unit fill three text views; check.showDiffIcon sets whether the btnDiff
 * image is visible, and check.diffIcon supplies its image resource. Each of the three observable
 * fields owns a dirty bit and a listener slot, and the check variable and full invalidation own
 * two more bits. As a result, a change to one field rewrites only the views that depend on it.
 * setCheck or a field callback sets bits and schedules a rebind, and executeBindings consumes
 * them.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.CheckPointModel;
import com.selsatec.domain.model.CheckPointData;

/**
 * Binds one CheckPointModel to the header of a checked sale: date, product type, amount and the
 * objection icon, shown only when showDiffIcon is set.
 */
public class ItemPointCheckHeaderBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView btnDiff;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private CheckPointModel mCheck;

    public ItemPointCheckHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // slots: 0 unit, 1 showDiffIcon, 2 diffIcon
        super(bindingComponent, root, 3);
        // Five views are mapped by binding tag: the root at 0, the three text views at 1 to 3, and
        // btnDiff at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnDiff = (android.widget.ImageView) bindings[4];
        this.btnDiff.setTag(null);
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
            // 0x10 is the full-invalidate bit and is part of all three masks in executeBindings,
            // so the first pass fills every view.
            mDirtyFlags = 0x10L;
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
        // Only variable id 1, the check, is accepted; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            // check
            case 1:
                setCheck((CheckPointModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCheck(CheckPointModel Check) {
        this.mCheck = Check;
        synchronized (this) {
            // 0x8 is in each of the three masks, so replacing the check rereads unit, showDiffIcon
            // and diffIcon and reregisters all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public CheckPointModel getCheck() {
        return mCheck;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each callback reaches the
        // handler of the field that fired; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeUnitCheck((ObservableField<CheckPointData.DataUnit>) object, fieldId);
            case 1:
                return onChangeShowDiffIconCheck((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDiffIconCheck((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUnitCheck(ObservableField<CheckPointData.DataUnit> UnitCheck, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableField reports when set replaces its value; other ids
            // are ignored.
            case 0: {
                synchronized (this) {
                    // 0x1 falls only in the 0x19 mask, so a new unit rewrites the three texts and
                    // leaves btnDiff alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShowDiffIconCheck(ObservableBoolean ShowDiffIconCheck, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 falls only in the 0x1a mask, which sets btnDiff's visibility.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDiffIconCheck(ObservableInt DiffIconCheck, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x4 falls only in the 0x1c mask, which sets btnDiff's image resource.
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
            // Reading and clearing under the lock means a field change marked during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckPointModel check = mCheck;
        ObservableField<CheckPointData.DataUnit> checkUnit = null;
        CheckPointData.DataUnit checkUnitGet = null;
        java.lang.String checkUnitSaleDate = null;
        java.lang.String checkUnitProductType = null;
        java.lang.String checkUnitActualIntegral = null;
        ObservableBoolean checkShowDiffIcon = null;
        boolean checkShowDiffIconGet = false;
        int checkShowDiffIconViewVISIBLEViewGONE = 0;
        ObservableInt checkDiffIcon = null;
        int checkDiffIconGet = 0;

        // masks: 0x19 unit, 0x1a showDiffIcon, 0x1c diffIcon (each with check 0x8 and full 0x10)
        if ((dirtyFlags & 0x19L) != 0) {
            if (check != null) {
                // read check.unit
                checkUnit = check.unit;
            }
            // Keeps slot 0 pointed at the current check.unit; with a null check it registers null
            // and drops the old listener.
            updateRegistration(0, checkUnit);

            if (checkUnit != null) {
                // read check.unit.get()
                checkUnitGet = checkUnit.get();
            }

            // With no unit value the three strings stay null, and the text views are set with
            // null.
            if (checkUnitGet != null) {
                checkUnitSaleDate = checkUnitGet.getSaleDate();
                checkUnitProductType = checkUnitGet.getProductType();
                checkUnitActualIntegral = checkUnitGet.getActualIntegral();
            }
        }
        // Example: showDiffIcon.set(true) sets only 0x2; 0x2 & 0x1a is nonzero so this block runs,
        // while 0x2 & 0x19 and 0x2 & 0x1c are zero, so the texts and the icon are not touched.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (check != null) {
                // read check.showDiffIcon
                checkShowDiffIcon = check.showDiffIcon;
            }
            updateRegistration(1, checkShowDiffIcon);

            // If check or showDiffIcon is null the value stays false, so btnDiff ends up GONE.
            if (checkShowDiffIcon != null) {
                // read check.showDiffIcon.get()
                checkShowDiffIconGet = checkShowDiffIcon.get();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (checkShowDiffIconGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read check.showDiffIcon.get() ? View.VISIBLE : View.GONE
            checkShowDiffIconViewVISIBLEViewGONE = checkShowDiffIconGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (check != null) {
                // read check.diffIcon
                checkDiffIcon = check.diffIcon;
            }
            updateRegistration(2, checkDiffIcon);

            // If check or diffIcon is null the resource id stays 0, and 0 is what reaches
            // setImageResource.
            if (checkDiffIcon != null) {
                // read check.diffIcon.get()
                checkDiffIconGet = checkDiffIcon.get();
            }
        }
        // Views are written after all reads, and each group uses the same mask that computed its
        // values, so no view gets a value left at its default by a skipped read.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, checkUnitSaleDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, checkUnitProductType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, checkUnitActualIntegral);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // GONE removes btnDiff from layout as well as hiding it.
            this.btnDiff.setVisibility(checkShowDiffIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.btnDiff.setImageResource(checkDiffIconGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemPointCheckHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointCheckHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPointCheckHeaderBinding>inflate(inflater, R.layout.item_point_check_header, root, attachToRoot, bindingComponent);
    }
    public static ItemPointCheckHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointCheckHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_point_check_header, null, false), bindingComponent);
    }
    public static ItemPointCheckHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointCheckHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not layout/item_point_check_header_0, or that has no tag,
        // throws instead of being wrapped.
        if (!"layout/item_point_check_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPointCheckHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): check.unit
        flag 1 (0x2L): check.showDiffIcon
        flag 2 (0x4L): check.diffIcon
        flag 3 (0x8L): check
        flag 4 (0x10L): null
        flag 5 (0x20L): check.showDiffIcon.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): check.showDiffIcon.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
