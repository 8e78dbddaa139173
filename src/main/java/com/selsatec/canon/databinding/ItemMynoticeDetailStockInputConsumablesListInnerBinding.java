/*
 * Shows one target heap count row. setInner stores a view-model. executeBindings then reads that
 * view-model's hostListInner ObservableField, registers the field in observer slot 0, and hands
 * the item's heap count and a red or black colour to innerHeapCountBind for
 * detailConsumablesMubiaocount. mDirtyFlags holds the reasons for a rebind: 0x1 when the observed
 * field changes, 0x2 when a view-model is set, and 0x4 from invalidateAll. Any one of these makes
 * the next pass redo the whole read. onFieldChange only sets a flag, and the views change on the
 * following rebind.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.domain.model.MyNoticeDetailStockInputListModel;

public class ItemMynoticeDetailStockInputConsumablesListInnerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the inner LinearLayout and the divider are looked up by id. The count TextView in slot
     * 1 is found by its tag during mapBindings, which is why the constructor clears that tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.host_inner_ll, 2);
        sViewsWithIds.put(R.id.diver_line, 3);
    }
    // views
    public final android.widget.TextView detailConsumablesMubiaocount;
    public final android.view.View diverLine;
    public final android.widget.LinearLayout hostInnerLl;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.selsatec.canon.vms.MyNoticeDetailStockInputConsumablesListInnerVm mInner;

    // applies the heap count and its red/black text colour to the target count view
    private  void innerHeapCountBind(long dirtyFlags, String heapCount, int detailConsumablesMubiaocountAndroidColorColorRedDa, int detailConsumablesMubiaocountAndroidColorBlac, boolean isRed) {
        // Keeps 0 only if the mask test fails, and in that case the write block below is skipped
        // as well.
        int hostListInnerInternalRed0X4ColorColorRedDaDetailConsumablesMubiaocountAndroidColorBlacDetailConsume = 0;

        // The mask 0x7 covers all three rebind reasons. executeBindings checks the same mask
        // before calling, so both blocks run on every call from there.
        if ((dirtyFlags & 0x7L) != 0) {

                // Chooses between the two colours the caller has already resolved. If isRed is
                // true the result is the colorRedDark value. If it is false, which is also the
                // case when no item is present, the result is black.
                if (isRed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read hostListInner.red ? @color/colorRedDark : @color/black
                hostListInnerInternalRed0X4ColorColorRedDaDetailConsumablesMubiaocountAndroidColorBlacDetailConsume = ((isRed) ? (detailConsumablesMubiaocountAndroidColorColorRedDa) : (detailConsumablesMubiaocountAndroidColorBlac));
        }
        // A null heapCount is passed straight to TextViewBindingAdapter.setText, so a missing item
        // leaves the count without text.
        if ((dirtyFlags & 0x7L) != 0) {

                // read hostListInner.heapCount
                TextViewBindingAdapter.setText(this.detailConsumablesMubiaocount, heapCount);
                // read hostListInner.red ? @color/colorRedDark : @color/black
                this.detailConsumablesMubiaocount.setTextColor(hostListInnerInternalRed0X4ColorColorRedDaDetailConsumablesMubiaocountAndroidColorBlacDetailConsume);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 alone. executeBindings treats all three bits the
                // same way, so the bits dropped here change nothing.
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
        // Only id 4 is accepted, and it is routed through setInner. A value of another type fails
        // the cast with a ClassCastException, and any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setInner((com.selsatec.canon.vms.MyNoticeDetailStockInputConsumablesListInnerVm) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setInner(com.selsatec.canon.vms.MyNoticeDetailStockInputConsumablesListInnerVm Inner) {
        // The reference is stored before the flag is set, so the rebind requested below reads the
        // new view-model. Null is allowed, and the next pass then shows no count, in black.
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 4 changed. This is separate from the view
        // refresh requested on the next line.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public com.selsatec.canon.vms.MyNoticeDetailStockInputConsumablesListInnerVm getInner() {
        return mInner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hostListInner field registered in executeBindings. It is the only
        // slot, because the constructor reserves just one.
        switch (localFieldId) {
            case 0 :
                return onChangeHostListInne(object, fieldId);
        }
        return false;
    }
    private boolean onChangeHostListInne(Object object, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which triggers a rebind. Any other fieldId
        // is ignored.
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
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means that a setInner or field change
            // during the pass adds fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hostListInnerHeapCount = null;
        android.databinding.ObservableField<com.selsatec.domain.model.MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean> hostListInner = null;
        MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean hostListInnerGet = null;
        // mInner is read once, so the whole pass works on a single view-model even if setInner
        // runs meanwhile.
        com.selsatec.canon.vms.MyNoticeDetailStockInputConsumablesListInnerVm inner = mInner;
        boolean hostListInnerRed = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (inner != null) {
                    // read inner.hostListInner
                    hostListInner = inner.hostListInner;
                }
                // Runs even when hostListInner is null. Registering null drops the listener on any
                // field observed before, so the old view-model's changes stop causing rebinds.
                updateRegistration(0, hostListInner);


                // Each link in the chain is null-checked. A null view-model, field or item leaves
                // heapCount null and red false. For example, an item with heapCount "12" and red
                // true shows 12 in colorRedDark.
                if (hostListInner != null) {
                    // read inner.hostListInner.get()
                    hostListInnerGet = hostListInner.get();
                }
                if (hostListInnerGet != null) {
                    // read inner.hostListInner.get().heapCount
                    hostListInnerHeapCount = hostListInnerGet.getHeapCount();
                    // read inner.hostListInner.get().red
                    hostListInnerRed = hostListInnerGet.isRed();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both colours are resolved from resources through the view on every pass, and
            // innerHeapCountBind picks one of them.
            this.innerHeapCountBind(dirtyFlags, hostListInnerHeapCount, android.databinding.DynamicUtil.getColorFromResource(this.detailConsumablesMubiaocount, R.color.colorRedDark), android.databinding.DynamicUtil.getColorFromResource(this.detailConsumablesMubiaocount, R.color.black), hostListInnerRed);
        }
    }

    /**
     * Every bit is set at first, until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemMynoticeDetailStockInputConsumablesListInnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean flag) {
        return inflate(inflater, viewGroup, flag, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMynoticeDetailStockInputConsumablesListInnerBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup viewGroup, boolean inflateRoot, DataBindingComponent component) {
        return (ItemMynoticeDetailStockInputConsumablesListInnerBinding)android.databinding.DataBindingUtil.<ItemMynoticeDetailStockInputConsumablesListInnerBinding>inflate(inflater, com.selsatec.canon.R.layout.item_mynotice_detail_stock_input_consumables_list_inner, viewGroup, inflateRoot, component);
    }
    @NonNull
    public static ItemMynoticeDetailStockInputConsumablesListInnerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMynoticeDetailStockInputConsumablesListInnerBinding inflate(@NonNull android.view.LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(com.selsatec.canon.R.layout.item_mynotice_detail_stock_input_consumables_list_inner, null, false), component);
    }
    @NonNull
    public static ItemMynoticeDetailStockInputConsumablesListInnerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMynoticeDetailStockInputConsumablesListInnerBinding bind(@NonNull android.view.View view, DataBindingComponent component) {
        // Any other tag, null included, throws a RuntimeException that names the tag found.
        if (!"layout/item_mynotice_detail_stock_input_consumables_list_inner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMynoticeDetailStockInputConsumablesListInnerBinding(component, view);
    }
    public ItemMynoticeDetailStockInputConsumablesListInnerBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves a single observer slot, the slot 0 used for hostListInner.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slot 1 is the tagged count TextView, and slots 2 and 3 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.detailConsumablesMubiaocount = (android.widget.TextView) bindings[1];
        this.detailConsumablesMubiaocount.setTag(null);
        this.diverLine = (android.view.View) bindings[3];
        this.hostInnerLl = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll comes last, so the first rebind finds every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

}
