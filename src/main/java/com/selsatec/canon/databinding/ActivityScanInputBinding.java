/*
 * Binds the scan input screen's layout, which holds a toolbar include, a tab layout and a view
 * pager, to typed fields. Construction maps the tree into four slots and calls invalidateAll,
 * which marks this binding and its toolbar dirty and requests a rebind. No data flows from here
 * into views: executeBindings only clears the flags and runs the toolbar's pending bindings, so
 * the tabs and pager are left to the caller.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selsatec.canon.R;
import com.selsatec.canon.presenter.ScanInputPresenter;

public class ActivityScanInputBinding extends ViewDataBinding {
    /**
     * The toolbar include sits in the root at slot 0 and is stored at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 and 3 hold the tab layout and the pager, found by view id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TabLayout tabScanInput;
    public final LayoutToolbarBinding toolbar;
    public final ViewPager vpScanInput;
    /**
     * Bit 1 marks a toolbar change and bit 4 a full rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_scan_input, 2);
        sViewsWithIds.put(R.id.vp_scan_input, 3);
    }

    public ActivityScanInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll narrows them to bit 4.
        this.mDirtyFlags = -1L;
        // Four slots: root, toolbar include, tabs and pager; the casts below rely on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag used to find the root during mapping.
        this.rootLayout.setTag(null);
        this.tabScanInput = (TabLayout) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.vpScanInput = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 remains, marking a full rebind.
            this.mDirtyFlags = 4L;
        }
        // The toolbar tracks its own flags and needs its own invalidation.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the toolbar counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 is acknowledged without being stored; any other id returns false.
        switch (variableId) {
            case 6:
                return true;
            default:
                return false;
        }
    }

    public void setPresenter(ScanInputPresenter presenter) {
    }

    public ScanInputPresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the single observed field counted in the super call.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Property id 0 on the toolbar marks bit 1 and reports a change; other ids are
            // ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock lets hasPendingBindings report false once the toolbar
        // is also done.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The toolbar's bindings run on every pass, whatever flags were set.
        this.toolbar.executePendingBindings();
    }

    public static ActivityScanInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on this layout id resolving to this binding class.
        return (ActivityScanInputBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan_input, root, attachToRoot, bindingComponent);
    }

    public static ActivityScanInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanInputBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, and bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.activity_scan_input, null, false), bindingComponent);
    }

    public static ActivityScanInputBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanInputBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws with the tag in the
        // message.
        if ("layout/activity_scan_input_0".equals(view.getTag())) {
            return new ActivityScanInputBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
