/*
 * Wraps the activity_setting layout and exposes the update row, the version text view and the
 * included toolbar binding. The constructor maps four slots: root 0, toolbar 1, update row 2 and
 * version text 3. After that it invalidates everything. Besides the usual dirty flags it accepts
 * one layout variable, the presenter, through setVariable. That value has no effect on the flags
 * or on a rebind pass. A pass only forwards to the toolbar binding.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.presenter.SettingPresenter;

// Used by SettingActivity.
/**
 * Binds activity_setting: the toolbar and the update row with the current version.
 */
public class ActivitySettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutUpdate;
    private final LinearLayout mboundView0;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvVersion;
    private long mDirtyFlags;

    static {
        // Four slots in all. The toolbar include is attached to the root and bound at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_update, 2);
        // The update row and the version text get slots 2 and 3. The constructor reads them back
        // by these indices.
        sViewsWithIds.put(R.id.tv_version, 3);
    }

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: local id 0, the toolbar binding.
        super(bindingComponent, root, 1);
        // All bits start set, so the binding counts as pending from the moment it exists.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutUpdate = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.tvVersion = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit and 1 the toolbar bit. The assignment drops an older
            // toolbar bit, because a full pass covers it.
            this.mDirtyFlags = 2;
        }
        // Invalidating the toolbar's own state here makes it rebind in the same pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With own flags clear, pending work can only remain in the toolbar binding.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 6 is routed to setPresenter and reported as accepted. Any other id
            // returns false, which tells the caller that this layout does not take that variable.
            case 6:
                setPresenter((SettingPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    // The layout does not use the presenter, so it is not kept.
    public void setPresenter(SettingPresenter Presenter) {
    }

    public SettingPresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the toolbar is observed. Other local ids report no change.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // The toolbar bit is added on top of whatever is pending and cleared by the
                    // next executeBindings.
                    this.mDirtyFlags |= 1;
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
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset happen in one locked step, so a flag raised mid-pass is kept for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        // The setting layout binds no expressions, so the pass only flushes the toolbar.
        this.toolbar.executePendingBindings();
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent container is used, and the root goes straight to bind for its tag check.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root tag is accepted. A mismatch or a null tag throws a
        // RuntimeException naming the tag.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
