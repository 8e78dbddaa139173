/*
 * Wraps the item_store_integer_list row, whose notice text, model text and inner RecyclerView are
 * public fields for outside code to fill. It has no observer slots and binds no values, so the
 * dirty flags only record whether a pass is pending: invalidateAll sets bit 0x2 and
 * executeBindings clears it. inflate and bind create the binding, and bind checks the layout tag
 * first.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.StoreIntegertListVm;

public class ItemStoreIntegerListBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  /**
   * These entries map view ids to indexes in the mapBindings array: notice 1, model 2 and inner
   * list 3, with the root at 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_store_notice, 1);
    sViewsWithIds.put(R.id.tv_store_model, 2);
    sViewsWithIds.put(R.id.inner_list, 3);
  }
  // views
    public final android.support.v7.widget.RecyclerView innerList;
  private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvStoreModel;
  public final android.widget.TextView tvStoreNotice;

  // requirement flag field
  private long mDirtyFlags = -1;


  public ItemStoreIntegerListBinding(DataBindingComponent bindingComponent, View root) {
    // There are zero observer slots because no observable field is bound here.
    super(bindingComponent, root, 0);
    // The array has four entries: the root and the three views found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.innerList = (android.support.v7.widget.RecyclerView) bindings[3];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared; the three id-mapped views are taken as they are.
    this.rootLayout.setTag(null);
      this.tvStoreModel = (android.widget.TextView) bindings[2];
    this.tvStoreNotice = (android.widget.TextView) bindings[1];
    setRootTag(root);
    // This sets the pending bit and requests the first, empty pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
      // the unit variable is accepted but not bound to any view
      if (9 == variableId) {
      }
      else {
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        variableSet = false;
      }
    return variableSet;
  }

  public void setUnit(StoreIntegertListVm Unit) {
  }
  public StoreIntegertListVm getUnit() {
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags is all this pass does, and that is enough for
    // hasPendingBindings to report false afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static ItemStoreIntegerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemStoreIntegerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemStoreIntegerListBinding)DataBindingUtil
        .<ItemStoreIntegerListBinding>inflate(inflater, R.layout.item_store_integer_list, root, attachToRoot, bindingComponent);
  }
  public static ItemStoreIntegerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemStoreIntegerListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_store_integer_list, null, false), bindingComponent);
  }
  public static ItemStoreIntegerListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemStoreIntegerListBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view whose tag is not item_store_integer_list_0 is refused with a RuntimeException before
    // any casts are made.
    if (!"layout/item_store_integer_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemStoreIntegerListBinding(bindingComponent, view);
  }
}
