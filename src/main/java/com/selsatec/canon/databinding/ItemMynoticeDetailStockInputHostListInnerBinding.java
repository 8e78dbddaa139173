/*
 * Shows one heap count row for the host list. setInner stores a view-model. executeBindings reads
 * its hostListInner ObservableField, observes that field in slot 0, and passes the item's heap
 * count and red flag to innerHeapCountBind, which sets detailHostMubiaocount's text and its
 * colorRedDark or black colour. Three bits in mDirtyFlags call for a rebind: 0x1 when the observed
 * field changes, 0x2 from setInner and 0x4 from invalidateAll. Any one of them reruns the complete
 * read. A field change only sets its bit through onFieldChange, and the text updates on the next
 * rebind.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.view.View;

import com.selsatec.canon.R;
import com.selsatec.domain.model.MyNoticeDetailStockInputListModel;

public class ItemMynoticeDetailStockInputHostListInnerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The count TextView is missing here because mapBindings finds it by its tag in slot 1. The
     * constructor clears that tag after capture.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.host_inner_ll, 2);
        sViewsWithIds.put(R.id.diver_line, 3);
    }
    // views
    public final android.widget.TextView detailHostMubiaocount;
    public final android.view.View diverLine;
    public final android.widget.LinearLayout hostInnerLl;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.selsatec.canon.vms.MyNoticeDetailStockInputHostListInnerVm mInner;

    // applies the heap count and its red/black text colour to the target count view
    private  void innerHeapCountBind(long dirtyFlags, String heapCount, int detailHostMubiaocountAndroidColorColorRedDark, int detailHostMubiaocountAndroidColorBlack, boolean isRed) {
        // Stays 0 only when the mask check fails, and then the write block is skipped too.
        int hostListInnerInternalRedDetailHostMubiaocountAndroidColorColorRedDarkDetailHostMubiaocountAndroidColorBlac = 0;

        // 0x7 is the union of the three rebind bits. The caller already required one of them, so
        // both blocks run whenever executeBindings calls this method.
        if ((dirtyFlags & 0x7L) != 0) {

                // The colour comes from the two values the caller has resolved. For example, red
                // false, or no item at all, yields the black value.
                if (isRed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read hostListInner.red ? @color/colorRedDark : @color/black
                hostListInnerInternalRedDetailHostMubiaocountAndroidColorColorRedDarkDetailHostMubiaocountAndroidColorBlac = ((isRed) ? (detailHostMubiaocountAndroidColorColorRedDark) : (detailHostMubiaocountAndroidColorBlack));
        }
        // heapCount may be null when there is no item, and it is handed unchanged to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x7L) != 0) {

                // read hostListInner.heapCount
                TextViewBindingAdapter.setText(this.detailHostMubiaocount, heapCount);
                // read hostListInner.red ? @color/colorRedDark : @color/black
                this.detailHostMubiaocount.setTextColor(hostListInnerInternalRedDetailHostMubiaocountAndroidColorColorRedDarkDetailHostMubiaocountAndroidColorBlac);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x4 set. Because every bit leads to the same full pass, the dropped
                // bits lose nothing.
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
        // Id 4 goes to setInner, and a value of the wrong type there throws a ClassCastException.
        // Every other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setInner((com.selsatec.canon.vms.MyNoticeDetailStockInputHostListInnerVm) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setInner(com.selsatec.canon.vms.MyNoticeDetailStockInputHostListInnerVm Inner) {
        // Stored before the flag, so the requested rebind uses this view-model. Passing null
        // blanks the count on the next pass and paints it black.
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding about variable 4. The view refresh is
        // requested separately just after.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public com.selsatec.canon.vms.MyNoticeDetailStockInputHostListInnerVm getInner() {
        return mInner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the hostListInner field registered during executeBindings. There is no
        // other slot, since the constructor reserves one.
        switch (localFieldId) {
            case 0 :
                return onChangeHostListInne(object, fieldId);
        }
        return false;
    }
    private boolean onChangeHostListInne(Object object, int fieldId) {
        // A change with fieldId 0 sets bit 0x1 and returns true to get a rebind. Other fieldIds
        // return false and are ignored.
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
            // The snapshot and reset happen under one lock, so changes that arrive mid-pass leave
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hostListInnerHeapCount = null;
        android.databinding.ObservableField<com.selsatec.domain.model.MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean> hostListInner = null;
        MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean hostListInnerGet = null;
        boolean hostListInnerRed = false;
        // mInner is read a single time, so one consistent view-model serves the whole pass.
        com.selsatec.canon.vms.MyNoticeDetailStockInputHostListInnerVm inner = mInner;

        if ((dirtyFlags & 0x7L) != 0) {



                if (inner != null) {
                    // read inner.hostListInner
                    hostListInner = inner.hostListInner;
                }
                // Also runs with null, which unregisters whatever field slot 0 watched before. A
                // replaced view-model then no longer triggers rebinds.
                updateRegistration(0, hostListInner);


                // Every link is null-checked, and a gap leaves heapCount null and red false. For
                // example, heapCount "5" with red false shows 5 in black.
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

            // Both colours are fetched from resources through the view on each pass, and
            // innerHeapCountBind keeps one of them.
            this.innerHeapCountBind(dirtyFlags, hostListInnerHeapCount, android.databinding.DynamicUtil.getColorFromResource(this.detailHostMubiaocount, R.color.colorRedDark), android.databinding.DynamicUtil.getColorFromResource(this.detailHostMubiaocount, R.color.black), hostListInnerRed);
        }
    }

    /**
     * All bits start set, until the constructor's invalidateAll sets just 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemMynoticeDetailStockInputHostListInnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean flag) {
        return inflate(inflater, viewGroup, flag, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMynoticeDetailStockInputHostListInnerBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup viewGroup, boolean inflateRoot, DataBindingComponent component) {
        return (ItemMynoticeDetailStockInputHostListInnerBinding)android.databinding.DataBindingUtil.<ItemMynoticeDetailStockInputHostListInnerBinding>inflate(inflater, com.selsatec.canon.R.layout.item_mynotice_detail_stock_input_host_list_inner, viewGroup, inflateRoot, component);
    }
    @NonNull
    public static ItemMynoticeDetailStockInputHostListInnerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMynoticeDetailStockInputHostListInnerBinding inflate(@NonNull android.view.LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(com.selsatec.canon.R.layout.item_mynotice_detail_stock_input_host_list_inner, null, false), component);
    }
    @NonNull
    public static ItemMynoticeDetailStockInputHostListInnerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMynoticeDetailStockInputHostListInnerBinding bind(@NonNull android.view.View view, DataBindingComponent component) {
        // A tag not naming this layout, or a null tag, raises a RuntimeException with the found
        // tag.
        if (!"layout/item_mynotice_detail_stock_input_host_list_inner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMynoticeDetailStockInputHostListInnerBinding(component, view);
    }
    public ItemMynoticeDetailStockInputHostListInnerBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot is reserved, and hostListInner uses it as slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.detailHostMubiaocount = (android.widget.TextView) bindings[1];
        this.detailHostMubiaocount.setTag(null);
        this.diverLine = (android.view.View) bindings[3];
        this.hostInnerLl = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The rebind is requested only after every view field is assigned, so the first pass can
        // use them.
        setRootTag(root);
        invalidateAll();
    }

}
