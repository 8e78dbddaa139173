/*
 * Binds one inner list row to an EmployeeIntegerListInnerVm: the row shows the reward and
 * saleCount of the RrrdListBean held in the vm's hostListInner ObservableField. setInner stores
 * the vm, sets its dirty bit and requests a rebind. executeBindings watches the vm's field in
 * observable slot 0, so a later set on that field calls onFieldChange and marks bit 0x1. The bits
 * are 0x1 for the field, 0x2 for a new vm and 0x4 for a full refresh, and all of them fall in the
 * single mask 0x7, so any change rewrites both texts together.
 */
package com.selsatec.canon.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemEmployeeIntegerListInnerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids needed: both text views and the root are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView hostInteger;
    @NonNull
    public final android.widget.TextView hostSale;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.selsatec.canon.vms.EmployeeIntegerListInnerVm mInner;

    public ItemEmployeeIntegerListInnerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot, used for inner.hostListInner.
        super(bindingComponent, root, 1);
        // 3 views: root at 0, hostSale at 1, hostInteger at 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.hostInteger = (android.widget.TextView) bindings[2];
        this.hostInteger.setTag(null);
        this.hostSale = (android.widget.TextView) bindings[1];
        this.hostSale.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x4 so the first pass fills both texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 goes to setInner; other ids return false. A value of the wrong type for
     * id 4 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 4 :
                setInner((com.selsatec.canon.vms.EmployeeIntegerListInnerVm) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setInner(@Nullable com.selsatec.canon.vms.EmployeeIntegerListInnerVm Inner) {
        this.mInner = Inner;
        synchronized(this) {
            // 0x2L marks the vm as replaced; the next pass re-reads its field and moves the slot 0
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.canon.vms.EmployeeIntegerListInnerVm getInner() {
        return mInner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHostListInner((android.databinding.ObservableField<com.selsatec.domain.model.EmployeeListModel.DataBean.RsdListBean.RrrdListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHostListInner(android.databinding.ObservableField<com.selsatec.domain.model.EmployeeListModel.DataBean.RsdListBean.RrrdListBean> HostListInner, int fieldId) {
        // A fieldId 0 change, as reported when the field's value is set, sets bit 0x1; any other
        // field id returns false and asks for no rebind.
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
        // Copying and zeroing under the lock lets changes made during this pass set new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.selsatec.domain.model.EmployeeListModel.DataBean.RsdListBean.RrrdListBean> storeHostListInner = null;
        com.selsatec.canon.vms.EmployeeIntegerListInnerVm inner = mInner;
        com.selsatec.domain.model.EmployeeListModel.DataBean.RsdListBean.RrrdListBean storeInnerHostListInner = null;
        java.lang.String storeInnerReward = null;
        java.lang.String storeInnerSaleCount = null;

        // 0x7 covers all three bits, so any cause of a rebind re-reads the whole chain. Example: a
        // new RrrdListBean set on the field gives flags 0x1, which passes this test.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (inner != null) {
                        // read inner.hostListInner
                        storeHostListInner = inner.hostListInner;
                    }
                    // Runs with null too, dropping a listener left on an earlier vm's field; a
                    // non-null field is watched in slot 0.
                    updateRegistration(0, storeHostListInner);


                    if (storeHostListInner != null) {
                        // read inner.hostListInner.get()
                        storeInnerHostListInner = storeHostListInner.get();
                    }


                    // If the vm, its field or the held bean is null, both strings stay null and
                    // both texts are set to null.
                    if (storeInnerHostListInner != null) {
                        // read inner.hostListInner.reward
                        storeInnerReward = storeInnerHostListInner.getReward();
                        // read inner.hostListInner.saleCount
                        storeInnerSaleCount = storeInnerHostListInner.getSaleCount();
                    }
        }
        // Same mask as the reads, so both views are written on every pass that had any bit set.
        if ((dirtyFlags & 0x7L) != 0) {

            // hostInteger shows reward and hostSale shows saleCount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostInteger, storeInnerReward);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostSale, storeInnerSaleCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemEmployeeIntegerListInnerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ItemEmployeeIntegerListInnerBinding.inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeIntegerListInnerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemEmployeeIntegerListInnerBinding)android.databinding.DataBindingUtil.<ItemEmployeeIntegerListInnerBinding>inflate(inflater, com.selsatec.canon.R.layout.item_employee_integer_list_inner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEmployeeIntegerListInnerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ItemEmployeeIntegerListInnerBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeIntegerListInnerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind for the tag check.
        return bind(inflater.inflate(com.selsatec.canon.R.layout.item_employee_integer_list_inner, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEmployeeIntegerListInnerBinding bind(@NonNull android.view.View view) {
        return ItemEmployeeIntegerListInnerBinding.bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeIntegerListInnerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without the item_employee_integer_list_inner layout tag makes this throw a
        // RuntimeException naming the tag it found.
        if (!"layout/item_employee_integer_list_inner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmployeeIntegerListInnerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inner.hostListInner
        flag 1 (0x2L): inner
        flag 2 (0x4L): null    flag mapping end*/
}
