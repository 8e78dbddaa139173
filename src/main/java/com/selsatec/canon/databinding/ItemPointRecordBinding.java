/*
 * Binds a point-record row to a PointRecordVm. Five TextViews show the yearMonth, entry,
 * deductible, actual and reward integral strings of the record's dataUnit observable. The
 * showPoint flag shows or hides one View, and the showAction flag picks the text and color of
 * btnAction. Each of the three observables owns a slot and a dirty bit, with 0x8 for replacing the
 * record and 0x10 for invalidating everything. Setters and change notices only set bits and
 * request a rebind. executeBindings then re-reads and rewrites only the groups whose mask overlaps
 * the pending bits.
 */
package com.selsatec.canon.databinding;

import android.databinding.DynamicUtil;
import android.view.View;

import com.selsatec.canon.R;

public class ItemPointRecordBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * btnAction is a public field, while the other bound views are private.
     */
    public final android.widget.TextView btnAction;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.view.View mboundView7;
    private com.selsatec.canon.vms.PointRecordVm mRecord;

    /**
     * Bits 0x1, 0x2 and 0x4 track the showPoint, dataUnit and showAction observables. 0x8 tracks
     * record replacement and 0x10 tracks invalidateAll. The field starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ItemPointRecordBinding(android.databinding.DataBindingComponent bindingComponent,
                                  View root) {
        // Three observed-field slots: 0 for showPoint, 1 for dataUnit and 2 for showAction,
        // matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3);
        // The array has eight entries: the root at 0, TextViews at 1 to 5, btnAction at 6 and a
        // plain View at 7.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnAction = (android.widget.TextView) bindings[6];
        this.btnAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every group mask (0x19, 0x1a and 0x1c), so the next pass refreshes
            // the visibility, the five texts and the button.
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
        boolean variableSet = false;
        switch (variableId) {
            // record
            case 7:
                setRecord((com.selsatec.canon.vms.PointRecordVm) variable);
                return true;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is also in every group mask, so swapping the record, even to null, re-reads all
     * three observables and moves their listeners.
     */
    public void setRecord(com.selsatec.canon.vms.PointRecordVm Record) {
        this.mRecord = Record;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public com.selsatec.canon.vms.PointRecordVm getRecord() {
        return mRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects the slot registered in executeBindings. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeShowPointRec((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDataUnitReco((android.databinding.ObservableField<com.selsatec.domain.model.IntegralInfoData.IntegralInfoUnit>) object, fieldId);
            case 2:
                return onChangeShowActionRe((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Sets only bit 0x1. That bit passes the 0x19 mask but not 0x1a or 0x1c, so a showPoint toggle
     * updates only the visibility of mboundView7.
     */
    private boolean onChangeShowPointRec(android.databinding.ObservableBoolean ShowPointRec, int fieldId) {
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

    /**
     * Sets only bit 0x2, which passes only 0x1a, so a new dataUnit value rewrites just the five
     * integral texts.
     */
    private boolean onChangeDataUnitReco(android.databinding.ObservableField<com.selsatec.domain.model.IntegralInfoData.IntegralInfoUnit> DataUnitRec, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 0x4, which passes only 0x1c, so a showAction change updates just the button
     * text and color.
     */
    private boolean onChangeShowActionRe(android.databinding.ObservableBoolean ShowActionRe, int fieldId) {
        switch (fieldId) {
            // whole object changed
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
        // The pending flags are taken and cleared together under the lock, so changes made during
        // this pass set new bits and schedule another pass.
        long dirtyFlags = 0;
        int ShowActionRecordAndroidColorColorPrimaryIndexa = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int RecShowPointToVISIBLEGONE = 0;
        java.lang.String DataUnitRecYearMonth = null;
        android.databinding.ObservableBoolean RecordShowAction = null;
        boolean ShowActionRecord = false;
        boolean LogicalNotShowAction = false;
        com.selsatec.canon.vms.PointRecordVm Record = mRecord;
        android.databinding.ObservableField<com.selsatec.domain.model.IntegralInfoData.IntegralInfoUnit> DataUnitRecord = null;
        java.lang.String DataUnitRecDeductibleIntegral = null;
        boolean ShowPointRecord = false;
        java.lang.String DataUnitRecRewardIntegral = null;
        java.lang.String DataUnitRecActualIntegral = null;
        java.lang.String DataUnitRecEntryIntegral = null;
        com.selsatec.domain.model.IntegralInfoData.IntegralInfoUnit dataUnitRecordGet = null;
        android.databinding.ObservableBoolean RecordShowPoint = null;
        java.lang.String ShowActionRecordBooleanTrueBtnActionGetResourcesGetS = null;

        // The mask 0x19 equals 0x10 | 0x8 | 0x1: this group runs on invalidateAll, on a record
        // swap or on a showPoint change.
        if ((dirtyFlags & 0x19L) != 0) {


            if (Record != null) {
                // read Record.showPoint
                RecordShowPoint = Record.showPoint;
            }
            // Moves the slot-0 listener to the current showPoint observable.
            updateRegistration(0, RecordShowPoint);


            if (RecordShowPoint != null) {
                // read Record.showPoint.get()
                ShowPointRecord = RecordShowPoint.get();
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (ShowPointRecord) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read Record.showPoint ? View.VISIBLE : View.GONE
            RecShowPointToVISIBLEGONE = ShowPointRecord ? View.VISIBLE : View.GONE;
        }
        // The mask 0x1a equals 0x10 | 0x8 | 0x2: this group handles the dataUnit texts.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (Record != null) {
                // read Record.dataUnit
                DataUnitRecord = Record.dataUnit;
            }
            updateRegistration(1, DataUnitRecord);


            if (DataUnitRecord != null) {
                // read Record.dataUnit.get()
                dataUnitRecordGet = DataUnitRecord.get();
            }


            // If the record, its dataUnit or the held value is null, all five strings stay null
            // and the TextViews receive null.
            if (dataUnitRecordGet != null) {
                // read Record.dataUnit.get().yearMonth
                DataUnitRecYearMonth = dataUnitRecordGet.getYearMonth();
                // read Record.dataUnit.get().deductibleIntegral
                DataUnitRecDeductibleIntegral = dataUnitRecordGet.getDeductibleIntegral();
                // read Record.dataUnit.get().actualIntegral
                DataUnitRecActualIntegral = dataUnitRecordGet.getActualIntegral();
                // read Record.dataUnit.get().entryIntegral
                DataUnitRecEntryIntegral = dataUnitRecordGet.getEntryIntegral();
                // read Record.dataUnit.get().rewardIntegral
                DataUnitRecRewardIntegral = dataUnitRecordGet.getRewardIntegral();
            }
        }
        // The mask 0x1c equals 0x10 | 0x8 | 0x4: this group handles the button's text and color.
        if ((dirtyFlags & 0x1cL) != 0) {


            if (Record != null) {
                // read Record.showAction
                RecordShowAction = Record.showAction;
            }
            updateRegistration(2, RecordShowAction);


            if (RecordShowAction != null) {
                // read Record.showAction.get()
                ShowActionRecord = RecordShowAction.get();
            }

            // read !Record.showAction.get()
            LogicalNotShowAction = !ShowActionRecord;

            if ((dirtyFlags & 0x1cL) != 0) {
                if (LogicalNotShowAction) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            if ((dirtyFlags & 0x1cL) != 0) {
                if (ShowActionRecord) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // The color is read from resources through btnAction's context: colorPrimary when
            // showAction is true, otherwise colorLine.
            if (ShowActionRecord) {
                ShowActionRecordAndroidColorColorPrimaryIndexa = DynamicUtil.getColorFromResource(btnAction, R.color.colorPrimary);
            } else {
                ShowActionRecordAndroidColorColorPrimaryIndexa = DynamicUtil.getColorFromResource(btnAction, R.color.colorLine);
            }

            // read !Record.showAction.get() ? @string/detail : @string/deal
            ShowActionRecordBooleanTrueBtnActionGetResourcesGetS = LogicalNotShowAction ? btnAction.getResources().getString(R.string.detail) : btnAction.getResources().getString(R.string.deal);
        }

        // The writes reuse each group's mask, so only the views whose values were recomputed in
        // this pass are touched.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView7.setVisibility(RecShowPointToVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, DataUnitRecYearMonth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, DataUnitRecEntryIntegral);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, DataUnitRecDeductibleIntegral);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, DataUnitRecActualIntegral);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, DataUnitRecRewardIntegral);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, ShowActionRecordBooleanTrueBtnActionGetResourcesGetS);
            this.btnAction.setTextColor(ShowActionRecordAndroidColorColorPrimaryIndexa);
        }
    }

    public static ItemPointRecordBinding inflate(android.view.LayoutInflater inflater,
                                                 android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointRecordBinding inflate(android.view.LayoutInflater inflater,
                                                 android.view.ViewGroup root, boolean attachToRoot,
                                                 android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding it builds, using
        // the given component.
        return (ItemPointRecordBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.item_point_record, root, attachToRoot, bindingComponent);
    }

    public static ItemPointRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointRecordBinding inflate(android.view.LayoutInflater inflater,
                                                 android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.item_point_record, null, false), bindingComponent);
    }

    public static ItemPointRecordBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPointRecordBinding bind(View view,
                                              android.databinding.DataBindingComponent bindingComponent) {
        // The row layout's root carries this tag. Any other view fails fast with a
        // RuntimeException instead of being mapped with the wrong view indexes.
        if (!"layout/item_point_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPointRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Record.showPoint
        flag 1 (0x2L): Record.dataUnit
        flag 2 (0x4L): Record.showAction
        flag 3 (0x8L): Record
        flag 4 (0x10L): null
        flag 5 (0x20L): !Record.showAction.get() ? @string/detail : @string/deal
        flag 6 (0x40L): !Record.showAction.get() ? @string/detail : @string/deal
        flag 7 (0x80L): Record.showPoint ? View.VISIBLE : View.GONE
        flag 8 (0x100L): Record.showPoint ? View.VISIBLE : View.GONE
        flag 9 (0x200L): Record.showAction.get() ? @color/colorPrimary : @color/colorLine
        flag 10 (0x400L): Record.showAction.get() ? @color/colorPrimary : @color/colorLine
    flag mapping end*/
}
