/*
 * Binds the scanner list screen's layout, a toolbar include plus a swipe refresh layout wrapping a
 * recycler view, to typed fields. Construction maps the tree into four slots and calls
 * invalidateAll to mark this binding and the toolbar dirty. No variables are accepted and no views
 * are bound from here; each pass only clears the flags and runs the toolbar's pending bindings,
 * leaving the list and refresh layout to the caller.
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

import com.selsatec.canon.R;
import com.selsatec.uikit.MrSwipeRefreshLayout;
import com.selsatec.uikit.endlesslist.MrRecyclerView;

public class ActivityScannerListBinding extends ViewDataBinding {
    /**
     * The toolbar include sits in the root at slot 0 and is stored at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The swipe layout goes in slot 2 and the recycler view in slot 3, both found by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final MrRecyclerView listScanner;
    public final MrSwipeRefreshLayout spLayout;
    public final LayoutToolbarBinding toolbar;
    /**
     * Bit 1 marks a toolbar change and bit 2 a full rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_layout, 2);
        sViewsWithIds.put(R.id.list_scanner, 3);
    }

    public ActivityScannerListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll narrows them to bit 2.
        this.mDirtyFlags = -1L;
        // Four slots: root, toolbar, swipe layout and list; the casts below depend on these
        // indices.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listScanner = (MrRecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag used to find the root while mapping.
        this.rootLayout.setTag(null);
        this.spLayout = (MrSwipeRefreshLayout) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 remains, marking a full rebind.
            this.mDirtyFlags = 2L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the toolbar has work left.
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
        // Returns false for every id, so no variable can be set on this binding.
        return false;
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
            // Property id 0 on the toolbar marks bit 1; other ids return false and request no
            // rebind.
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

    public static ActivityScannerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScannerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on this layout id resolving to this binding class.
        return (ActivityScannerListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scanner_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityScannerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScannerListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, and bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.activity_scanner_list, null, false), bindingComponent);
    }

    public static ActivityScannerListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScannerListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws with the tag in the
        // message.
        if ("layout/activity_scanner_list_0".equals(view.getTag())) {
            return new ActivityScannerListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
