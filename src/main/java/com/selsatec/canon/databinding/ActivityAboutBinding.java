/*
 * Binds the activity_about layout, exposing its root LinearLayout, an included toolbar binding and
 * five views found by id as fields. mapBindings fills a seven-slot array indexed by the numbers in
 * the static tables, and the constructor casts each slot into its field. A long of dirty flags
 * records pending work: the toolbar reporting a change sets 1, and invalidateAll sets 2.
 * executeBindings clears the flags and forwards to the toolbar. The static inflate and bind
 * methods create instances, and bind rejects any view whose tag does not name this layout.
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
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.view.widget.FoldSection;

public class ActivityAboutBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, includes layout_toolbar, whose binding goes into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id'd view to its array slot, 2 through 6.
     */
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    public final ImageView ivArrowRight;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final FoldSection section1;

    @Nullable
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final TextView tvUserRight;

    @Nullable
    public final WebView webContent;

    static {
        // Seven slots: the root, the toolbar and the five id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section1, 2);
        sViewsWithIds.put(R.id.layout_section2, 3);
        sViewsWithIds.put(R.id.tv_user_right, 4);
        sViewsWithIds.put(R.id.iv_arrow_right, 5);
        sViewsWithIds.put(R.id.web_content, 6);
    }

    private long mDirtyFlags;

    @Nullable
    public final FrameLayout layoutSection2;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument, 1, is the number of observed local fields; the toolbar is field 0,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivArrowRight = (ImageView) bindings[5];
        this.layoutSection2 = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout-name string tag that bind matched before constructing this object.
        this.mboundView0.setTag(null);
        this.section1 = (FoldSection) bindings[2];
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        this.tvUserRight = (TextView) bindings[4];
        this.webContent = (WebView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 2 and also invalidates the toolbar, so both rebind on the requested pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's flags or the toolbar still need work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts no variables: every id returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 on the toolbar sets flag 1 and reports a change; other field ids are ignored.
     */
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

    /**
     * Reads and clears the flags under the lock, then runs the toolbar's pending bindings outside
     * it.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view through bind, so the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as this layout's root; any other view, or one with no tag,
        // throws RuntimeException.
        if ("layout/activity_about_0".equals(view.getTag())) {
            return new ActivityAboutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
