/*
 * Binds fr_mynotice_quarterly_bonus: an included tab bar binding and a FrameLayout that hosts the
 * tab content. The constructor maps three slots, casts the include and the container into fields
 * and calls invalidateAll, which also invalidates the include and requests a pass. The include is
 * observed as local field 0, so its change notices reach onFieldChange and mark this binding dirty
 * as well. executeBindings then runs the include's pending bindings, keeping the two in step. The
 * inflate and bind factories create instances, and bind first checks the root's layout tag.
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

/**
 * Binds fr_mynotice_quarterly_bonus: the included tab bar and the container of the tab fragments.
 * No variables.
 */
public class FrMynoticeQuarterlyBonusBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout quarterlyBonusContainer;
    public final FrQuarterlyBonusNavBinding quarterlyBonusToolbar;
    /**
     * Read and written only under this object's lock; zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Slot 0 is the root, whose child include fr_quarterly_bonus_nav lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"fr_quarterly_bonus_nav"}, new int[]{1}, new int[]{R.layout.fr_quarterly_bonus_nav});
        sViewsWithIds = new SparseIntArray();
        // The container sits in slot 2, after the root and the include; the constructor's casts
        // rely on these indices.
        sViewsWithIds.put(R.id.quarterly_bonus_container, 2);
    }

    public FrMynoticeQuarterlyBonusBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the include, which onFieldChange receives as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.quarterlyBonusContainer = (FrameLayout) bindings[2];
        this.quarterlyBonusToolbar = (FrQuarterlyBonusNavBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root, so this root cannot be bound again without
        // bind throwing.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (value 2) is a full rebind; bit 0 is set by changes of the include.
            this.mDirtyFlags = 2;
        }
        // Invalidating the include too means the next pass refreshes the tab bar along with this
        // layout.
        this.quarterlyBonusToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the tab bar counts even when this binding
        // is clean.
        if (this.quarterlyBonusToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeQuarterlyBonusToolbar((FrQuarterlyBonusNavBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 0 and reports a change; any other id leaves the flags as they are and
     * returns false.
     */
    private boolean onChangeQuarterlyBonusToolbar(FrQuarterlyBonusNavBinding quarterlyBonusToolbar, int fieldId) {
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

    protected void executeBindings() {
        // No expressions of its own; the pass clears the flags and runs the include's.
        synchronized(this) {
            // Zeroing under the lock means a change that arrives while the include executes sets a
            // bit again and causes another pass.
            this.mDirtyFlags = 0;
        }
        this.quarterlyBonusToolbar.executePendingBindings();
    }

    public static FrMynoticeQuarterlyBonusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrMynoticeQuarterlyBonusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FrMynoticeQuarterlyBonusBinding) DataBindingUtil.inflate(inflater, R.layout.fr_mynotice_quarterly_bonus, root, attachToRoot, bindingComponent);
    }

    public static FrMynoticeQuarterlyBonusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrMynoticeQuarterlyBonusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root straight to bind.
        return bind(inflater.inflate(R.layout.fr_mynotice_quarterly_bonus, null, false), bindingComponent);
    }

    public static FrMynoticeQuarterlyBonusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrMynoticeQuarterlyBonusBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view other than this layout's root fails; a null tag gives the message "view tag
        // isn't correct on view:null".
        if ("layout/fr_mynotice_quarterly_bonus_0".equals(view.getTag())) {
            return new FrMynoticeQuarterlyBonusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
