/*
 * Fills one ranking row of three text views from a ScoreCompareVm: the rank as a decimal string,
 * the store name, and the integral text. These come from the ScoreCompareModel held in the view
 * model's compare ObservableField. Three sources mark work in a bit set: 0x1 when that field
 * fires, 0x2 from setModel and 0x4 from invalidateAll. Each only sets its bit and asks for a
 * rebind. executeBindings then swaps the bits out under the lock, follows model to compare to its
 * value and writes all three views. The static inflate and bind methods create instances for views
 * tagged layout/item_score_compare_0.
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
import com.selsatec.canon.vms.ScoreCompareVm;

/**
 * Binds one ranking row to a ScoreCompareVm: rank, store and points.
 */
public class ItemScoreCompareBinding extends ViewDataBinding {

    /**
     * No includes and no id lookups; the four views are found by their binding tags alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private ScoreCompareVm mModel;

    /**
     * The 1 passed to super sizes the observed-field table for slot 0, used by updateRegistration.
     * Tags are cleared and the root tag is set before invalidateAll schedules the first rebind.
     */
    public ItemScoreCompareBinding(DataBindingComponent bindingComponent, View root) {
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
            // Assigning 0x4 replaces any pending bits; this is enough since the rewrite runs
            // whenever any bit in 0x7 is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has consumed every bit set since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 maps to setModel; every other id returns false and changes nothing.
        switch (variableId) {
            // model
            case 5:
                setModel((ScoreCompareVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and marks bit 0x2, then requests a rebind. The old compare field
     * remains observed until executeBindings calls updateRegistration. A null Model blanks the
     * store and integral texts and shows rank "0".
     */
    public void setModel(ScoreCompareVm Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public ScoreCompareVm getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the compare ObservableField registered in executeBindings; no other slot
        // exists.
        switch (localFieldId) {
            case 0:
                return onChangeCompare((ObservableField<com.selsatec.domain.model.ScoreCompareModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCompare(ObservableField<com.selsatec.domain.model.ScoreCompareModel> CompareModel, int fieldId) {
        // Only field id 0 sets bit 0x1; the true result tells the caller a rebind is needed.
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
        // Reading and zeroing together under the lock keeps a change made during the view writes
        // from being erased; it sets new bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreCompareVm model = mModel;
        ObservableField<com.selsatec.domain.model.ScoreCompareModel> modelCompare = null;
        com.selsatec.domain.model.ScoreCompareModel modelCompareGet = null;
        int modelCompareRank = 0;
        java.lang.String stringValueOfModelCompareRank = null;
        java.lang.String modelCompareStoreName = null;
        java.lang.String modelCompareIntegral = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.compare
                modelCompare = model.compare;
            }
            // Called whether or not model is null, so the listener always moves to the current
            // compare field, or is dropped when there is none.
            updateRegistration(0, modelCompare);

            if (modelCompare != null) {
                // read model.compare.get()
                modelCompareGet = modelCompare.get();
            }

            // With no ScoreCompareModel, the rank stays 0 and the store name and integral stay
            // null.
            if (modelCompareGet != null) {
                modelCompareRank = modelCompareGet.getRank();
                modelCompareStoreName = modelCompareGet.getStoreName();
                modelCompareIntegral = modelCompareGet.getIntegral();
            }
            // read String.valueOf(model.compare.get().rank)
            stringValueOfModelCompareRank = java.lang.String.valueOf(modelCompareRank);
        }
        // Example: rank 3 becomes the text "3", while a missing model still shows "0" because the
        // int default is formatted.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfModelCompareRank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCompareStoreName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCompareIntegral);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemScoreCompareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreCompareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemScoreCompareBinding>inflate(inflater, R.layout.item_score_compare, root, attachToRoot, bindingComponent);
    }
    public static ItemScoreCompareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreCompareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_score_compare, null, false), bindingComponent);
    }
    public static ItemScoreCompareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged layout/item_score_compare_0 is accepted; any other tag throws before the
     * constructor casts the views.
     */
    public static ItemScoreCompareBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_score_compare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScoreCompareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.compare
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
