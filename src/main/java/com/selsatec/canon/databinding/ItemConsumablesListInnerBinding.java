/*
 * Binds a list row view model to three text views inside a root linear layout, plus four views
 * reached by id alone: an inner layout and three line views. setInner stores the view model, and
 * its observable hostListInner field holds a rule-range bean whose heap count, sale count and
 * reward fill the three texts. The bean's red flag colours all three texts either colorRedDark or
 * black. Bits 0x1 (observable changed), 0x2 (new view model) and 0x4 (full invalidation) all fall
 * inside mask 0x7, the only mask executeBindings checks, so any of them refreshes every bound text
 * and colour.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.ConsumablesListInnerVm;
import com.selsatec.domain.model.ConsumablesListModel;

public class ItemConsumablesListInnerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final View diverLine;
    public final LinearLayout hostInnerLl;
    public final TextView hostQuary;
    public final TextView hostSale;
    public final TextView hostSummary;
    public final View lineOne;
    public final View lineTwo;
    private final LinearLayout mboundView0;
    private ConsumablesListInnerVm mInner;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id; the numbers are their
        // slots in the bindings array, after the bound views at 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.host_inner_ll, 4);
        sViewsWithIds.put(R.id.line_one, 5);
        sViewsWithIds.put(R.id.line_two, 6);
        sViewsWithIds.put(R.id.diver_line, 7);
    }


    public ItemConsumablesListInnerBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, is reserved for the view model's hostListInner field.
        super(bindingComponent, root, 1);
        // Eight slots: 0 is the root, 1 to 3 are the bound texts and 4 to 7 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Id-only views carry no binding tag, so unlike the bound views their tags are not
        // cleared.
        this.diverLine = (View) bindings[7];
        this.hostInnerLl = (LinearLayout) bindings[4];
        this.hostQuary = (TextView) bindings[1];
        this.hostQuary.setTag(null);
        this.hostSale = (TextView) bindings[2];
        this.hostSale.setTag(null);
        this.hostSummary = (TextView) bindings[3];
        this.hostSummary.setTag(null);
        this.lineOne = (View) bindings[5];
        this.lineTwo = (View) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no view model set, the texts end up empty and black.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside mask 0x7, so a full invalidation refreshes all three texts and
            // colours.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 4 matches the id that setInner reports through notifyPropertyChanged; any other
            // id returns false.
            case 4:
                setInner((com.selsatec.canon.vms.ConsumablesListInnerVm) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInner(@Nullable ConsumablesListInnerVm Inner) {
        this.mInner = Inner;
        synchronized (this) {
            // Bit 0x2 makes the next bind reread hostListInner from the new view model, or empty
            // the texts if the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ConsumablesListInnerVm getInner() {
        return mInner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the hostListInner observable registered during executeBindings.
                return onChangeHostListInne((ObservableField<ConsumablesListModel.DataBean.AhgdListBean.RuleRangeListBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHostListInne(ObservableField<ConsumablesListModel.DataBean.AhgdListBean.RuleRangeListBean> HostListInnerInner, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField.set reports, so replacing the bean sets 0x1 and
            // returns true to ask for a rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so bits set while binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean innerIsRed = false;
        android.databinding.ObservableField<ConsumablesListModel.DataBean.AhgdListBean.RuleRangeListBean> HostListInnerInner = null;
        java.lang.String innerTargetSaleCount = null;
        java.lang.String innerTargetHeapCount = null;
        int hostSummaryAndroidColorBlackInnerIsRedAndroidColorColorRedDarkAndroidColorBlack = 0;
        java.lang.String innerReward = null;
        int hostQuaryAndroidColorBlackInnerIsRedAndroidColorColorRedDarkAndroidColorBlack = 0;
        com.selsatec.domain.model.ConsumablesListModel.DataBean.AhgdListBean.RuleRangeListBean innerHostListInnerInnerGet = null;
        int hostSaleAndroidColorBlackInnerIsRedAndroidColorColorRedDarkAndroidColorBlack = 0;
        com.selsatec.canon.vms.ConsumablesListInnerVm Inner = mInner;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Inner != null) {
                    // read Inner.HostListInner
                    HostListInnerInner = Inner.hostListInner;
                }
                // Also called with null, which drops any observable held from a previous view
                // model.
                updateRegistration(0, HostListInnerInner);


                if (HostListInnerInner != null) {
                    // read Inner.HostListInner.get()
                    innerHostListInnerInnerGet = HostListInnerInner.get();
                }


                // A null bean leaves innerIsRed false and all three strings null, so the texts are
                // emptied and coloured black.
                if (innerHostListInnerInnerGet != null) {
                    // read Inner.HostListInner.get().targetSaleCount
                    innerTargetSaleCount = innerHostListInnerInnerGet.getTargetSaleCount();
                    // read Inner.HostListInner.get().targetHeapCount
                    innerTargetHeapCount = innerHostListInnerInnerGet.getTargetHeapCount();
                    // read Inner.HostListInner.get().isRed
                    innerIsRed = innerHostListInnerInnerGet.isRed();
                    // read Inner.HostListInner.get().reward
                    innerReward = innerHostListInnerInnerGet.getReward();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(innerIsRed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read Inner.HostListInner.get().isRed ? @color/colorRedDark : @color/black
                hostSummaryAndroidColorBlackInnerIsRedAndroidColorColorRedDarkAndroidColorBlack = innerIsRed ? DynamicUtil.getColorFromResource(hostSummary, R.color.colorRedDark) : DynamicUtil.getColorFromResource(hostSummary, R.color.black);
                // read Inner.HostListInner.get().isRed ? @color/colorRedDark : @color/black
                hostQuaryAndroidColorBlackInnerIsRedAndroidColorColorRedDarkAndroidColorBlack = innerIsRed ? DynamicUtil.getColorFromResource(hostQuary, R.color.colorRedDark) : DynamicUtil.getColorFromResource(hostQuary, R.color.black);
                // read Inner.HostListInner.get().isRed ? @color/colorRedDark : @color/black
                hostSaleAndroidColorBlackInnerIsRedAndroidColorColorRedDarkAndroidColorBlack = innerIsRed ? DynamicUtil.getColorFromResource(hostSale, R.color.colorRedDark) : DynamicUtil.getColorFromResource(hostSale, R.color.black);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Heap count goes to hostQuary, sale count to hostSale and reward to hostSummary.
            // Example: a bean with isRed true gives all three texts colorRedDark, each resolved
            // through its own view; false gives black.
            TextViewBindingAdapter.setText(this.hostQuary, innerTargetHeapCount);
            this.hostQuary.setTextColor(hostQuaryAndroidColorBlackInnerIsRedAndroidColorColorRedDarkAndroidColorBlack);
            TextViewBindingAdapter.setText(this.hostSale, innerTargetSaleCount);
            this.hostSale.setTextColor(hostSaleAndroidColorBlackInnerIsRedAndroidColorColorRedDarkAndroidColorBlack);
            TextViewBindingAdapter.setText(this.hostSummary, innerReward);
            this.hostSummary.setTextColor(hostSummaryAndroidColorBlackInnerIsRedAndroidColorColorRedDarkAndroidColorBlack);
        }
    }
    @NonNull
    public static ItemConsumablesListInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConsumablesListInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemConsumablesListInnerBinding)DataBindingUtil.<ItemConsumablesListInnerBinding>inflate(inflater, R.layout.item_consumables_list_inner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConsumablesListInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConsumablesListInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before the binding is built.
        return bind(inflater.inflate(R.layout.item_consumables_list_inner, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConsumablesListInnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConsumablesListInnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, throwing with that tag in the
        // message.
        if (!"layout/item_consumables_list_inner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConsumablesListInnerBinding(bindingComponent, view);
    }
}
