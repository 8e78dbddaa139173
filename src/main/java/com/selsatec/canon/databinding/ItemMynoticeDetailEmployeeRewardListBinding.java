/*
 * Binds the item_mynotice_detail_employee_reward_list layout, whose root is a RelativeLayout
 * holding an image and two text views, to an object that exposes those three views as fields.
 * Callers enter through inflate or bind; both end in the constructor, which looks up the views
 * once and marks the binding dirty. The binding pass reads no data and only resets the dirty flags
 * to 0. As a result, the image and texts keep whatever values are set on them through the public
 * fields.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.MyNoticeDetailEmployeeListVm;

public class ItemMynoticeDetailEmployeeRewardListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    public final TextView rewardAreainteger;
    public final TextView rewardAreareward;
    public final ImageView rewardImg;

    static {
        sIncludes = null;
        // Gives reward_img slot 1 and the two text views slots 2 and 3. Slot 0 is left for the
        // root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_img, 1);
        sViewsWithIds.put(R.id.reward_areainteger, 2);
        sViewsWithIds.put(R.id.reward_areareward, 3);
    }

    /**
     * Runs only after bind has matched the tag. The 0 passed to super means no observable fields
     * are registered for change tracking.
     */
    public ItemMynoticeDetailEmployeeRewardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll below then narrows this to bit 2.
        this.mDirtyFlags = -1L;
        // Four slots are requested: the root plus the three mapped views. Each cast must match the
        // widget type in the layout, or it fails with ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's tag once the views have been resolved from it.
        this.mboundView0.setTag(null);
        this.rewardAreainteger = (TextView) bindings[2];
        this.rewardAreareward = (TextView) bindings[3];
        this.rewardImg = (ImageView) bindings[1];
        // Attaches this binding to the root view so that view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 2 and requests a rebind, which later clears them in
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True whenever any flag bit is set. Since only executeBindings resets them, this is true
     * right after construction.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts variable id 9 by returning true, though the value is not kept. Every other id
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 9:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUnit(@Nullable MyNoticeDetailEmployeeListVm Unit) {
    }

    @Nullable
    public MyNoticeDetailEmployeeListVm getUnit() {
        return null;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMynoticeDetailEmployeeRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses DataBindingUtil with the given component. That component is passed on to the
     * constructor.
     */
    @NonNull
    public static ItemMynoticeDetailEmployeeRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMynoticeDetailEmployeeRewardListBinding) DataBindingUtil.inflate(inflater, R.layout.item_mynotice_detail_employee_reward_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMynoticeDetailEmployeeRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout on its own, with no parent, and hands the result to bind for the tag
     * check.
     */
    @NonNull
    public static ItemMynoticeDetailEmployeeRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mynotice_detail_employee_reward_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMynoticeDetailEmployeeRewardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view's tag must be exactly this layout's tag string. Otherwise, even for a null tag, a
     * RuntimeException reports what the tag was.
     */
    @NonNull
    public static ItemMynoticeDetailEmployeeRewardListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_mynotice_detail_employee_reward_list_0".equals(view.getTag())) {
            return new ItemMynoticeDetailEmployeeRewardListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
