/*
 * Binds the person centre layout: seven clickable text rows, a store-user text view and an
 * included toolbar, with a PersonCenterPresenter as its one variable. The constructor maps the
 * view tree, creates seven listeners that each carry a row number, and calls invalidateAll. The
 * first executeBindings pass attaches those listeners to the rows. Clicks then arrive in
 * _internalCallbackOnClick, which reads the presenter current at that moment and calls the method
 * for that row. setPresenter only flags bit 2 and requests a rebind, so the presenter can be set
 * or replaced at any time after construction.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.presenter.PersonCenterPresenter;

// Used by PersonCenterActivity.
/**
 * Binds activity_person_center and routes clicks on its seven rows to the presenter.
 */
public class ActivityPersonCenterBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Root slot 0 includes layout_toolbar into slot 8; ten slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only tv_storeuser is mapped by id, to slot 9; the rows in slots 1 to 7 are absent from this
     * map and are found by mapBindings through their view tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvStoreuser;
    /**
     * Each listener passes its click on to _internalCallbackOnClick with its own source id, 1 to
     * 7.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private PersonCenterPresenter mPresenter;
    /**
     * Bit 1: the toolbar changed. Bit 2: the presenter was set. Bit 4: a full rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{8}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_storeuser, 9);
    }

    public ActivityPersonCenterBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar include, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Each row's tag is cleared once mapBindings has used it to find the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[8];
        // No cast to a widget subclass is needed beyond TextView; this view has no listener and is
        // handed to callers as a public field.
        this.tvStoreuser = (TextView) bindings[9];
        setRootTag(root);
        // The listeners are built after the views are mapped and before invalidateAll, so the
        // first pass has them ready to attach.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that makes executeBindings attach the row listeners.
            this.mDirtyFlags = 4;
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
        // Pending if local bits are set, otherwise whatever the toolbar reports.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 6 is the only variable this layout accepts; a value that is not a
            // PersonCenterPresenter makes the cast throw ClassCastException.
            case 6:
                setPresenter((PersonCenterPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPresenter(PersonCenterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Sets bit 2, announces property 6 and requests a rebind; with bit 2 alone,
            // executeBindings skips the listener block because 2 & 4 is 0.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public PersonCenterPresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar; other ids change nothing.
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only fieldId 0 flags bit 1 and asks for a rebind.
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
        synchronized (this) {
            // The snapshot is cleared under the lock so bits set during the pass wait for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each click reads mPresenter when it happens, so the listeners are set once.
        if ((dirtyFlags & 4) != 0) {
            // Example: the constructor leaves the flags at 4, so the first pass attaches all seven
            // listeners; a later setPresenter leaves 2, and 2 & 4 is 0, so they are not attached
            // again.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
        // The toolbar binds in the same pass whatever bits were set.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The presenter is read once into a local so the null check and the call see the same
        // object; with no presenter set, a click does nothing.
        PersonCenterPresenter presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        // Rows 1 to 7 map in order to store info, employee info, change password, the notice
        // screen, settings, showWaiting and login; any other source id falls through with no call.
        switch (sourceId) {
            case 1:
                presenter.goToStoreInfo();
                break;
            case 2:
                presenter.goToEmployeeInfo();
                break;
            case 3:
                presenter.goToChangePassword();
                break;
            case 4:
                presenter.goToMyNoticeActivity();
                break;
            case 5:
                presenter.goToSetting();
                break;
            case 6:
                presenter.showWaiting();
                break;
            case 7:
                presenter.goToLoginActivity();
                break;
        }
    }

    public static ActivityPersonCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil builds the binding and attaches only if attachToRoot is
        // true.
        return (ActivityPersonCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_person_center, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and passed through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_person_center, null, false), bindingComponent);
    }

    public static ActivityPersonCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException naming the tag found.
        if ("layout/activity_person_center_0".equals(view.getTag())) {
            return new ActivityPersonCenterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
