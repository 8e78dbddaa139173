/*
 * Fills one photo-paper search result row from a StockSearchVm. The data is the DataBean in the
 * view model's productModel ObservableField. It writes the name and type texts and hands the file
 * name to CustomBindAdapter.loadImageRect with a default product drawable. A badge image is shown
 * or hidden by isNew, and the price is passed through the rmb_format string resource. Bits 0x1
 * (field change), 0x2 (setModel) and 0x4 (invalidateAll) mark work. executeBindings clears them
 * and rewrites all five views whenever any is set. Instances come from inflate or bind, which
 * require the tag layout/item_stock_search_photo_0.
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
import com.selsatec.canon.vms.StockSearchVm;

/**
 * Binds one photo-paper search result to a StockSearchVm: name, image, new badge, type and formatted price.
 */
public class ItemStockSearchPhotoBinding extends ViewDataBinding {

    /**
     * With no includes or id lookups, the six views are found by binding tag only.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private StockSearchVm mModel;

    /**
     * Passes 1 to super for the single observed slot 0. mapBindings returns six tagged views whose
     * indexes must match the casts below. The root tag is set before invalidateAll so the first
     * rebind can run.
     */
    public ItemStockSearchPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit replaces any pending ones; executeBindings tests 0x7, so this forces a
            // full rewrite of name, image, badge, type and price.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any of the three bits waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only one handled; other ids return false without touching the
        // binding.
        switch (variableId) {
            // model
            case 5:
                setModel((StockSearchVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2 and requests a rebind. The previous productModel field
     * stays observed until executeBindings re-registers slot 0. Passing null shows the defaults:
     * empty texts and a hidden badge.
     */
    public void setModel(StockSearchVm Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public StockSearchVm getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductModel((ObservableField<com.selsatec.domain.model.StockSearchModel.DataBean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and asks for a rebind; other ids are ignored.
     */
    private boolean onChangeProductModel(ObservableField<com.selsatec.domain.model.StockSearchModel.DataBean> ProductModelModel, int fieldId) {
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
        // Taking and clearing the bits under the lock means changes made while the views are
        // written set new bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockSearchVm model = mModel;
        ObservableField<com.selsatec.domain.model.StockSearchModel.DataBean> modelProductModel = null;
        com.selsatec.domain.model.StockSearchModel.DataBean modelProductModelGet = null;
        java.lang.String modelProductModelConsumName = null;
        java.lang.String modelProductModelFileName = null;
        boolean modelProductModelIsNew = false;
        int modelProductModelIsNewViewVISIBLEViewGONE = 0;
        java.lang.String modelProductModelConsumType = null;
        java.lang.String modelProductModelPrice = null;
        java.lang.String androidStringRmbFormatModelProductModelPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.productModel
                modelProductModel = model.productModel;
            }
            // Runs even with a null model, so a recycled row stops listening to the previous
            // item's productModel field.
            updateRegistration(0, modelProductModel);

            if (modelProductModel != null) {
                // read model.productModel.get()
                modelProductModelGet = modelProductModel.get();
            }

            // Without a DataBean every string stays null and isNew stays false. The badge then
            // resolves to View.GONE, and rmb_format is applied to a null price.
            if (modelProductModelGet != null) {
                modelProductModelConsumName = modelProductModelGet.getConsumName();
                modelProductModelFileName = modelProductModelGet.getFileName();
                modelProductModelIsNew = modelProductModelGet.isNew();
                modelProductModelConsumType = modelProductModelGet.getConsumType();
                modelProductModelPrice = modelProductModelGet.getPrice();
            }
            // read model.productModel.get().isNew ? View.VISIBLE : View.GONE
            modelProductModelIsNewViewVISIBLEViewGONE = modelProductModelIsNew ? View.VISIBLE : View.GONE;
            // read @string/rmb_format(model.productModel.get().price)
            androidStringRmbFormatModelProductModelPrice = mboundView5.getResources().getString(R.string.rmb_format, modelProductModelPrice);
        }
        // Example: a bean with isNew true makes the badge View.VISIBLE; isNew false or no bean
        // gives View.GONE, which also frees the badge's space.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelProductModelConsumName);
            // The default_bg_product drawable is resolved on each rebind and passed with the
            // possibly null file name.
            com.selsatec.uikit.CustomBindAdapter.loadImageRect(this.mboundView2, android.databinding.DynamicUtil.getDrawableFromResource(mboundView2, R.drawable.default_bg_product), modelProductModelFileName);
            this.mboundView3.setVisibility(modelProductModelIsNewViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelProductModelConsumType);
            // The price text is formatted from the view's own resources, so it follows the
            // device's current configuration.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidStringRmbFormatModelProductModelPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemStockSearchPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStockSearchPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStockSearchPhotoBinding>inflate(inflater, R.layout.item_stock_search_photo, root, attachToRoot, bindingComponent);
    }
    public static ItemStockSearchPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStockSearchPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_stock_search_photo, null, false), bindingComponent);
    }
    public static ItemStockSearchPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view with any other tag throws before the constructor casts it, naming the tag it actually
     * carries.
     */
    public static ItemStockSearchPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_stock_search_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStockSearchPhotoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.productModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.productModel.get().isNew ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.productModel.get().isNew ? View.VISIBLE : View.GONE
    flag mapping end*/
}
