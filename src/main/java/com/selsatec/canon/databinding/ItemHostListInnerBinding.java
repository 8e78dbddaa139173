/*
 * Connects the item_host_list_inner layout to a HostListInnerVm. The constructor finds the row's
 * views and schedules a first pass. After that, setInner or a change inside the vm's hostListInner
 * observable sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads the
 * current rule-range bean and fills three text views. The three bits are 0x1 for a change inside
 * hostListInner, 0x2 for a new vm and 0x4 for invalidateAll, and each of them triggers the same
 * full refresh. The bean's isRed flag picks dark red or black for all three texts, and instances
 * come from the static inflate and bind methods.
 */
package com.selsatec.canon.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.HostListInnerVm;
import com.selsatec.domain.model.HostListModel;

public class ItemHostListInnerBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by ID get a fixed slot here: slot 4 for the inner LinearLayout and slot 5 for
     * the divider. Slots 0 to 3, the root and the bound text views, are filled through the
     * layout's tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.host_inner_ll, 4);
        sViewsWithIds.put(R.id.diver_line, 5);
    }

    public final android.view.View diverLine;
    public final android.widget.LinearLayout hostInnerLl;
    public final TextView hostQuary;
    public final TextView hostSale;
    public final TextView hostSummary;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The vm read once per pass in executeBindings. A null vm leaves the texts empty and the
     * colours black.
     */
    private HostListInnerVm mInner;

    public ItemHostListInnerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observable listener slot, local field 0, which executeBindings points
        // at inner.hostListInner.
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root, 1 to 3 are the text views, 4 and 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.diverLine = (android.view.View) bindings[5];
        this.hostInnerLl = (android.widget.LinearLayout) bindings[4];
        this.hostQuary = (TextView) bindings[1];
        // Clearing the lookup tags so they are not left on the views once they have been found.
        this.hostQuary.setTag(null);
        this.hostSale = (TextView) bindings[2];
        this.hostSale.setTag(null);
        this.hostSummary = (TextView) bindings[3];
        this.hostSummary.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // Schedules the first pass so every view is written once before any data change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 rather than OR-ing them. 0x4 falls inside the 0x7 mask, so
        // the next executeBindings refreshes every view.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means a pass is still pending; this layout has no child bindings to ask
        // as well.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 4 routes to setInner. Any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setInner((HostListInnerVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the vm, marks bit 0x2, notifies listeners of property 4 and schedules a rebind. Only
     * the flag update is done under the lock.
     */
    public void setInner(HostListInnerVm Inner) {
        this.mInner = Inner;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public HostListInnerVm getInner() {
        return mInner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHostListInne((ObservableField<HostListModel.DataBean.AhgdListBean.RuleRangeListBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts and sets bit 0x1, and returning true tells the caller a rebind is
     * needed. Other field ids return false and leave the flags alone.
     */
    private boolean onChangeHostListInne(ObservableField<HostListModel.DataBean.AhgdListBean.RuleRangeListBean> HostListInnerInner, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets a fresh
        // bit and produces another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String targetHeapCountHostL = null;
        java.lang.String targetSaleCountHostL = null;
        int isRedHostListInnerIn = 0;
        android.databinding.ObservableField<HostListModel.DataBean.AhgdListBean.RuleRangeListBean> hostListInnerInner = null;
        boolean isRedHostListInnerIn1 = false;
        int IsRedHostListInnerIn1 = 0;
        int IsRedHostListInnerIn2 = 0;
        java.lang.String rewardHostListInnerI = null;
        HostListInnerVm inner = mInner;
        HostListModel.DataBean.AhgdListBean.RuleRangeListBean hostListInnerInner1 = null;

        // Any of 0x1, 0x2 or 0x4 leads to the same full read. For example, setInner followed by a
        // field change gives 0x3, which still passes this test.
        if ((dirtyFlags & 0x7L) != 0) {



                if (inner != null) {
                    // read inner.hostListInner
                    hostListInnerInner = inner.hostListInner;
                }
            // Re-points listener slot 0 at the vm's current observable, so replacing the vm or its
            // hostListInner moves the subscription. A null observable just drops it.
            updateRegistration(0, hostListInnerInner);


                if (hostListInnerInner != null) {
                    // read inner.hostListInner.get()
                    hostListInnerInner1 = hostListInnerInner.get();
                }


                // A null vm, observable or bean leaves all three strings null and isRed false, so
                // the views show empty black text.
                if (hostListInnerInner1 != null) {
                    // read inner.hostListInner.get().getTargetHeapCount()
                    targetHeapCountHostL = hostListInnerInner1.getTargetHeapCount();
                    // read inner.hostListInner.get().getTargetSaleCount()
                    targetSaleCountHostL = hostListInnerInner1.getTargetSaleCount();
                    // read inner.hostListInner.get().isRed()
                    isRedHostListInnerIn1 = hostListInnerInner1.isRed();
                    // read inner.hostListInner.get().getReward()
                    rewardHostListInnerI = hostListInnerInner1.getReward();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(isRedHostListInnerIn1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read isRed() ? @color/colorRedDark : @color/black
                isRedHostListInnerIn = isRedHostListInnerIn1 ? DynamicUtil.getColorFromResource(hostQuary, R.color.colorRedDark) : DynamicUtil.getColorFromResource(hostQuary, R.color.black);
                // read isRed() ? @color/colorRedDark : @color/black
                IsRedHostListInnerIn1 = isRedHostListInnerIn1 ? DynamicUtil.getColorFromResource(hostSummary, R.color.colorRedDark) : DynamicUtil.getColorFromResource(hostSummary, R.color.black);
                // read isRed() ? @color/colorRedDark : @color/black
                IsRedHostListInnerIn2 = isRedHostListInnerIn1 ? DynamicUtil.getColorFromResource(hostSale, R.color.colorRedDark) : DynamicUtil.getColorFromResource(hostSale, R.color.black);
        }
        // Applies colours, then texts. hostQuary shows getTargetHeapCount, hostSale shows
        // getTargetSaleCount and hostSummary shows getReward, each dark red when isRed is true and
        // black otherwise.
        if ((dirtyFlags & 0x7L) != 0) {

            this.hostQuary.setTextColor(isRedHostListInnerIn);
            this.hostSale.setTextColor(IsRedHostListInnerIn2);
            this.hostSummary.setTextColor(IsRedHostListInnerIn1);
            // Sets text through the binding adapter, which shows a null string as empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostQuary, targetHeapCountHostL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostSale, targetSaleCountHostL);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostSummary, rewardHostListInnerI);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout.
     */
    public static ItemHostListInnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHostListInnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
        android.databinding.DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with the parent gives the root layout params from that
        // parent; attachToRoot decides whether the root is also added to it.
        return android.databinding.DataBindingUtil.<ItemHostListInnerBinding>inflate(inflater, R.layout.item_host_list_inner, root, attachToRoot, bindingComponent);
    }
    public static ItemHostListInnerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHostListInnerBinding inflate(android.view.LayoutInflater inflater,
        android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // turned into layout params; the result then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_host_list_inner, null, false), bindingComponent);
    }
    public static ItemHostListInnerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHostListInnerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the layout's root carrying the tag layout/item_host_list_inner_0. Any
        // other view, including one with a null tag, throws RuntimeException.
        if (!"layout/item_host_list_inner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHostListInnerBinding(bindingComponent, view);
    }
}
