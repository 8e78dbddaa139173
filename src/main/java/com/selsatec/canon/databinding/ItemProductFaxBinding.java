/*
 * Shows one fax product row from a ProductVm: the product's image, model name and price formatted
 * with R.string.rmb_format. Setting the model marks bit 0x2, and a change to its productModel
 * field marks bit 0x1; both schedule a rebind. executeBindings then reads model.productModel.get()
 * once and writes all three views together. The static factories inflate or check a view, and the
 * constructor captures the views and schedules the first pass.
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
import com.selsatec.canon.vms.ProductVm;

/**
 * Binds one fax row to a ProductVm: image, model name and formatted price.
 */
public class ItemProductFaxBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private ProductVm mModel;

    public ItemProductFaxBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field 0, is reserved for model.productModel.
        super(bindingComponent, root, 1);
        // Four views are mapped by binding tag: the root, the image at 1, the name at 2 and the
        // price at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
            // 0x4 is the full-invalidate bit inside the 0x7 mask, so the first pass fills every
            // view.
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
        // Only variable id 5, the model, is accepted; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            // model
            case 5:
                setModel((ProductVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ProductVm Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x2 marks the model itself as replaced, so the rebind rereads productModel and
            // reregisters slot 0 on the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public ProductVm getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeProductModel((ObservableField<com.selsatec.domain.model.ProductModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProductModel(ObservableField<com.selsatec.domain.model.ProductModel> ProductModelModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is reported when the ObservableField's value is replaced; it sets 0x1 and
            // returns true to request a rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductVm model = mModel;
        ObservableField<com.selsatec.domain.model.ProductModel> modelProductModel = null;
        com.selsatec.domain.model.ProductModel modelProductModelGet = null;
        java.lang.String modelProductModelFileName = null;
        java.lang.String modelProductModelModelName = null;
        java.lang.String modelProductModelPrice = null;
        java.lang.String androidStringRmbFormatModelProductModelPrice = null;

        // Example: setModel(vm) sets 0x2, and 0x2 & 0x7 is nonzero, so the product is read and all
        // three views are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.productModel
                modelProductModel = model.productModel;
            }
            // Registering each pass moves the listener to the current productModel; a null model
            // registers null and drops the previous listener.
            updateRegistration(0, modelProductModel);

            if (modelProductModel != null) {
                // read model.productModel.get()
                modelProductModelGet = modelProductModel.get();
            }

            // With no product the file name, model name and price all stay null.
            if (modelProductModelGet != null) {
                modelProductModelFileName = modelProductModelGet.getFileName();
                modelProductModelModelName = modelProductModelGet.getModelName();
                modelProductModelPrice = modelProductModelGet.getPrice();
            }
            // read @string/rmb_format(model.productModel.get().price)
            androidStringRmbFormatModelProductModelPrice = mboundView3.getResources().getString(R.string.rmb_format, modelProductModelPrice);
        }
        // The price string comes from R.string.rmb_format whenever the block above runs, even with
        // a null price, so null itself is then the format argument.
        if ((dirtyFlags & 0x7L) != 0) {
            // loadImageRect gets the default_bg_product drawable along with the file name, which
            // may be null.
            com.selsatec.uikit.CustomBindAdapter.loadImageRect(this.mboundView1, android.databinding.DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.default_bg_product), modelProductModelFileName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelProductModelModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidStringRmbFormatModelProductModelPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemProductFaxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductFaxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the given parent and binds in one call through DataBindingUtil.
        return DataBindingUtil.<ItemProductFaxBinding>inflate(inflater, R.layout.item_product_fax, root, attachToRoot, bindingComponent);
    }
    public static ItemProductFaxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductFaxBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_product_fax, null, false), bindingComponent);
    }
    public static ItemProductFaxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductFaxBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not layout/item_product_fax_0, or that has no tag, throws
        // instead of being wrapped.
        if (!"layout/item_product_fax_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductFaxBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.productModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
