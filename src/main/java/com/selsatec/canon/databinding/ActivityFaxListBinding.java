/*
 * Binds the fax-list screen layout, holding its linear root, a swipe-refresh container, a recycler
 * list and an included toolbar layout in public fields. The toolbar keeps its own binding, which
 * this one keeps in step. The constructor maps the views into slots, then calls invalidateAll,
 * which marks the binding dirty and schedules a rebind. executeBindings clears the flags and
 * flushes the toolbar. No variables are accepted; callers enter through the static inflate and
 * bind methods, and bind rejects any view without this layout's root tag.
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

public class ActivityFaxListBinding extends ViewDataBinding {
    /**
     * Sized 4 to match the four slots passed to mapBindings. Slot 0, the root, holds one include,
     * the toolbar layout, which lands in slot 1 as its own binding object.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);
    /**
     * Maps view ids to slots for views that carry no binding tag, so mapBindings can still place
     * them: the refresh layout goes in slot 2 and the list in slot 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_layout, 2);
        sViewsWithIds.put(R.id.list_fax, 3);
    }

    // views
    public final MrRecyclerView listFax;
    public final MrSwipeRefreshLayout spLayout;
    public final LayoutToolbarBinding toolbar;
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 records a toolbar change and 0x2 a full rebind. The field starts with every bit set,
     * and the constructor's call to invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFaxListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, localFieldId 0, which onFieldChange routes to the
        // toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listFax = (MrRecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.spLayout = (MrSwipeRefreshLayout) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full rebind covers any pending toolbar bit. The
            // included toolbar is invalidated as well, so both rebind together.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here, because
        // executeBindings flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets the toolbar bit and returns true, which tells the base class to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. Changes that arrive while binding runs
            // then set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here takes a bound value, so the only work is flushing the included toolbar's
        // pending bindings.
        toolbar.executePendingBindings();
    }

    public static ActivityFaxListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaxListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFaxListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_fax_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityFaxListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaxListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag and builds the binding through bind.
        return bind(inflater.inflate(R.layout.activity_fax_list, null, false), bindingComponent);
    }
    public static ActivityFaxListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFaxListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root inflated from this layout; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/activity_fax_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFaxListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
