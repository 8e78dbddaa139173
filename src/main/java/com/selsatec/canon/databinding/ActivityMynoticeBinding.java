/*
 * Holds typed references to the views of the activity_mynotice layout and keeps the included
 * toolbar binding in step with it. The static tables tell mapBindings which view goes into which
 * slot: slot 0 is the root LinearLayout, slot 1 the toolbar include, and slots 2 to 5 the radio
 * group, both radio buttons and the frame container. The constructor fills the public fields from
 * that array. It then calls invalidateAll, which marks everything dirty and schedules a rebind.
 * executeBindings only forwards to the toolbar, because the layout declares no variables of its
 * own.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selsatec.canon.R;

// Used by MyNoticeActivity.
/**
 * Binds activity_mynotice: the toolbar, the two tabs and the container of the tab fragments.
 */
public class ActivityMynoticeBinding extends ViewDataBinding {
    /**
     * Size 6 matches the slot count given to mapBindings. The include entry places layout_toolbar,
     * found inside the slot 0 view, at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers. Each number must match the index cast in the constructor, or
     * that cast fails at runtime.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final FrameLayout mynoticeContainer;
    public final RadioGroup mynoticeRg;
    public final RadioButton rbQuarterlyBonus;
    public final RadioButton rbStock;
    public final LayoutToolbarBinding toolbar;
    /**
     * Value 1 means the toolbar reported a change and 2 means a full rebind was requested. It
     * starts at -1 so every bit is set before the first pass.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mynotice_rg, 2);
        sViewsWithIds.put(R.id.rb_stock, 3);
        sViewsWithIds.put(R.id.rb_quarterly_bonus, 4);
        sViewsWithIds.put(R.id.mynotice_container, 5);
    }

    public ActivityMynoticeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields. The only one is the toolbar binding, seen
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root. setRootTag then
        // attaches this binding to that view.
        this.mboundView0.setTag(null);
        this.mynoticeContainer = (FrameLayout) bindings[5];
        this.mynoticeRg = (RadioGroup) bindings[2];
        this.rbQuarterlyBonus = (RadioButton) bindings[4];
        this.rbStock = (RadioButton) bindings[3];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2. The toolbar is invalidated as well because it
            // keeps its own dirty state.
            this.mDirtyFlags = 2;
        }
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
        // When this binding is clean, work may still be pending in the toolbar alone, so its state
        // decides the answer.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the whole toolbar object. Any other id returns false, so
            // no rebind is scheduled for it.
            case 0:
                synchronized (this) {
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
        // Reads and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    public static ActivityMynoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMynoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMynoticeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mynotice, root, attachToRoot, bindingComponent);
    }

    public static ActivityMynoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved. The view then
     * goes through bind for the tag check.
     */
    public static ActivityMynoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mynotice, null, false), bindingComponent);
    }

    public static ActivityMynoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMynoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from activity_mynotice. The message shows the tag that was
        // found, which may be null.
        if ("layout/activity_mynotice_0".equals(view.getTag())) {
            return new ActivityMynoticeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
