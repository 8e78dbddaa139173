/*
 * Binds the integral-search screen. It holds a linear root, an included toolbar, three text views
 * and a recycler list in public fields, and passes invalidation, pending checks and binding
 * execution on to the toolbar's own binding. The constructor maps views into slots and calls
 * invalidateAll, which sets 0x4 and schedules a rebind. executeBindings clears the flags and
 * flushes the toolbar. Variable id 6 is accepted but changes no view, and bind only takes a view
 * that carries this layout's root tag.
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
import com.selsatec.canon.presenter.IntegralSearchPresenter;

public class ActivityIntegralSearchBinding extends ViewDataBinding {
    /**
     * Six slots: the root in 0, the included toolbar binding in 1, and the id-mapped views in 2 to
     * 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
    /**
     * Id-to-slot table for views without binding tags: the two point text views go in 2 and 3, the
     * extra text view in 4 and the list in 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.point_exchangeable, 2);
        sViewsWithIds.put(R.id.point_expiring, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.list_point, 5);
    }

    // views
    public final RecyclerView listPoint;
    public final TextView pointExchangeable;
    public final TextView pointExpiring;
    public final TextView textView3;
    public final LayoutToolbarBinding toolbar;
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 tracks a toolbar change and 0x4 a full rebind. The field starts all ones, and the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntegralSearchBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot is reserved, and onFieldChange maps its id 0 to the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listPoint = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapBindings has read it.
        this.mboundView0.setTag(null);
        this.pointExchangeable = (TextView) bindings[2];
        this.pointExpiring = (TextView) bindings[3];
        this.textView3 = (TextView) bindings[4];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits with the full-rebind bit, then invalidates the toolbar binding
            // so it rebinds too.
            mDirtyFlags = 0x4L;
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
        // A pending rebind in the toolbar makes this binding report pending work as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 returns true, yet the value is neither stored nor forwarded; any other id returns
        // false.
        switch (variableId) {
            case 6 :
                return true;
        }
        return false;
    }

    // The presenter is not used by the layout, so it is not stored.
    public void setPresenter(IntegralSearchPresenter Presenter) {
    }
    /**
     * Returns null whatever was passed to setPresenter.
     */
    public IntegralSearchPresenter getPresenter() {
        return null;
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
                    // Sets the toolbar bit; returning true tells the base class to schedule a
                    // rebind.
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
            // Copying and clearing under the lock keeps an invalidation that arrives during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included toolbar has bindings to run.
        toolbar.executePendingBindings();
    }

    public static ActivityIntegralSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout resource and, when
        // attachToRoot is true, adds the view to root.
        return (ActivityIntegralSearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_integral_search, root, attachToRoot, bindingComponent);
    }
    public static ActivityIntegralSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_integral_search, null, false), bindingComponent);
    }
    public static ActivityIntegralSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIntegralSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, or is null, throws RuntimeException.
        if (!"layout/activity_integral_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
