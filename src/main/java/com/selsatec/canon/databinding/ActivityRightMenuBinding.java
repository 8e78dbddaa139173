/*
 * Binds the right-hand menu layout and turns clicks on its eight tagged views into calls on a
 * RightMenuPresenter. The constructor maps nine slots and makes one OnClickListener per clickable
 * view, each created with its own source id from 0 to 7. executeBindings attaches those listeners
 * when a full rebind is pending, and each click arrives in _internalCallbackOnClick, which picks
 * the presenter method by source id. The presenter is supplied through setPresenter or
 * setVariable; until then clicks do nothing.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.presenter.RightMenuPresenter;

/**
 * Binds activity_right_menu and routes clicks on the menu rows to the presenter.
 */
public class ActivityRightMenuBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    public final TextView tvStoreuser;
    /**
     * One listener per clickable view; mCallbackN is attached to mboundViewN and reports source id
     * N.
     */
    private final View.OnClickListener mCallback0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    /**
     * Read at click time, so it can be set or replaced after the listeners are attached.
     */
    private RightMenuPresenter mPresenter;
    /**
     * Bit 2 asks for a full rebind and bit 1 marks a new presenter; all access is under
     * synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_storeuser has an id but no binding tag, so it is found by id and placed in slot 8.
        sViewsWithIds.put(R.id.tv_storeuser, 8);
    }

    public ActivityRightMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, since nothing in the layout is watched for changes.
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll narrows the flags to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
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
        // Found by id, not by a binding tag, so its tag is left as it is.
        this.tvStoreuser = (TextView) bindings[8];
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the rebind it requests attaches
        // them.
        mCallback0 = new OnClickListener(this, 0);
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
            // Bit 2 is the only bit that makes executeBindings attach the click listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // No included bindings exist, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6, the presenter, is accepted; any other id returns false.
        switch (variableId) {
            case 6:
                setPresenter((RightMenuPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Nothing is checked here, so a null presenter is accepted and clicks are then ignored.
     */
    public void setPresenter(RightMenuPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 1 does not cause listeners to be attached again; the new presenter is used from
            // the next click.
            this.mDirtyFlags |= 1;
        }
        // Tells anyone watching this binding that the presenter changed, then schedules a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public RightMenuPresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared inside the lock, so a change made during binding
            // keeps its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        // Each click reads mPresenter when it happens, so the listeners are set once.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setOnClickListener(mCallback0);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Copied to a local so the null check and the call use the same presenter, even if
        // setPresenter runs at the same moment.
        RightMenuPresenter presenter = mPresenter;
        if (presenter == null) {
            // A click before a presenter is set does nothing.
            return;
        }
        switch (sourceId) {
            // Source ids follow the callbacks, so the root view finishes the activity and view 1
            // goes to emptyClick.
            case 0:
                presenter.finishActivity();
                break;
            case 1:
                presenter.emptyClick();
                break;
            // Views 2 to 7 each open one screen; for example, a click on mboundView5 arrives with
            // source id 5 and calls goToSaleSearchActivity.
            case 2:
                presenter.goToMainActivity();
                break;
            case 3:
                presenter.goToPersonCenterActivity();
                break;
            case 4:
                presenter.goToIntegralSearchActivity();
                break;
            case 5:
                presenter.goToSaleSearchActivity();
                break;
            case 6:
                presenter.goToScoreCompareActivity();
                break;
            case 7:
                presenter.goToRegisterStatisticsActivity();
                break;
        }
    }

    public static ActivityRightMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRightMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, the root only supplies layout parameters.
        return (ActivityRightMenuBinding) DataBindingUtil.inflate(inflater, R.layout.activity_right_menu, root, attachToRoot, bindingComponent);
    }

    public static ActivityRightMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRightMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and then passed through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_right_menu, null, false), bindingComponent);
    }

    public static ActivityRightMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRightMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constant is compared first, so a null tag is rejected, not dereferenced; a view from
        // another layout ends in the exception below.
        if ("layout/activity_right_menu_0".equals(view.getTag())) {
            return new ActivityRightMenuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
