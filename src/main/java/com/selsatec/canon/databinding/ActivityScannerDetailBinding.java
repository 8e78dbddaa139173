/*
 * Binds the scanner detail screen's layout and forwards a DetailHeadVm header into an included
 * detail header binding. The caller sets the header through setHeader, or setVariable with id 2,
 * which stores it, marks bit 2 dirty and requests a rebind; executeBindings then passes the stored
 * header to the header binding. The two included bindings, toolbar and detail header, are
 * invalidated, checked for pending work and executed along with this one. The five fold layouts
 * are only exposed as fields and get no bound values here.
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
import com.selsatec.canon.view.widget.FoldLayout;
import com.selsatec.canon.vms.DetailHeadVm;

public class ActivityScannerDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for the five fold layouts, in slots 4 through 8.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FoldLayout layoutConnection;
    public final FoldLayout layoutFunction;
    public final FoldLayout layoutQa;
    public final FoldLayout layoutSize;
    public final FoldLayout layoutSpeed;
    public final LayoutToolbarBinding toolbar;
    /**
     * Header handed to the included header binding; null until set, and a null value is passed on
     * as is.
     */
    private DetailHeadVm mHeader;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new header, bit 4 a full rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final FrameLayout frameLayout;
    private final IncludeDetailHeaderBinding includeDetailHeader;

    static {
        // The toolbar include goes in the root (slot 0) and is stored at slot 2; the header
        // include goes in the frame layout (slot 1) and is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sIncludes.setIncludes(1, new String[]{"include_detail_header"}, new int[]{3}, new int[]{R.layout.include_detail_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_qa, 4);
        sViewsWithIds.put(R.id.layout_speed, 5);
        sViewsWithIds.put(R.id.layout_connection, 6);
        sViewsWithIds.put(R.id.layout_function, 7);
        sViewsWithIds.put(R.id.layout_size, 8);
    }

    public ActivityScannerDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Nine slots; the casts below depend on these indices matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutConnection = (FoldLayout) bindings[6];
        this.layoutFunction = (FoldLayout) bindings[7];
        this.layoutQa = (FoldLayout) bindings[4];
        this.layoutSize = (FoldLayout) bindings[8];
        this.layoutSpeed = (FoldLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tags used only to find these views while mapping.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.includeDetailHeader = (IncludeDetailHeaderBinding) bindings[3];
        this.toolbar = (LayoutToolbarBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone; the mask in executeBindings includes it, so a full rebind pushes the
            // header again.
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        // Each include keeps its own flags, so both are invalidated.
        this.includeDetailHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (this.toolbar.hasPendingBindings() || this.includeDetailHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 2 is the header variable; a value that is not a DetailHeadVm fails the cast with
            // a ClassCastException.
            case 2:
                setHeader((DetailHeadVm) variable);
                return true;
            default:
                return false;
        }
    }

    public void setHeader(DetailHeadVm Header) {
        // The field is set before the flag, so the next executeBindings reads the new header.
        this.mHeader = Header;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies observers of property 2 on this binding, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public DetailHeadVm getHeader() {
        return this.mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Property 0 of the toolbar marks bit 1, which is outside mask 6, so it leads only to
            // the toolbar's own pending bindings running.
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
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change made during the pass
            // schedule a new one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so the check and the call below use the same header.
        DetailHeadVm header = this.mHeader;
        // Mask 6 is bits 2 and 4: after setHeader the flags are 2 and 6 & 2 is 2, so the header is
        // passed on; after only a toolbar change (flags 1) this step is skipped.
        if ((6 & dirtyFlags) != 0) {
            this.includeDetailHeader.setHeader(header);
        }
        // Both includes then run their pending bindings, the header one after receiving any new
        // value.
        this.toolbar.executePendingBindings();
        this.includeDetailHeader.executePendingBindings();
    }

    public static ActivityScannerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScannerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on this layout id resolving to this binding class.
        return (ActivityScannerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scanner_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityScannerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScannerDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_scanner_detail, null, false), bindingComponent);
    }

    public static ActivityScannerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScannerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag causes a RuntimeException naming the tag it has.
        if ("layout/activity_scanner_detail_0".equals(view.getTag())) {
            return new ActivityScannerDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
