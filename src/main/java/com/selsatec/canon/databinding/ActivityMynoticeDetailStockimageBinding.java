/*
 * Gives typed access to the views of activity_mynotice_detail_stockimage and drives two included
 * bindings: the toolbar and the fr_mynoticedetail_stockimage photo list. mapBindings fills five
 * slots: root 0, an inner LinearLayout 1, toolbar 2, photo list 3 and the input container 4. Each
 * include has its own dirty bit (toolbar 1, photo list 2), and 4 marks a full invalidation.
 * invalidateAll, hasPendingBindings and executeBindings each reach both includes, always toolbar
 * first.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selsatec.canon.R;

// Used by MyNoticDetailStockImageActivity.
/**
 * Binds activity_mynotice_detail_stockimage: the toolbar, the included photo list and the container of the stock input fragment.
 */
public class ActivityMynoticeDetailStockimageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final FrMynoticedetailStockimageBinding stockImage;
    public final FrameLayout stockInputContainer;
    public final LayoutToolbarBinding toolbar;
    private long mDirtyFlags;

    static {
        // Five slots. Each include is registered against the slot of the view that contains it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // layout_toolbar lives inside the root (slot 0) and becomes slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        // fr_mynoticedetail_stockimage lives inside the inner LinearLayout (slot 1) and becomes
        // slot 3.
        sIncludes.setIncludes(1, new String[]{"fr_mynoticedetail_stockimage"}, new int[]{3}, new int[]{R.layout.fr_mynoticedetail_stockimage});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_input_container, 4);
    }

    public ActivityMynoticeDetailStockimageBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 is the toolbar and 1 is the photo list binding, matching
        // the onFieldChange cases.
        super(bindingComponent, root, 2);
        // All bits set, so the first pass treats both includes and the full mark as dirty.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The inner LinearLayout is tagged only so mapBindings can find the include inside it, and
        // the tag is cleared the same way as the root's.
        this.mboundView1.setTag(null);
        this.stockImage = (FrMynoticedetailStockimageBinding) bindings[3];
        this.stockInputContainer = (FrameLayout) bindings[4];
        this.toolbar = (LayoutToolbarBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit here, because 1 and 2 belong to the two includes. For
            // example, a photo list change after this gives 4|2 = 6.
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        // Both includes hold their own dirty state, so each is invalidated.
        this.stockImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the photo list is only asked if the toolbar reports nothing pending.
        return this.toolbar.hasPendingBindings() || this.stockImage.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order given to the constructor's count of 2.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 1:
                return onChangeStockImage((FrMynoticedetailStockimageBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeStockImage(FrMynoticedetailStockimageBinding StockImage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 marks a whole-object change of the photo list binding.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock before the includes are flushed.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
        // The photo list is flushed after the toolbar, in the same order used in invalidateAll.
        this.stockImage.executePendingBindings();
    }

    public static ActivityMynoticeDetailStockimageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMynoticeDetailStockimageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMynoticeDetailStockimageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mynotice_detail_stockimage, root, attachToRoot, bindingComponent);
    }

    public static ActivityMynoticeDetailStockimageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMynoticeDetailStockimageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so bind's tag check still guards the result.
        return bind(inflater.inflate(R.layout.activity_mynotice_detail_stockimage, null, false), bindingComponent);
    }

    public static ActivityMynoticeDetailStockimageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMynoticeDetailStockimageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise RuntimeException reports the tag found.
        if ("layout/activity_mynotice_detail_stockimage_0".equals(view.getTag())) {
            return new ActivityMynoticeDetailStockimageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
