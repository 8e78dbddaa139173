/*
 * Binds an eight-view list-item layout to a StockPhotoVm, filling a product's name, image,
 * new-item badge, consumption type, category, package number and a price passed through the
 * rmb_format string. setModel, or a set on the model's observable productModel, records dirty bits
 * under a lock and requests a rebind. executeBindings takes those bits, re-points the change
 * listener at the current productModel, reads each DataBean getter and writes the results into the
 * views. Objects are built by the inflate or bind factories, and bind refuses roots that carry the
 * wrong layout tag. mDirtyFlags is the state the setters and the rebind pass share, and it is only
 * touched while holding the binding's own lock.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.StockPhotoVm;
import com.selsatec.domain.model.StockPhotoModel;

public class ItemStockPhotoBinding extends ViewDataBinding {
    /**
     * Neither included layouts nor id-only views are listed, so mapBindings resolves all eight
     * views from their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views 0 to 7 of the layout, matching the indices read from the bindings array in the
     * constructor.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    /**
     * The current view model, which may be null; a null model binds empty values rather than
     * throwing.
     */
    private StockPhotoVm mModel;
    /**
     * Change bits: 0x1 is a productModel change, 0x2 a new model and 0x4 a full invalidation.
     * executeBindings reacts to any of them through the mask 0x7.
     */
    private long mDirtyFlags = -1L;

    public ItemStockPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observer slot (index 0), the slot that productModel is registered under in
        // executeBindings.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each binding tag after the lookup, and setRootTag afterwards links the root back
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts with the invalidation bit set, so the first pass fills all eight views whether or
        // not a model was set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x4; this is still inside the 0x7 mask, so nothing
            // is skipped on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while executeBindings has not yet consumed the current bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 5, the model; any other id returns false, and a value of the wrong
     * class fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            // id of the "model" variable
            case 5:
                setModel((com.selsatec.canon.vms.StockPhotoVm) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

        public void setModel(StockPhotoVm Model) {
            // Stores the model first, then marks bit 0x2, notifies listeners of property 5 and
            // schedules a rebind. The views are updated later, in executeBindings.
            this.mModel = Model;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        public StockPhotoVm getModel() {
            return mModel;
        }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // A change on any slot other than 0 is reported back as not handled.
            switch (localFieldId) {
                case 0 :
                    return onChangeProductModel((ObservableField<StockPhotoModel.DataBean>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeProductModel(ObservableField<StockPhotoModel.DataBean> ProductModelModel, int fieldId) {
            // An ObservableField set notifies with field id 0, meaning the whole value changed.
            // That marks bit 0x1 and requests a rebind, while other ids are dropped.
            switch (fieldId) {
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
        // Reading and zeroing the bits together under the lock keeps a concurrent change from
        // being cleared before it is applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProductModelConsumType = null;
        java.lang.String modelProductModelPackageNum = null;
        java.lang.String modelProductModelFileName = null;
        java.lang.String modelProductModelPrice = null;
        java.lang.String modelProductModelConsumCategory = null;
        java.lang.String androidStringRmbFormModelProductModelPrice = null;
        java.lang.String modelProductModelConsumName = null;
        com.selsatec.domain.model.StockPhotoModel.DataBean modelProductModelGet = null;
        com.selsatec.canon.vms.StockPhotoVm model = mModel;
        int modelProductModelIsNewViewVISIBLEViewGONE = 0;
        boolean modelProductModelIsNew = false;
        android.databinding.ObservableField<com.selsatec.domain.model.StockPhotoModel.DataBean> modelProductModel = null;

        // Each pass re-reads everything, whichever bit is set. A lone field change gives 0x1 & 0x7
        // = 1, and that is enough.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.ProductModel
                    modelProductModel = model.productModel;
                }
                // Moves the listener in slot 0 to whichever productModel is current, unregistering
                // it entirely when none is available.
                updateRegistration(0, modelProductModel);


                // When the model, its field or the DataBean is null, the seven value locals stay
                // null or false, so the texts become null and the badge is hidden.
                if (modelProductModel != null) {
                    // read model.ProductModel.get()
                    modelProductModelGet = modelProductModel.get();
                }


                if (modelProductModelGet != null) {
                    // read model.ProductModel.get().ConsumType
                    modelProductModelConsumType = modelProductModelGet.getConsumType();
                    // read model.ProductModel.get().PackageNum
                    modelProductModelPackageNum = modelProductModelGet.getPackageNum();
                    // read model.ProductModel.get().FileName
                    modelProductModelFileName = modelProductModelGet.getFileName();
                    // read model.ProductModel.get().Price
                    modelProductModelPrice = modelProductModelGet.getPrice();
                    // read model.ProductModel.get().IsNew
                    modelProductModelIsNew = modelProductModelGet.isNew();
                    // read model.ProductModel.get().ConsumCategory
                    modelProductModelConsumCategory = modelProductModelGet.getConsumCategory();
                    // read model.ProductModel.get().ConsumName
                    modelProductModelConsumName = modelProductModelGet.getConsumName();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelProductModelIsNew) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read @string/rmb_format(model.ProductModel.get().Price)
                androidStringRmbFormModelProductModelPrice = mboundView7.getResources().getString(R.string.rmb_format, modelProductModelPrice);


                // read model.ProductModel.get().IsNew ? View.VISIBLE : View.GONE
                modelProductModelIsNewViewVISIBLEViewGONE = ((modelProductModelIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written in index order: name, image, badge visibility, type, category,
        // package number, then the formatted price.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelProductModelConsumName);
                    // default_bg_product is handed to loadImageRect as a drawable alongside a file
                    // name that may be null.
                    com.selsatec.uikit.CustomBindAdapter.loadImageRect(this.mboundView2, android.databinding.DynamicUtil.getDrawableFromResource(mboundView2, R.drawable.default_bg_product), modelProductModelFileName);
            this.mboundView3.setVisibility(modelProductModelIsNewViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelProductModelConsumType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelProductModelConsumCategory);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelProductModelPackageNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidStringRmbFormModelProductModelPrice);
        }
    }
    public static ItemStockPhotoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStockPhotoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate item_stock_photo and create the binding for its root.
        return (ItemStockPhotoBinding)android.databinding.DataBindingUtil.<ItemStockPhotoBinding>inflate(inflater, R.layout.item_stock_photo, root, attachToRoot, bindingComponent);
    }
    public static ItemStockPhotoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStockPhotoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, and then
        // routes it through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_stock_photo, null, false), bindingComponent);
    }
    public static ItemStockPhotoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStockPhotoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that reports the actual tag when the view is not the root of
        // item_stock_photo, such as an untagged view.
        if (!"layout/item_stock_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStockPhotoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.ProductModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
