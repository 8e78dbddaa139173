/*
 * Binds one inner row of the store list: a StoreIntegerListInnerVm holds an observable
 * hostListInner field, and the bean inside it supplies the reward and sale count texts. setInner
 * or setVariable stores the view model and sets bit 0x2. A change to the observed field sets bit
 * 0x1 through onFieldChange, and invalidateAll sets bit 0x4. executeBindings takes and clears
 * those bits, re-registers the observer on the current field and writes both texts. A container
 * and two line views are found by id and exposed as public fields but are never bound.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.StoreIntegerListInnerVm;
import com.selsatec.domain.model.StoreListModel;

public class ItemStoreIntegerListInnerBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  /**
   * The id-mapped views take indexes 3 to 5, while the bound texts hostSale (1) and hostInteger
   * (2) and the root (0) are found by their layout tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.host_inner_ll, 3);
    sViewsWithIds.put(R.id.line_one, 4);
    sViewsWithIds.put(R.id.diver_line, 5);
  }
  // views
  public final android.view.View diverLine;
  public final android.widget.LinearLayout hostInnerLl;
  public final android.widget.TextView hostInteger;
  public final android.widget.TextView hostSale;
  public final android.view.View lineOne;
  private final android.widget.LinearLayout rootLayout;
  // variables
  private StoreIntegerListInnerVm mInner;

  // requirement flag field
  private long mDirtyFlags = -1;


  public ItemStoreIntegerListInnerBinding(DataBindingComponent bindingComponent, View root) {
    // One observer slot, index 0, is reserved for the hostListInner field.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.diverLine = (android.view.View) bindings[5];
    this.hostInnerLl = (android.widget.LinearLayout) bindings[3];
    this.hostInteger = (android.widget.TextView) bindings[2];
    // Tags are cleared only on the root and the two bound texts, because those are the views
    // located by tag.
    this.hostInteger.setTag(null);
    this.hostSale = (android.widget.TextView) bindings[1];
    this.hostSale.setTag(null);
    this.lineOne = (android.view.View) bindings[4];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 forces a full pass; since every bit lies within the 0x7 mask tested in
      // executeBindings, any set bit rewrites both texts.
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
      // Id 4 routes to setInner and matches the id that notifyPropertyChanged reports; other ids
      // return false.
      if (4 == variableId) {
        setInner((StoreIntegerListInnerVm) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setInner(StoreIntegerListInnerVm Inner) {
    this.mInner = Inner;
    synchronized(this) {
      // Bit 0x2 records a new view model; if that model is null, both texts are blanked on the
      // next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public StoreIntegerListInnerVm getInner() {
    return mInner;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is hostListInner, the only registered field.
    switch (localFieldId) {
      case 0 :
        return onChangeHostList((ObservableField<StoreListModel.DataBean.RsdListBean.RrrdListBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHostList(ObservableField<StoreListModel.DataBean.RsdListBean.RrrdListBean> HostList, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; other ids are ignored.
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
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a field change during this pass leaves
      // new bits behind and triggers another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.databinding.ObservableField<StoreListModel.DataBean.RsdListBean.RrrdListBean> innerHostList = null;
    StoreIntegerListInnerVm inner = mInner;
    com.selsatec.domain.model.StoreListModel.DataBean.RsdListBean.RrrdListBean innerHostListGet = null;
    java.lang.String innerHostListGetGetReward = null;
    java.lang.String innerHostListGetGetSaleCount = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (inner != null) {
          // read inner.hostListInner
          innerHostList = inner.hostListInner;
        }
        // This runs even when the field is null, moving or dropping the slot-0 observer so that
        // the field of an old view model no longer triggers rebinds.
        updateRegistration(0, innerHostList);


        if (innerHostList != null) {
          // read inner.hostListInner.get()
          innerHostListGet = innerHostList.get();
        }


        // Example: a bean with reward "12" and sale count "3" shows 12 in hostInteger and 3 in
        // hostSale. A null view model, field or bean leaves both values null, which clears the two
        // texts.
        if (innerHostListGet != null) {
          // read inner.hostListInner.get().reward
          innerHostListGetGetReward = innerHostListGet.getReward();
          // read inner.hostListInner.get().saleCount
          innerHostListGetGetSaleCount = innerHostListGet.getSaleCount();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.hostInteger, innerHostListGetGetReward);
      TextViewBindingAdapter.setText(this.hostSale, innerHostListGetGetSaleCount);
    }
  }
  public static ItemStoreIntegerListInnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemStoreIntegerListInnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemStoreIntegerListInnerBinding)DataBindingUtil
        .<ItemStoreIntegerListInnerBinding>inflate(inflater, R.layout.item_store_integer_list_inner, root, attachToRoot, bindingComponent);
  }
  public static ItemStoreIntegerListInnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemStoreIntegerListInnerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_store_integer_list_inner, null, false), bindingComponent);
  }
  public static ItemStoreIntegerListInnerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemStoreIntegerListInnerBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view without the item_store_integer_list_inner_0 tag is rejected with a RuntimeException
    // naming the tag found.
    if (!"layout/item_store_integer_list_inner_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemStoreIntegerListInnerBinding(bindingComponent, view);
  }
}
