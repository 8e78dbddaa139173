/*
 * Binds the submit-diff screen layout. It finds the root LinearLayout, the two buttons, the edit
 * field, the image view and a nested toolbar binding, and exposes them as fields. The layout has
 * no variables of its own, so its dirty flags only drive the toolbar binding. A toolbar change or
 * invalidateAll sets a bit, and executeBindings clears the bits and lets the toolbar run its
 * pending bindings. Callers obtain an instance through the static inflate or bind methods.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selsatec.canon.R;

public class ActivitySubmitDiffBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSave;
    public final Button btnUpload;
    public final EditText etInfo;
    public final ImageView ivPingzheng;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final LayoutToolbarBinding toolbar;

    static {
        // Six slots in all. The root in slot 0 includes layout_toolbar, whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        // The views reached by resource id fill slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_info, 2);
        sViewsWithIds.put(R.id.btn_upload, 3);
        sViewsWithIds.put(R.id.iv_pingzheng, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
    }

    public ActivitySubmitDiffBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which holds the toolbar binding and is handled by
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[5];
        this.btnUpload = (Button) bindings[3];
        this.etInfo = (EditText) bindings[2];
        this.ivPingzheng = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the views taken by id keep theirs.
        this.mboundView0.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidate and bit 1 marks a toolbar change. Either bit makes
            // hasPendingBindings report true.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits; otherwise the answer comes from the toolbar
     * binding.
     */
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return z;
            }
        }
        if (!this.toolbar.hasPendingBindings()) {
            z = false;
        }
        return z;
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 1. Any other property id returns false.
     */
    private boolean onChangeToolbar(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The flags are snapshotted and cleared under the lock, but no view in this layout reads them.
     * Each pass only refreshes the toolbar.
     */
    protected void executeBindings() {
        long j;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    public static ActivitySubmitDiffBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmitDiffBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySubmitDiffBinding) DataBindingUtil.inflate(inflater, R.layout.activity_submit_diff, root, attachToRoot, bindingComponent);
    }

    public static ActivitySubmitDiffBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmitDiffBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_submit_diff, null, false), bindingComponent);
    }

    public static ActivitySubmitDiffBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubmitDiffBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this exact string. Any other tag throws a RuntimeException that
        // names the tag found.
        if ("layout/activity_submit_diff_0".equals(view.getTag())) {
            return new ActivitySubmitDiffBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
