/*
 * Keeps an image view and a text view of item_stock_type_section in step with a
 * StockCategoryListVm and with the observable category value inside it. setModel and the
 * observable's change callback only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, re-registers on the model's current
 * observable, and writes the image name and category name into the views. The bind and inflate
 * paths check the root's tag, map the three views and mark everything dirty, so the first pass
 * runs even before any model is set.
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
import com.selsatec.canon.vms.StockCategoryListVm;

/**
 * Binds one consumable category to a StockCategoryListVm: image and name.
 */
public class ItemStockTypeSectionBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is reached by id, so mapBindings finds all three views through their binding tags
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private StockCategoryListVm mModel;

    public ItemStockTypeSectionBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot; slot 0 is where executeBindings registers
        // model.stockCategoryModel and what onFieldChange answers for.
        super(bindingComponent, root, 1);
        // Three entries: index 0 is the root, 1 the image view and 2 the text view, matching the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is flag 2, the full-refresh bit; it falls inside the 0x7 mask, so the next
            // executeBindings rewrites both views even with no model set.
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
        boolean variableSet = true;
        // Only id 5, the same id setModel passes to notifyPropertyChanged, is taken as the model;
        // every other id leaves variableSet false so the caller knows the value was refused.
        switch (variableId) {
            // model
            case 5:
                setModel((StockCategoryListVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(StockCategoryListVm Model) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // reads the new model.
        this.mModel = Model;
        synchronized (this) {
            // 0x2 is flag 1, the model bit; OR keeps any bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public StockCategoryListVm getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so any other slot returns false and
                // causes no rebind.
                return onChangeStockCategoryModel((ObservableField<com.selsatec.domain.model.StockCategoryModel.DataBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStockCategoryModel(ObservableField<com.selsatec.domain.model.StockCategoryModel.DataBean> StockCategoryModelModel, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports field id 0, so replacing the category value marks flag 0
            // (0x1) dirty; other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class to schedule a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockCategoryListVm model = mModel;
        ObservableField<com.selsatec.domain.model.StockCategoryModel.DataBean> modelStockCategoryModel = null;
        com.selsatec.domain.model.StockCategoryModel.DataBean modelStockCategoryModelGet = null;
        java.lang.String modelStockCategoryModelImgName = null;
        java.lang.String modelStockCategoryModelCategoryName = null;

        // The 0x7 mask covers all three flags, so any one of them redoes the whole chain; for
        // example setModel leaves 0x2, and 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.stockCategoryModel
                modelStockCategoryModel = model.stockCategoryModel;
            }
            // Runs even when the field is null, so swapping models moves slot 0 off the old
            // model's observable and onto the new one's, or drops it.
            updateRegistration(0, modelStockCategoryModel);

            if (modelStockCategoryModel != null) {
                // read model.stockCategoryModel.get()
                modelStockCategoryModelGet = modelStockCategoryModel.get();
            }

            // If the model, its field or the field's value is null, both names stay null and are
            // still written to the views below.
            if (modelStockCategoryModelGet != null) {
                modelStockCategoryModelImgName = modelStockCategoryModelGet.getImgName();
                modelStockCategoryModelCategoryName = modelStockCategoryModelGet.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The default_bg_product drawable is handed to loadImageRect together with the image
            // name, which may be null.
            com.selsatec.uikit.CustomBindAdapter.loadImageRect(this.mboundView1, android.databinding.DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.default_bg_product), modelStockCategoryModelImgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelStockCategoryModelCategoryName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent; the four-argument form lets a caller supply its own.
     */
    public static ItemStockTypeSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStockTypeSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStockTypeSectionBinding>inflate(inflater, R.layout.item_stock_type_section, root, attachToRoot, bindingComponent);
    }
    public static ItemStockTypeSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStockTypeSectionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.item_stock_type_section, null, false), bindingComponent);
    }
    public static ItemStockTypeSectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStockTypeSectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that lacks this root tag is refused with a RuntimeException before the
        // constructor casts its children.
        if (!"layout/item_stock_type_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStockTypeSectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.stockCategoryModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
