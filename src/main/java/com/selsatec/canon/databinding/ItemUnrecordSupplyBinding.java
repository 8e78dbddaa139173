/*
 * Ties one row of the item_unrecord_supply layout to an UnRecordVm. The row is a SwipeLayout
 * holding decoded-value, model name and input time texts, plus delete and submit views. The view
 * model arrives through setRecord or setVariable, which set a dirty bit and request a rebind.
 * executeBindings later reads the model from the view model's record ObservableField and writes
 * three strings into the texts. The model name and the decoded value each fall back to the dash
 * string when empty. The ObservableField is registered as local field 0, so a new value in it
 * re-enters through onFieldChange and runs the same pass again.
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

public class ItemUnrecordSupplyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get the fixed slots 4 to 7. Slots 0 to 3
        // are the tagged root, afterDecodedText, modelNameText and inputTimeText.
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
    private final TextView afterDecodedText;
    private final TextView modelNameText;
    private final TextView inputTimeText;
    public final TextView textView;
    public final TextView textView2;
    // variables
    private UnRecordVm mRecord;

    /**
     * Bit 0x1 means a new value in the record ObservableField, 0x2 means a new view model, and 0x4
     * means a full invalidation. The pass in executeBindings runs its body when any of them is set
     * (mask 0x7).
     */
    private long mDirtyFlags = -1L;

    public ItemUnrecordSupplyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field 0, for the record field. mapBindings
        // fills eight view slots.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnDelete = (TextView) bindings[4];
        this.btnSubmit = (TextView) bindings[7];
        this.layoutSwipe = (SwipeLayout) bindings[0];
        this.layoutSwipe.setTag(null);
        this.afterDecodedText = (TextView) bindings[1];
        this.afterDecodedText.setTag(null);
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
        // Only id 7 is accepted, the same id setRecord reports through notifyPropertyChanged.
        // Other ids return false, and a value that is not an UnRecordVm fails the cast.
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
     * Null is accepted and leads to null input time and the dash in both the decoded-value and
     * model name texts. Bit 0x2 is set before the rebind request so the next pass picks up the new
     * view model.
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
        // Only local field 0, the record ObservableField, is watched. A true result from
        // onChangeRecord makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((ObservableField<UnRecordModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(ObservableField<UnRecordModel> Record, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports fieldId 0, which marks bit 0x1. Any other fieldId is
            // ignored.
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
        // Copying and clearing the flags under one lock lets a change that arrives mid-pass set
        // new bits and schedule a further pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String inputTime = null;
        boolean afterDecodedIsEmpty = false;
        String emptyAfterDecoded = null;
        String recordModelModelName = null;
        ObservableField<UnRecordModel> record = null;
        UnRecordModel recordModel = null;
        UnRecordVm recordVm = mRecord;
        String emptyModelName = null;
        boolean recordModelModelNameIsEmpty = false;
        String recordModelAfterDecoded = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (recordVm != null) {
                    // read Record.record
                    record = recordVm.record;
                }
                // Re-registering on each pass follows the current view model's field. A null field
                // drops the old listener, so a replaced view model no longer refreshes this row.
                updateRegistration(0, record);


                if (record != null) {
                    // read Record.record.get()
                    recordModel = record.get();
                }


                if (recordModel != null) {
                    // read Record.record.get().inputTime
                    inputTime = recordModel.getInputTime();
                    // read Record.record.get().modelName
                    recordModelModelName = recordModel.getModelName();
                    // read Record.record.get().afterDecoded
                    recordModelAfterDecoded = recordModel.getAfterDecoded();
                }


                // read TextUtils.isEmpty(Record.record.get().modelName)
                recordModelModelNameIsEmpty = TextUtils.isEmpty(recordModelModelName);
                // read TextUtils.isEmpty(Record.record.get().afterDecoded)
                afterDecodedIsEmpty = TextUtils.isEmpty(recordModelAfterDecoded);
                // Two independent choices follow, one for the model name and one for the decoded
                // value. Each sets one bit of its own pair, 0x10 or 0x8 and then 0x40 or 0x20, and
                // only in the local copy.
                if((dirtyFlags & 0x7L) != 0) {
                    if(recordModelModelNameIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(afterDecodedIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }



                // For example, afterDecoded null with model name "A1" gives the dash in
                // afterDecodedText and "A1" in modelNameText. Each text looks up the dash through
                // its own view's resources.
                if ((dirtyFlags & 0x7L) != 0) {
                        // dash string when the model name is empty
                        emptyModelName = recordModelModelNameIsEmpty ? modelNameText.getResources().getString(R.string.dash) : recordModelModelName;
                        // dash string when the decoded value is empty
                        emptyAfterDecoded = afterDecodedIsEmpty ? afterDecodedText.getResources().getString(R.string.dash) : recordModelAfterDecoded;
                }
        }
        // Every bound text depends only on the record, so any of the three dirty sources rewrites
        // all three. The id-mapped views are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.afterDecodedText, emptyAfterDecoded);
            TextViewBindingAdapter.setText(this.modelNameText, emptyModelName);
            TextViewBindingAdapter.setText(this.inputTimeText, inputTime);
        }
    }
    public static ItemUnrecordSupplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUnrecordSupplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil both inflates and builds the binding, attaching the
        // row only when attachToRoot is true.
        return DataBindingUtil.<ItemUnrecordSupplyBinding>inflate(inflater, R.layout.item_unrecord_supply, root, attachToRoot, bindingComponent);
    }
    public static ItemUnrecordSupplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUnrecordSupplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the root to bind, which verifies its tag
        // before constructing the binding.
        return bind(inflater.inflate(R.layout.item_unrecord_supply, null, false), bindingComponent);
    }
    public static ItemUnrecordSupplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUnrecordSupplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, for example a view from item_unrecord, is
        // rejected with a RuntimeException naming the tag it actually has.
        if (!"layout/item_unrecord_supply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUnrecordSupplyBinding(bindingComponent, view);
    }
}
