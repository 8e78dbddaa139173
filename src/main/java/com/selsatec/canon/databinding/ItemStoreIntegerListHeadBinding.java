/*
 * Wraps the item_store_integer_list_head layout, whose only tracked view is the root LinearLayout;
 * no variables or observable fields are bound. invalidateAll sets bit 0x1 and schedules a pass,
 * and executeBindings only clears the flags, so hasPendingBindings returns true only until that
 * pass runs.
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

public class ItemStoreIntegerListHeadBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  /**
   * There are no included layouts and no id-mapped views, so mapBindings returns a single entry,
   * the root.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.LinearLayout rootLayout;

  // requirement flag field
  private long mDirtyFlags = -1;


  public ItemStoreIntegerListHeadBinding(DataBindingComponent bindingComponent, View root) {
    // There are zero observer slots because nothing in this layout is observed.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // This layout declares no variable, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because, with no observer slots, no field change can ever be reported.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags under the lock is the whole pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static ItemStoreIntegerListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ItemStoreIntegerListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemStoreIntegerListHeadBinding)DataBindingUtil
        .<ItemStoreIntegerListHeadBinding>inflate(inflater, R.layout.item_store_integer_list_head, root, attachToRoot, bindingComponent);
  }
  public static ItemStoreIntegerListHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ItemStoreIntegerListHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_store_integer_list_head, null, false), bindingComponent);
  }
  public static ItemStoreIntegerListHeadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemStoreIntegerListHeadBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view without the item_store_integer_list_head_0 tag causes a RuntimeException; only a
    // matching view is wrapped.
    if (!"layout/item_store_integer_list_head_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemStoreIntegerListHeadBinding(bindingComponent, view);
  }
}
