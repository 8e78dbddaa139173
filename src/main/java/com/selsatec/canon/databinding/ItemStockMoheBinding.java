/*
 * Binds a six-view list-item layout to a StockMoHeVm, showing a product's name, image, new-item
 * badge, consumption type and price formatted through the rmb_format string. Calling setModel, or
 * a change to the model's observable productModel field, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-registers the listener on the
 * productModel the model now holds, reads the DataBean and pushes its values into the views. The
 * bind and inflate factories build instances, and bind checks the root view's layout tag first.
 * Every read and write of mDirtyFlags happens inside a lock on the binding, because setters and
 * the rebind pass share it.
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
import com.selsatec.canon.vms.StockMoHeVm;
import com.selsatec.domain.model.StockMoHeModel;

public class ItemStockMoheBinding extends ViewDataBinding {
    /**
     * Both lookup tables are null, so mapBindings finds the views only through their binding tags
     * and returns them by index.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views 0 to 5 of the layout, in the index order the constructor casts them from the bindings
     * array.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * May be null; executeBindings then treats every product value as absent instead of failing.
     */
    private StockMoHeVm mModel;
    /**
     * Pending-change bits: 0x1 means the productModel field fired, 0x2 means the model was
     * replaced and 0x4 means a full invalidation; executeBindings only tests them together through
     * the mask 0x7.
     */
    private long mDirtyFlags = -1L;

    public ItemStockMoheBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observer slot, index 0, which updateRegistration and
        // onFieldChange use for productModel.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been looked up. setRootTag then attaches
        // this binding to the root.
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
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view, even before any model
        // is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x4 alone is inside the 0x7 mask, so the next pass
            // still rewrites all views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 5, the model variable, is accepted; any other id returns false and changes nothing.
     * A value that is not a StockMoHeVm throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            // id of the "model" variable
            case 5:
                setModel((com.selsatec.canon.vms.StockMoHeVm) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

        public void setModel(StockMoHeVm Model) {
            // The field is written before bit 0x2 is set, so the pass that the bit triggers reads
            // the new model. Views change only when executeBindings runs, not here.
            this.mModel = Model;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        public StockMoHeVm getModel() {
            return mModel;
        }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Only slot 0 (productModel) is observed; a change in any other slot returns false, so
            // no rebind is requested.
            switch (localFieldId) {
                case 0 :
                    return onChangeProductModel((ObservableField<StockMoHeModel.DataBean>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeProductModel(ObservableField<StockMoHeModel.DataBean> ProductModelModel, int fieldId) {
            switch (fieldId) {
                // Field id 0 is the whole-object change that an ObservableField reports on set; it
                // marks bit 0x1 and returns true so a rebind follows. Other field ids are ignored.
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
        // Copying and zeroing the bits in one locked step means a change that lands during this
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelProductModelConsumType = null;
        java.lang.String modelProductModelFileName = null;
        java.lang.String modelProductModelPrice = null;
        java.lang.String androidStringRmbFormModelProductModelPrice = null;
        int modelProductModelIsNewViewVISIBLEViewGONE = 0;
        com.selsatec.canon.vms.StockMoHeVm model = mModel;
        java.lang.String modelProductModelConsumName = null;
        com.selsatec.domain.model.StockMoHeModel.DataBean modelProductModelGet = null;
        boolean modelProductModelIsNew = false;
        android.databinding.ObservableField<com.selsatec.domain.model.StockMoHeModel.DataBean> modelProductModel = null;

        // Any of the three bits triggers a full re-read. For example, setModel followed by a field
        // change leaves 0x3, and 0x3 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.ProductModel
                    modelProductModel = model.productModel;
                }
                // Re-registering every pass moves the change listener from a previous productModel
                // to the current one, or removes it when the model or field is null.
                updateRegistration(0, modelProductModel);


                // A null at any step leaves the later locals at their defaults, null strings and
                // isNew false, so the badge ends up GONE.
                if (modelProductModel != null) {
                    // read model.ProductModel.get()
                    modelProductModelGet = modelProductModel.get();
                }


                if (modelProductModelGet != null) {
                    // read model.ProductModel.get().ConsumType
                    modelProductModelConsumType = modelProductModelGet.getConsumType();
                    // read model.ProductModel.get().FileName
                    modelProductModelFileName = modelProductModelGet.getFileName();
                    // read model.ProductModel.get().Price
                    modelProductModelPrice = modelProductModelGet.getPrice();
                    // read model.ProductModel.get().IsNew
                    modelProductModelIsNew = modelProductModelGet.isNew();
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
                androidStringRmbFormModelProductModelPrice = mboundView5.getResources().getString(R.string.rmb_format, modelProductModelPrice);


                // read model.ProductModel.get().IsNew ? View.VISIBLE : View.GONE
                modelProductModelIsNewViewVISIBLEViewGONE = ((modelProductModelIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelProductModelConsumName);
                    // The file name goes to loadImageRect together with default_bg_product as a
                    // drawable. It can be null when no DataBean is present.
                    com.selsatec.uikit.CustomBindAdapter.loadImageRect(this.mboundView2, android.databinding.DynamicUtil.getDrawableFromResource(mboundView2, R.drawable.default_bg_product), modelProductModelFileName);
            this.mboundView3.setVisibility(modelProductModelIsNewViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelProductModelConsumType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidStringRmbFormModelProductModelPrice);
        }
    }
    public static ItemStockMoheBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStockMoheBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_stock_mohe and builds this binding for the inflated root.
        return (ItemStockMoheBinding)android.databinding.DataBindingUtil.<ItemStockMoheBinding>inflate(inflater, R.layout.item_stock_mohe, root, attachToRoot, bindingComponent);
    }
    public static ItemStockMoheBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStockMoheBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then passes the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_stock_mohe, null, false), bindingComponent);
    }
    public static ItemStockMoheBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStockMoheBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, such as a root from another layout, is
        // rejected with a RuntimeException naming the tag that was found.
        if (!"layout/item_stock_mohe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStockMoheBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.ProductModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
