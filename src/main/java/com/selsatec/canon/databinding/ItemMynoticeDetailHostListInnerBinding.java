/*
 * Binds the item_mynotice_detail_host_list_inner layout to a MyNoticeDetailHostListInnerVm. It
 * shows three strings of the model's current RuleRangeListBean in three text views and colours all
 * three by the model's red flag. setInner stores the model and requests a rebind. executeBindings
 * then subscribes to the model's two observables and copies their values into the views. A later
 * change to either observable reaches onFieldChange, which sets only that observable's dirty bit,
 * so the next pass refreshes just the texts or just the colours. After construction, mDirtyFlags
 * is only read or changed under a lock on this object.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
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
import com.selsatec.canon.vms.MyNoticeDetailHostListInnerVm;
import com.selsatec.domain.model.MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean;

public class ItemMynoticeDetailHostListInnerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final View diverLine;
    public final LinearLayout hostInnerLl;
    public final TextView hostQuary;
    public final TextView hostSale;
    public final TextView hostSummary;
    @Nullable
    private MyNoticeDetailHostListInnerVm mInner;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Only the inner layout and the divider line are mapped by id, to slots 4 and 5. The text
        // views in slots 1 to 3 are resolved from their own tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.host_inner_ll, 4);
        sViewsWithIds.put(R.id.diver_line, 5);
    }

    public ItemMynoticeDetailHostListInnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells the base class to track two observable fields. They are used as local ids 0
        // and 1 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Six slots: the root at 0, the three bound text views at 1 to 3, and the two id-mapped
        // views at 4 and 5.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.diverLine = (View) bindings[5];
        this.hostInnerLl = (LinearLayout) bindings[4];
        this.hostQuary = (TextView) bindings[1];
        this.hostQuary.setTag(null);
        this.hostSale = (TextView) bindings[2];
        this.hostSale.setTag(null);
        this.hostSummary = (TextView) bindings[3];
        this.hostSummary.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 8 means invalidate everything. It is part of both masks, 13 and 14, so a full pass
     * refreshes both the texts and the colours.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Variable id 4 is routed to setInner. The cast throws ClassCastException if the object is
     * some other type. Every other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setInner((MyNoticeDetailHostListInnerVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 4 marks a new model. It is part of both masks, 13 and 14, so the next pass re-reads both
     * observables from the new model. notifyPropertyChanged(4) uses the same id that setVariable
     * accepts.
     */
    public void setInner(@Nullable MyNoticeDetailHostListInnerVm Inner) {
        this.mInner = Inner;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public MyNoticeDetailHostListInnerVm getInner() {
        return this.mInner;
    }

    /**
     * Local id 0 is the hostListInner field and local id 1 is the red flag, matching the
     * registrations made in executeBindings. Other ids report no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHostListInne((ObservableField) object, fieldId);
            case 1:
                return onChangeRedInner((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 is handled: it sets bit 1, which falls in mask 13, so only the three texts
     * are refreshed. Other property ids are ignored and return false.
     */
    private boolean onChangeHostListInne(ObservableField<RuleRangeListBean> hostListInnerInner, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * For fieldId 0 this sets bit 2, which is in mask 14 but not in mask 13, so only the text
     * colours are recomputed.
     */
    private boolean onChangeRedInner(ObservableBoolean redInner, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * is kept for the next one. Bits: 1 is hostListInner, 2 is red, 4 is setInner, 8 is
     * invalidateAll. Mask 13 (1|4|8) covers the texts, mask 14 (2|4|8) covers the colours, and
     * mask 15 covers either. For example, after setInner alone the flags are 4, so 13&4 and 14&4
     * are both nonzero and both parts run.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<RuleRangeListBean> hostListInner = null;
        MyNoticeDetailHostListInnerVm inner = this.mInner;
        String salePer = null;
        String heapPer = null;
        String reward = null;
        RuleRangeListBean ruleRangeListBean = null;
        ObservableBoolean redInner = null;
        boolean redInnerGet = false;
        int summaryColor = 0;
        int saleColor = 0;
        int quaryColor = 0;
        if ((15 & dirtyFlags) != 0) {
            if ((13 & dirtyFlags) != 0) {
                // A null model leaves hostListInner null, then ruleRangeListBean is null, so all
                // three texts are set to null.
                if (inner != null) {
                    hostListInner = inner.hostListInner;
                }
                // Points local field 0 at the current model's observable, so later changes to it
                // arrive through onFieldChange with id 0.
                updateRegistration(0, hostListInner);
                if (hostListInner != null) {
                    ruleRangeListBean = (RuleRangeListBean) hostListInner.get();
                }
                if (ruleRangeListBean != null) {
                    salePer = ruleRangeListBean.getSalePer();
                    heapPer = ruleRangeListBean.getHeapPer();
                    reward = ruleRangeListBean.getReward();
                }
            }
            if ((14 & dirtyFlags) != 0) {
                if (inner != null) {
                    redInner = inner.red;
                }
                // Points local field 1 at the red flag. If the model or the flag is null,
                // redInnerGet stays false and the texts are drawn in black.
                updateRegistration(1, redInner);
                if (redInner != null) {
                    redInnerGet = redInner.get();
                }
                if ((14 & dirtyFlags) != 0) {
                    if (redInnerGet) {
                        dirtyFlags |= 32 | 128 | 512;
                    } else {
                        dirtyFlags |= 16 | 64 | 256;
                    }
                }
                // When red is true, all three views use colorPrimary; otherwise they use black.
                // The colours are looked up from each view's own resources.
                if (redInnerGet) {
                    summaryColor = DynamicUtil.getColorFromResource(this.hostSummary, R.color.colorPrimary);
                } else {
                    summaryColor = DynamicUtil.getColorFromResource(this.hostSummary, R.color.black);
                }
                if (redInnerGet) {
                    saleColor = DynamicUtil.getColorFromResource(this.hostSale, R.color.colorPrimary);
                } else {
                    saleColor = DynamicUtil.getColorFromResource(this.hostSale, R.color.black);
                }
                if (redInnerGet) {
                    quaryColor = DynamicUtil.getColorFromResource(this.hostQuary, R.color.colorPrimary);
                } else {
                    quaryColor = DynamicUtil.getColorFromResource(this.hostQuary, R.color.black);
                }
            }
        }
        // The three texts are written only if bit 1, 4 or 8 was set. When just red changed (flags
        // 2), 13&2 is 0 and the texts are left as they are.
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.hostQuary, heapPer);
            TextViewBindingAdapter.setText(this.hostSale, salePer);
            TextViewBindingAdapter.setText(this.hostSummary, reward);
        }
        // The colours are written only if bit 2, 4 or 8 was set. When just hostListInner changed
        // (flags 1), 14&1 is 0 and the colours stay.
        if ((14 & dirtyFlags) != 0) {
            this.hostQuary.setTextColor(quaryColor);
            this.hostSale.setTextColor(saleColor);
            this.hostSummary.setTextColor(summaryColor);
        }
    }

    @NonNull
    public static ItemMynoticeDetailHostListInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil with the given component, and attaches to root when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemMynoticeDetailHostListInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMynoticeDetailHostListInnerBinding) DataBindingUtil.inflate(inflater, R.layout.item_mynotice_detail_host_list_inner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMynoticeDetailHostListInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and sends the view through bind, so the tag check applies here too.
     */
    @NonNull
    public static ItemMynoticeDetailHostListInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mynotice_detail_host_list_inner, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMynoticeDetailHostListInnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a binding only when the view's tag is exactly this layout's tag string. Any other or
     * null tag throws a RuntimeException that includes the tag.
     */
    @NonNull
    public static ItemMynoticeDetailHostListInnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_mynotice_detail_host_list_inner_0".equals(view.getTag())) {
            return new ItemMynoticeDetailHostListInnerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
