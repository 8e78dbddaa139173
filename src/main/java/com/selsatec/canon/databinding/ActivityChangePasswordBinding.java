/*
 * Ties the change-password screen's views to fields and keeps them in step with the included
 * toolbar binding. The constructor finds each view by its slot in the array mapBindings fills,
 * then marks everything dirty and asks for a rebind. Dirty bits live in mDirtyFlags under the
 * object's lock, and a rebind clears them and flushes the toolbar. The static inflate and bind
 * methods are the ways in, and bind takes only a view carrying this layout's tag.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.presenter.ChangePasswordPresenter;

// Used by ChangePasswordActivity.
/**
 * Binds activity_change_password: the toolbar, the three password fields and the submit button.
 */
public class ActivityChangePasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnSubmit;
    public final EditText etNewPsw;
    public final EditText etOldPsw;
    public final EditText etReNewPsw;
    private final LinearLayout mboundView0;
    public final LayoutToolbarBinding toolbar;
    /**
     * Bit 1 marks a toolbar change and bit 2 a full rebind; zero means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        // Six slots: the root, the toolbar include in slot 1 and the four views with ids in slots
        // 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_old_psw, 2);
        sViewsWithIds.put(R.id.et_new_psw, 3);
        sViewsWithIds.put(R.id.et_re_new_psw, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    public ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the toolbar is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Must come before invalidateAll, which calls toolbar.invalidateAll and needs the toolbar
        // field already set.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[5];
        this.etNewPsw = (EditText) bindings[3];
        this.etOldPsw = (EditText) bindings[2];
        this.etReNewPsw = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag read by mapBindings; setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any toolbar bit with the full-rebind bit, since a full pass covers it.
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
        // Reached only when this binding has no work of its own.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 goes to setPresenter and a value of another type fails the cast; any other id
        // returns false, telling the caller the variable was not taken.
        switch (variableId) {
            case 6:
                setPresenter((ChangePasswordPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    // The layout does not use the presenter, so it is not kept.
    public void setPresenter(ChangePasswordPresenter Presenter) {
    }

    public ChangePasswordPresenter getPresenter() {
        // Null whatever was passed to setPresenter.
        return null;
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
            case 0:
                synchronized (this) {
                    // Field id 0 stands for the whole toolbar binding; a true result makes the
                    // base class schedule a rebind.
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
        // Read and cleared under the lock so a change arriving mid-pass sets fresh bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolbar.executePendingBindings();
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChangePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }

    public static ActivityChangePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails this check and ends in the exception below.
        if ("layout/activity_change_password_0".equals(view.getTag())) {
            return new ActivityChangePasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
