/*
 * Holds one reward row's image view and two text views as public final fields, found once in the
 * constructor under a RelativeLayout root. The inflate overloads reach the constructor either
 * through DataBindingUtil or through bind, whose tag check rejects a view inflated from another
 * layout. Because the layout has no variables or observed fields, the dirty-flag methods only
 * track whether a pass is pending, and executeBindings changes no view.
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

/**
 * Holds the views of item_mynotice_detail_store_reward_list; its adapter fills them, so no expression is bound.
 */
public class ItemMynoticeDetailStoreRewardListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * reward_img, reward_areainteger and reward_areareward take slots 1 to 3; the root takes 0, so
     * four slots are requested.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_img, 1);
        sViewsWithIds.put(R.id.reward_areainteger, 2);
        sViewsWithIds.put(R.id.reward_areareward, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView rewardAreainteger;
    public final android.widget.TextView rewardAreareward;
    public final android.widget.ImageView rewardImg;

    public ItemMynoticeDetailStoreRewardListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // This cast requires the layout's root element to be a RelativeLayout; mapBindings puts
        // the root at slot 0 because its tag ends in _0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardAreainteger = (android.widget.TextView) bindings[2];
        this.rewardAreareward = (android.widget.TextView) bindings[3];
        this.rewardImg = (android.widget.ImageView) bindings[1];
        // Afterwards the root holds this binding where DataBindingUtil.getBinding looks, while its
        // plain tag stays null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 rather than all ones matches the single flag listed in the mapping at
            // the end of the class.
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
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * No observed field was registered in the super call, so nothing notifies this method; false
     * keeps it from triggering a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the shared flag zeroed in one locked step, after which
        // hasPendingBindings answers false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemMynoticeDetailStoreRewardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailStoreRewardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMynoticeDetailStoreRewardListBinding>inflate(inflater, R.layout.item_mynotice_detail_store_reward_list, root, attachToRoot, bindingComponent);
    }
    public static ItemMynoticeDetailStoreRewardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailStoreRewardListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent drops the root's layout_ attributes before bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.item_mynotice_detail_store_reward_list, null, false), bindingComponent);
    }
    public static ItemMynoticeDetailStoreRewardListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticeDetailStoreRewardListBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged view fails here as well, because the literal is the receiver of equals.
        if (!"layout/item_mynotice_detail_store_reward_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMynoticeDetailStoreRewardListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
