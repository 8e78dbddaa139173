/*
 * Binds the activity_banner_detail layout, exposing its root LinearLayout, an included toolbar
 * binding and a BannerDetailLayout found by id. mapBindings fills a three-slot array: slot 0 is
 * the root, slot 1 the toolbar binding from layout_toolbar, and slot 2 the detail layout. The
 * constructor casts each slot into its field. Dirty flags use 1 for a toolbar change and 2 for
 * invalidateAll, and executeBindings clears them and pushes pending work to the toolbar. The
 * static inflate and bind methods build instances and accept only views tagged for this layout.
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

import com.selsatec.canon.R;
import com.selsatec.canon.view.widget.BannerDetailLayout;

public class ActivityBannerDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final BannerDetailLayout layoutDetailLayout;

    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    public final LayoutToolbarBinding toolbar;

    static {
        // Three slots: the root, the included toolbar and the detail layout, with the include
        // placed under the root at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The detail layout is the only view found by id, so it takes the last slot, 2.
        sViewsWithIds.put(R.id.layout_detailLayout, 2);
    }

    private long mDirtyFlags;

    public ActivityBannerDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Starts with every flag bit set; invalidateAll below then sets it to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutDetailLayout = (BannerDetailLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout-name tag from the root once the views are mapped.
        this.mboundView0.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the toolbar too, so its own views rebind rather than only this binding's
        // flags.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the toolbar still has unexecuted bindings, even if this
        // binding's flags are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Takes no variables; any id returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar, the single observed field counted in the
                // constructor's super call.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding toolbar, int fieldId) {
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

    protected void executeBindings() {
        synchronized (this) {
            // Swaps the flags to 0 under the lock, so a toolbar change arriving during the update
            // sets them again rather than being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    @NonNull
    public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBannerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_banner_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds through the tag-checked path.
        return bind(inflater.inflate(R.layout.activity_banner_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBannerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBannerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as activity_banner_detail's root; anything else throws with
        // the tag in the message.
        if ("layout/activity_banner_detail_0".equals(view.getTag())) {
            return new ActivityBannerDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
