/*
 * Binds the item_mynotice_detail_host_list_head layout, a LinearLayout root with six text views,
 * to an object that exposes those text views. This binding takes no variables at all, so the
 * binding pass only clears the dirty flags and never touches the views. Construction through
 * inflate or bind resolves all views in one mapBindings call and then marks the binding dirty.
 * After that, the exposed text views are changed only through the public fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;

public class ItemMynoticeDetailHostListHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView detailHostTitleLeft;
    public final TextView detailHostTitleRight;
    public final TextView detailNotice;
    public final TextView detailSale;
    public final TextView detailStock;
    public final TextView detailSummary;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Puts the six text view ids in slots 1 to 6, in layout order; slot 0 is the root. The
        // field assignments in the constructor follow these slot numbers, not the order of the
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_host_title_left, 1);
        sViewsWithIds.put(R.id.detail_host_title_right, 2);
        sViewsWithIds.put(R.id.detail_notice, 3);
        sViewsWithIds.put(R.id.detail_stock, 4);
        sViewsWithIds.put(R.id.detail_sale, 5);
        sViewsWithIds.put(R.id.detail_summary, 6);
    }

    /**
     * Only reached once bind has matched the tag. A count of 0 is passed to super because no
     * observable fields are watched.
     */
    public ItemMynoticeDetailHostListHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots are needed: the root at 0 and the six text views. A cast fails with
        // ClassCastException if the layout's widget type differs.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.detailHostTitleLeft = (TextView) bindings[1];
        this.detailHostTitleRight = (TextView) bindings[2];
        this.detailNotice = (TextView) bindings[3];
        this.detailSale = (TextView) bindings[5];
        this.detailStock = (TextView) bindings[4];
        this.detailSummary = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Here the only flag used is bit 1; it is set and a rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work while the flag is still set, which means until executeBindings has run.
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
     * Always returns false, whatever the id, because this layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
    public static ItemMynoticeDetailHostListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which inflates the layout and, when attachToRoot is true, adds
     * it to root.
     */
    @NonNull
    public static ItemMynoticeDetailHostListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMynoticeDetailHostListHeadBinding) DataBindingUtil.inflate(inflater, R.layout.item_mynotice_detail_host_list_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMynoticeDetailHostListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and checks the result in bind, like any view passed in from
     * outside.
     */
    @NonNull
    public static ItemMynoticeDetailHostListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mynotice_detail_host_list_head, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMynoticeDetailHostListHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view is only accepted when its tag equals this layout's tag string. A null or other tag
     * leads to a RuntimeException naming the tag.
     */
    @NonNull
    public static ItemMynoticeDetailHostListHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_mynotice_detail_host_list_head_0".equals(view.getTag())) {
            return new ItemMynoticeDetailHostListHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
