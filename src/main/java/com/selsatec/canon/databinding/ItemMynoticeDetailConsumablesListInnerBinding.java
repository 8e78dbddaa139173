/*
 * Binds the item_mynotice_detail_consumables_list_inner layout to a
 * MyNoticeDetailConsumablesListInnerVm and watches two observables in the vm. hostListInner holds
 * a rule-range bean that supplies three strings, and red picks colorPrimary or black for the same
 * three text views. Dirty bits keep the two apart: 0x1 marks a change in hostListInner, 0x2 a
 * change in red, 0x4 a new vm and 0x8 invalidateAll. executeBindings tests mask 0xd for the text
 * path and 0xe for the colour path, so flipping red recolours without re-reading the bean, and a
 * bean change rewrites text without touching colours. Instances come from the static inflate and
 * bind methods.
 */
package com.selsatec.canon.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.MyNoticeDetailConsumablesListInnerVm;
import com.selsatec.domain.model.MyNoticeDetailStockListModel;

public class ItemMynoticeDetailConsumablesListInnerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 (inner layout, two lines, divider) are found by ID. Slots 0 to 3, the root and
     * the bound text views, are filled through their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.host_inner_ll, 4);
        sViewsWithIds.put(R.id.line_one, 5);
        sViewsWithIds.put(R.id.line_two, 6);
        sViewsWithIds.put(R.id.diver_line, 7);
    }

    public final android.view.View diverLine;
    public final android.widget.LinearLayout hostInnerLl;
    public final TextView hostQuary;
    public final TextView hostSale;
    public final TextView hostSummary;
    public final android.view.View lineOne;
    public final android.view.View lineTwo;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The vm read once per pass; null leaves texts empty and colours black on the next pass.
     */
    private MyNoticeDetailConsumablesListInnerVm mInner;

    public ItemMynoticeDetailConsumablesListInnerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two listener slots: local field 0 for inner.hostListInner and 1 for inner.red.
        super(bindingComponent, root, 2);
        // Eight slots: the root, three text views and four ID-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.diverLine = (android.view.View) bindings[7];
        this.hostInnerLl = (android.widget.LinearLayout) bindings[4];
        this.hostQuary = (TextView) bindings[1];
        this.hostQuary.setTag(null);
        this.hostSale = (TextView) bindings[2];
        this.hostSale.setTag(null);
        this.hostSummary = (TextView) bindings[3];
        this.hostSummary.setTag(null);
        this.lineOne = (android.view.View) bindings[5];
        this.lineTwo = (android.view.View) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass that refreshes every view before any data change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both the 0xd text mask and the 0xe colour mask, so both paths run.
            mDirtyFlags = 0x8L;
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
        // Only variable id 4 is accepted; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setInner((MyNoticeDetailConsumablesListInnerVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, since a new vm can change both the bean and the red flag.
     */
    public void setInner(MyNoticeDetailConsumablesListInnerVm Inner) {
        this.mInner = Inner;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public MyNoticeDetailConsumablesListInnerVm getInner() {
        return mInner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the bean
        // observable, 1 is the red flag.
        switch (localFieldId) {
            case 0 :
                return onChangeHostListInne((ObservableField<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean>) object, fieldId);
            case 1 :
                return onChangeRedInner((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which only the 0xd text mask includes; other ids return false.
     */
    private boolean onChangeHostListInne(ObservableField<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean> HostListInnerInner, int fieldId) {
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
    /**
     * Field id 0 sets 0x2, which only the 0xe colour mask includes; other ids return false.
     */
    private boolean onChangeRedInner(ObservableBoolean RedInner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set while this pass runs wait for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean RedInner = null;
        android.databinding.ObservableField<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean> hostListInnerInner = null;
        java.lang.String salePerHostListInner = null;
        int RedInnerAndroidColor = 0;
        boolean RedInnerGet = false;
        java.lang.String heapPerHostListInner = null;
        MyNoticeDetailConsumablesListInnerVm inner = mInner;
        MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean hostListInnerInner1 = null;
        int RedInnerAndroidColor1 = 0;
        int RedInnerAndroidColor2 = 0;
        java.lang.String rewardHostListInnerI = null;

        // 0xf is the union of all four bits; with none set the method writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a red flip alone gives 0x2, and 0x2 & 0xd is 0. This block and the text
            // writes are skipped, and listener slot 0 keeps its earlier registration.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (inner != null) {
                        // read inner.hostListInner
                        hostListInnerInner = inner.hostListInner;
                    }
                // Moves listener slot 0 to whatever observable the vm holds now; a null observable
                // drops it.
                updateRegistration(0, hostListInnerInner);


                    if (hostListInnerInner != null) {
                        // read inner.hostListInner.get()
                        hostListInnerInner1 = hostListInnerInner.get();
                    }


                    // A null at any link leaves the three strings null, which shows as empty text.
                    if (hostListInnerInner1 != null) {
                        // read inner.hostListInner.get().getSalePer()
                        salePerHostListInner = hostListInnerInner1.getSalePer();
                        // read inner.hostListInner.get().getHeapPer()
                        heapPerHostListInner = hostListInnerInner1.getHeapPer();
                        // read inner.hostListInner.get().getReward()
                        rewardHostListInnerI = hostListInnerInner1.getReward();
                    }
            }
            // Example: a bean change alone gives 0x1, and 0x1 & 0xe is 0, so red is neither
            // re-read nor re-registered.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (inner != null) {
                        // read inner.red
                        RedInner = inner.red;
                    }
                // Moves listener slot 1 to the vm's current red observable.
                updateRegistration(1, RedInner);


                    // A missing vm or red observable reads as false, which gives black text.
                    if (RedInner != null) {
                        // read inner.red.get()
                        RedInnerGet = RedInner.get();
                    }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(RedInnerGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read RedInner.get() ? @color/colorPrimary : @color/black
                    RedInnerAndroidColor = RedInnerGet ? DynamicUtil.getColorFromResource(hostSummary, R.color.colorPrimary) : DynamicUtil.getColorFromResource(hostSummary, R.color.black);
                    // read RedInner.get() ? @color/colorPrimary : @color/black
                    RedInnerAndroidColor1 = RedInnerGet ? DynamicUtil.getColorFromResource(hostSale, R.color.colorPrimary) : DynamicUtil.getColorFromResource(hostSale, R.color.black);
                    // read RedInner.get() ? @color/colorPrimary : @color/black
                    RedInnerAndroidColor2 = RedInnerGet ? DynamicUtil.getColorFromResource(hostQuary, R.color.colorPrimary) : DynamicUtil.getColorFromResource(hostQuary, R.color.black);
            }
        }
        // Texts: hostQuary gets getHeapPer, hostSale gets getSalePer and hostSummary gets
        // getReward.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostQuary, heapPerHostListInner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostSale, salePerHostListInner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostSummary, rewardHostListInnerI);
        }
        // Colours: colorPrimary for all three when red is true and black otherwise, each resolved
        // against its own view.
        if ((dirtyFlags & 0xeL) != 0) {

            this.hostQuary.setTextColor(RedInnerAndroidColor2);
            this.hostSale.setTextColor(RedInnerAndroidColor1);
            this.hostSummary.setTextColor(RedInnerAndroidColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout.
     */
    public static ItemMynoticeDetailConsumablesListInnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailConsumablesListInnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
        android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates, optionally attaches and binds in one step.
        return android.databinding.DataBindingUtil.<ItemMynoticeDetailConsumablesListInnerBinding>inflate(inflater, R.layout.item_mynotice_detail_consumables_list_inner, root, attachToRoot, bindingComponent);
    }
    public static ItemMynoticeDetailConsumablesListInnerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailConsumablesListInnerBinding inflate(android.view.LayoutInflater inflater,
        android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach; the result goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_mynotice_detail_consumables_list_inner, null, false), bindingComponent);
    }
    public static ItemMynoticeDetailConsumablesListInnerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailConsumablesListInnerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view is the root tagged
        // layout/item_mynotice_detail_consumables_list_inner_0.
        if (!"layout/item_mynotice_detail_consumables_list_inner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMynoticeDetailConsumablesListInnerBinding(bindingComponent, view);
    }
}
