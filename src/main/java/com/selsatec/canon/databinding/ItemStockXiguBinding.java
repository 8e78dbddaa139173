/*
 * Binds one stock list row: a StockXiGuVm holds an observable productModel field, and the bean
 * inside it fills the name, category, print count, price, product image and new badge. setModel or
 * setVariable stores the view model and sets bit 0x2. A change to the observed field sets bit 0x1
 * through onFieldChange, and invalidateAll sets bit 0x4; each path ends in requestRebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the observer on the
 * current field, reads the bean and pushes its values to the views. The static inflate and bind
 * methods build an instance over the item_stock_xigu layout.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.StockXiGuVm;
import com.selsatec.domain.model.StockCartridgeModel;
import com.selsatec.uikit.CustomBindAdapter;

public class ItemStockXiguBinding extends ViewDataBinding {

  /**
   * There are no included layouts and no views mapped by id, so mapBindings finds all seven views
   * by their layout tags alone.
   */
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.LinearLayout rootLayout;
  private final android.widget.TextView consumName;
  private final android.widget.ImageView productImage;
  private final android.widget.ImageView newBadge;
  private final android.widget.TextView consumCategory;
  private final android.widget.TextView printNum;
  private final android.widget.TextView price;
  // variables
  private StockXiGuVm mModel;

  // requirement flag field
  private long mDirtyFlags = -1;


  public ItemStockXiguBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observer slot, index 0, which executeBindings fills with the view model's
    // productModel field.
    super(bindingComponent, root, 1);
    // Index 0 of the seven-entry array is the root LinearLayout, and indexes 1 to 6 are the tagged
    // children in the order the casts below expect.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.consumName = (android.widget.TextView) bindings[1];
    this.consumName.setTag(null);
    this.productImage = (android.widget.ImageView) bindings[2];
    this.productImage.setTag(null);
    this.newBadge = (android.widget.ImageView) bindings[3];
    this.newBadge.setTag(null);
    this.consumCategory = (android.widget.TextView) bindings[4];
    this.consumCategory.setTag(null);
    this.printNum = (android.widget.TextView) bindings[5];
    this.printNum.setTag(null);
    this.price = (android.widget.TextView) bindings[6];
    this.price.setTag(null);
    // After each looked-up tag is cleared, setRootTag ties the root view to this binding.
    setRootTag(root);
    // This replaces the all-bits starting value -1 with 0x4 and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero bit makes executeBindings rewrite all six views, because both of its branches
      // test the mask 0x7.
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
      // Only variable id 5 is handled, the same id that setModel passes to notifyPropertyChanged;
      // any other id returns false, so the caller knows nothing was stored.
      if (5 == variableId) {
        setModel((StockXiGuVm) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setModel(StockXiGuVm Model) {
    this.mModel = Model;
    synchronized(this) {
      // The field is written before the lock and is not checked for null; a null model later
      // blanks the whole row.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public StockXiGuVm getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the productModel field registered in executeBindings and is the only slot, so
    // every other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeProductModel((ObservableField<StockCartridgeModel.DataBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProductModel(ObservableField<StockCartridgeModel.DataBean> ProductModel, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets bit 0x1, and returning true makes the base class schedule a rebind;
      // other field ids are ignored.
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
    // Copying and resetting the flags in one locked step means a change that arrives during the
    // bind sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.databinding.ObservableField<StockCartridgeModel.DataBean> modelProductModel = null;
    StockXiGuVm model = mModel;
    java.lang.String modelProductModelGetPriceRmbFormat = null;
    com.selsatec.domain.model.StockCartridgeModel.DataBean modelProductModelGet = null;
    java.lang.String modelProductModelGetGetFileName = null;
    java.lang.String modelProductModelGetGetPrice = null;
    boolean modelProductModelGetIsNew = false;
    int modelProductModelGetIsNewViewGONEViewVISIBLE = 0;
    java.lang.String modelProductModelGetGetConsumCategory = null;
    java.lang.String modelProductModelGetGetConsumName = null;
    java.lang.String modelProductModelGetGetPrintNum = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (model != null) {
          // read model.productModel
          modelProductModel = model.productModel;
        }
        // This runs even with null: it moves the slot-0 observer to the current field or drops it,
        // so the field of a replaced view model stops triggering rebinds.
        updateRegistration(0, modelProductModel);


        if (modelProductModel != null) {
          // read model.productModel.get()
          modelProductModelGet = modelProductModel.get();
        }


        // When the model, its field or the bean is null, every text stays null and isNew stays
        // false, so the texts are emptied and the badge is hidden.
        if (modelProductModelGet != null) {
          // read model.productModel.get().fileName
          modelProductModelGetGetFileName = modelProductModelGet.getFileName();
          // read model.productModel.get().price
          modelProductModelGetGetPrice = modelProductModelGet.getPrice();
          // read model.productModel.get().isNew
          modelProductModelGetIsNew = modelProductModelGet.isNew();
          // read model.productModel.get().consumCategory
          modelProductModelGetGetConsumCategory = modelProductModelGet.getConsumCategory();
          // read model.productModel.get().consumName
          modelProductModelGetGetConsumName = modelProductModelGet.getConsumName();
          // read model.productModel.get().printNum
          modelProductModelGetGetPrintNum = modelProductModelGet.getPrintNum();
        }
      if ((dirtyFlags & 0x7L) != 0) {
        if(modelProductModelGetIsNew) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


        // read model.productModel.get().isNew ? View.VISIBLE : View.GONE
        modelProductModelGetIsNewViewGONEViewVISIBLE = ((modelProductModelGetIsNew) ? View.VISIBLE : View.GONE);

        // read R.string.rmb_format formatted with the price
        modelProductModelGetPriceRmbFormat = price.getResources().getString(R.string.rmb_format, modelProductModelGetGetPrice);

    }
    // Example: a bean with isNew true and price "25" makes the badge VISIBLE and formats
    // R.string.rmb_format with "25" as its argument. With isNew false the badge is GONE, which
    // also removes its space from the layout.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.consumName, modelProductModelGetGetConsumName);
      // The default_bg_product drawable and the bean's file name are both handed to
      // CustomBindAdapter.loadImageRect, which does the image loading.
      CustomBindAdapter.loadImageRect(this.productImage, DynamicUtil.getDrawableFromResource(this.productImage, R.drawable.default_bg_product), modelProductModelGetGetFileName);
      this.newBadge.setVisibility(modelProductModelGetIsNewViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.consumCategory, modelProductModelGetGetConsumCategory);
      TextViewBindingAdapter.setText(this.printNum, modelProductModelGetGetPrintNum);
      TextViewBindingAdapter.setText(this.price, modelProductModelGetPriceRmbFormat);
    }
  }
  public static ItemStockXiguBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent; the four-argument overload lets DataBindingUtil
    // inflate the layout under the parent and construct the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemStockXiguBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemStockXiguBinding)DataBindingUtil
        .<ItemStockXiguBinding>inflate(inflater, R.layout.item_stock_xigu, root, attachToRoot, bindingComponent);
  }
  public static ItemStockXiguBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemStockXiguBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // The layout is inflated without a parent and then passed to bind, so the layout tag check
    // still applies.
    return bind(inflater.inflate(R.layout.item_stock_xigu, null, false), bindingComponent);
  }
  public static ItemStockXiguBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemStockXiguBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view not inflated from item_stock_xigu is rejected with a RuntimeException that shows the
    // tag found, instead of having its children cast to the wrong types.
    if (!"layout/item_stock_xigu_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemStockXiguBinding(bindingComponent, view);
  }
}
