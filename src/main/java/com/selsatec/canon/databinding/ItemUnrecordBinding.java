/*
 * Ties one row of the item_unrecord layout to an UnRecordVm. The row is a SwipeLayout holding
 * serial number, model name and input time texts, plus delete and submit views. The view model
 * arrives through setRecord or setVariable, which set a dirty bit and request a rebind.
 * executeBindings later reads the model from the view model's record ObservableField and writes
 * its three strings into the texts, showing the dash string for an empty model name. The
 * ObservableField is registered as local field 0, so putting a new value into it re-enters through
 * onFieldChange and triggers the same pass.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.selsatec.canon.R;
import com.selsatec.canon.model.UnRecordModel;
import com.selsatec.canon.vms.UnRecordVm;

public class ItemUnrecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get the fixed slots 4 to 7 in the mapped
        // array. Slots 0 to 3 are the tagged root and the three bound texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }

    // views
    public final TextView btnDelete;
    public final TextView btnSubmit;
    public final SwipeLayout layoutSwipe;
    private final TextView snNumberText;
    private final TextView modelNameText;
    private final TextView inputTimeText;
    public final TextView textView;
    public final TextView textView2;
    // variables
    private UnRecordVm mRecord;

    /**
     * Bit 0x1 means a new value in the record ObservableField, 0x2 means a new view model, and 0x4
     * means a full invalidation. executeBindings acts when any of them is set (mask 0x7).
     */
    private long mDirtyFlags = -1L;

    public ItemUnrecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which executeBindings uses as local field 0 for the
        // record field. mapBindings then fills eight view slots.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnDelete = (TextView) bindings[4];
        this.btnSubmit = (TextView) bindings[7];
        this.layoutSwipe = (SwipeLayout) bindings[0];
        this.layoutSwipe.setTag(null);
        this.snNumberText = (TextView) bindings[1];
        this.snNumberText.setTag(null);
        this.modelNameText = (TextView) bindings[2];
        this.modelNameText.setTag(null);
        this.inputTimeText = (TextView) bindings[3];
        this.inputTimeText.setTag(null);
        this.textView = (TextView) bindings[6];
        this.textView2 = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 7 is accepted, the same id that setRecord reports. Any other id returns false,
        // and a value that is not an UnRecordVm fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setRecord((UnRecordVm) variable);
                break;
            default :
                variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Null is accepted. executeBindings then writes null serial and time and the dash for the
     * model name. Bit 0x2 is set before the rebind is requested so that the pass sees the new view
     * model.
     */
    public void setRecord(UnRecordVm Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public UnRecordVm getRecord() {
        return mRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the record ObservableField registered in executeBindings. Returning
        // true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((ObservableField<UnRecordModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(ObservableField<UnRecordModel> Record, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports fieldId 0, which sets bit 0x1. Other field ids are
            // ignored and return false.
            case 0: {
                synchronized(this) {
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
        // Flags are copied and cleared under the lock. A change that arrives while this pass runs
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String inputTime = null;
        String emptyModelName = null;
        String snNumber = null;
        String recordModelName = null;
        ObservableField<UnRecordModel> record = null;
        boolean recordModelModelNameIsEmpty = false;
        UnRecordVm recordVm = mRecord;
        UnRecordModel recordModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (recordVm != null) {
                    // read Record.record
                    record = recordVm.record;
                }
                // Registering on every pass moves the listener to the current view model's field.
                // A null field drops the earlier listener, so changes from a replaced view model
                // stop reaching this row.
                updateRegistration(0, record);


                if (record != null) {
                    // read Record.record.get()
                    recordModel = record.get();
                }


                if (recordModel != null) {
                    // read Record.record.get().inputTime
                    inputTime = recordModel.getInputTime();
                    // read Record.record.get().modelName
                    recordModelName = recordModel.getModelName();
                    // read Record.record.get().snNumber
                    snNumber = recordModel.getSnNumber();
                }


                // read TextUtils.isEmpty(Record.record.get().modelName)
                recordModelModelNameIsEmpty = TextUtils.isEmpty(recordModelName);
                // The empty or non-empty outcome for the model name is recorded as bit 0x10 or 0x8
                // in the local copy only.
                if((dirtyFlags & 0x7L) != 0) {
                    if(recordModelModelNameIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                // For example, model name "A1" is shown as it is. Null or "" shows the
                // R.string.dash text instead, and that also covers a missing view model or model.
                if ((dirtyFlags & 0x7L) != 0) {
                        // dash string when the model name is empty
                        emptyModelName = recordModelModelNameIsEmpty ? modelNameText.getResources().getString(R.string.dash) : recordModelName;
                }
        }
        // All three texts depend only on the record, so any dirty source rewrites all of them.
        // btnDelete, btnSubmit, textView and textView2 are never written here.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.snNumberText, snNumber);
            TextViewBindingAdapter.setText(this.modelNameText, emptyModelName);
            TextViewBindingAdapter.setText(this.inputTimeText, inputTime);
        }
    }
    public static ItemUnrecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUnrecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and builds the binding itself,
        // attaching the row only when attachToRoot is true.
        return DataBindingUtil.<ItemUnrecordBinding>inflate(inflater, R.layout.item_unrecord, root, attachToRoot, bindingComponent);
    }
    public static ItemUnrecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then relies on bind to check the root tag before building the
     * binding.
     */
    public static ItemUnrecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_unrecord, null, false), bindingComponent);
    }
    public static ItemUnrecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUnrecordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_unrecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUnrecordBinding(bindingComponent, view);
    }
}
