/*
 * Wraps an inflated fr_mynoticedetail_stockimage view tree and exposes a RecyclerView and a
 * TextView as final fields for the caller to configure. A static inflate or bind call checks the
 * root's layout tag, and the constructor then places each view in a slot chosen by its id. The
 * constructor also stores this binding on the root and marks one dirty bit. With no variables and
 * no observed fields, a pass only clears mDirtyFlags, so hasPendingBindings turns false after the
 * first pass.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;

/**
 * Binds fr_mynoticedetail_stockimage, used by MyNoticDetailStockImageActivity: the heap photo list
 * and the add-photo button. No variables.
 */
public class FrMynoticedetailStockimageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: the RecyclerView's id maps to 1 and the TextView's to 2, so mapBindings
     * puts each view at that index.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnAddImage;
    public final RecyclerView stockImageListRecycler;
    /**
     * Holds 1 while a pass is pending and 0 after one; access is synchronized on this.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_image_list_recycler, 1);
        sViewsWithIds.put(R.id.btn_add_image, 2);
    }

    public FrMynoticedetailStockimageBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: root at 0, RecyclerView at 1 and TextView at 2, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnAddImage = (TextView) bindings[2];
        this.stockImageListRecycler = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind matched; setRootTag then stores this binding on the root for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 1 and asks for a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variable ids exist for this layout, so every call reports the id as unknown.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // No expressions to evaluate; the pass only clears the flags.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FrMynoticedetailStockimageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrMynoticedetailStockimageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FrMynoticedetailStockimageBinding) DataBindingUtil.inflate(inflater, R.layout.fr_mynoticedetail_stockimage, root, attachToRoot, bindingComponent);
    }

    public static FrMynoticedetailStockimageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrMynoticedetailStockimageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so it is not attached, and bind then checks its
        // tag.
        return bind(inflater.inflate(R.layout.fr_mynoticedetail_stockimage, null, false), bindingComponent);
    }

    public static FrMynoticedetailStockimageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrMynoticedetailStockimageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, null included, falls through to the exception.
        if ("layout/fr_mynoticedetail_stockimage_0".equals(view.getTag())) {
            return new FrMynoticedetailStockimageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
