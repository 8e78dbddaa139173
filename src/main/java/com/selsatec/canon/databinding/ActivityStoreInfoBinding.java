/*
 * Connects the store-info screen layout to a StoreInfoVm. It finds the layout's views, including a
 * nested toolbar binding, and copies ten string fields into text views and edit fields. Those
 * strings come from the StoreInfo held in the vm's observable storeInfo field. Replacing the
 * store, a change in that observable field, or a toolbar change each sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those bits and rewrites only what they
 * cover. The bind methods check the root tag and then run the constructor, which maps the views
 * and marks everything dirty for a first full pass.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.presenter.StoreInfoPresenter;
import com.selsatec.canon.vms.StoreInfoVm;
import com.selsatec.domain.model.StoreInfo;

public class ActivityStoreInfoBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that the root view in slot 0 includes layout_toolbar, and that the
     * toolbar's binding goes into slot 11 of the 17-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are reached only by resource id, with the slots (12 to 16) they occupy in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnSave;
    public final EditText etAddress;
    public final EditText etEmail;
    public final EditText etLinkName;
    public final EditText etMobile;
    public final EditText etPhone;
    /**
     * Bit set guarded by synchronized(this): 1 means the toolbar changed, 2 means the storeInfo
     * field changed, 4 means the store was replaced and 16 means a full invalidate.
     */
    private long mDirtyFlags;
    private StoreInfoVm mStore;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final TextView textView4;
    public final TextView textView5;
    public final LayoutToolbarBinding toolbar;
    public final Button tvCity;
    public final Button tvDisctrict;
    public final Button tvProvince;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{11}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_province, 12);
        sViewsWithIds.put(R.id.tv_city, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.tv_disctrict, 15);
        sViewsWithIds.put(R.id.btn_save, 16);
    }

    public void setPresenter(StoreInfoPresenter presenter) {
    }

    public StoreInfoPresenter getPresenter() {
        return null;
    }

    /**
     * Marks bit 4, which lies inside the mask that executeBindings checks, so the next pass
     * re-reads every text. Id 8 is the same id that setVariable routes here, so property listeners
     * see the change.
     */
    public void setStore(StoreInfoVm Store) {
        this.mStore = Store;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public StoreInfoVm getStore() {
        return this.mStore;
    }

    public ActivityStoreInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 is the toolbar binding and slot 1 is the
        // store's storeInfo field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Every bit is set until invalidateAll below narrows the flags to 16.
        this.mDirtyFlags = -1;
        // Fills a 17-entry array whose slot numbers come from sIncludes, sViewsWithIds and the
        // views' tags. Every index read below follows that numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnSave = (TextView) bindings[16];
        this.etAddress = (EditText) bindings[6];
        // The tag is cleared once the view has been located. Views taken by id alone (btnSave,
        // textView4 and the three buttons) are left as they are.
        this.etAddress.setTag(null);
        this.etEmail = (EditText) bindings[10];
        this.etEmail.setTag(null);
        this.etLinkName = (EditText) bindings[7];
        this.etLinkName.setTag(null);
        this.etMobile = (EditText) bindings[9];
        this.etMobile.setTag(null);
        this.etPhone = (EditText) bindings[8];
        this.etPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView4 = (TextView) bindings[14];
        this.textView5 = (TextView) bindings[3];
        this.textView5.setTag(null);
        this.toolbar = (LayoutToolbarBinding) bindings[11];
        this.tvCity = (Button) bindings[13];
        this.tvDisctrict = (Button) bindings[15];
        this.tvProvince = (Button) bindings[12];
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Requests the first full pass, so the views are filled before any store is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 16 falls inside mask 22, so the next pass rewrites all ten texts. The toolbar's
            // views belong to its own binding, so that binding must be invalidated separately.
            this.mDirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has dirty bits; otherwise the answer comes from the toolbar
     * binding.
     */
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return z;
            }
        }
        if (!this.toolbar.hasPendingBindings()) {
            z = false;
        }
        return z;
    }

    /**
     * Returns true for ids this layout accepts. Id 8 casts to StoreInfoVm, so a value of another
     * type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 8:
                setStore((StoreInfoVm) variable);
                return true;
            case 6:
                return true;
            default:
                return false;
        }
    }

    /**
     * Routes a change to the handler for the observable slot it came from. Returning true marks
     * this binding as needing a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 1:
                return onChangeStoreInfoSto((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        switch(fieldId) {
            // Only fieldId 0 is handled. Any other property id returns false and leaves the flags
            // unchanged.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeStoreInfoSto(ObservableField<StoreInfo> observableField, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 2 lies inside mask 22, so a new value in storeInfo refreshes all ten
                    // texts.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String strPhone;
        String strAddress;
        String strLinkName;
        String strMobile;
        String strEmail;
        String strHqName;
        String strCertificationLevel;
        String strRhqName;
        long j;
        // Snapshots and clears the flags under the lock. A change that arrives while binding runs
        // sets fresh bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String strStoreCode = null;
        StoreInfo storeInfoStoreInfoSto = null;
        StoreInfoVm Store = this.mStore;
        String strStoreName = null;
        // The mask is 22 = 16 | 4 | 2. For example, j = 1 (toolbar change only) gives 0, and the
        // texts are left as they are. j = 4 (setStore) gives 4, and all ten strings are read
        // again.
        if ((j & 22) != 0) {
            String str;
            ObservableField storeInfoSto = null;
            if (Store != null) {
                storeInfoSto = Store.storeInfo;
            }
            // Moves the listener in slot 1 onto the current storeInfo field. After the store is
            // replaced, the old field no longer triggers onChangeStoreInfoSto.
            updateRegistration(1, storeInfoSto);
            if (storeInfoSto != null) {
                storeInfoStoreInfoSto = (StoreInfo) storeInfoSto.get();
            }
            // A null store, or an empty storeInfo field, leaves every string null, and each view
            // is then given null.
            if (storeInfoStoreInfoSto != null) {
                str = storeInfoStoreInfoSto.getStoreCode();
            } else {
                str = null;
            }
            strStoreCode = str;
            if (storeInfoStoreInfoSto != null) {
                str = storeInfoStoreInfoSto.getPhone();
            } else {
                str = null;
            }
            strPhone = str;
            if (storeInfoStoreInfoSto != null) {
                str = storeInfoStoreInfoSto.getRhqName();
            } else {
                str = null;
            }
            strRhqName = str;
            if (storeInfoStoreInfoSto != null) {
                str = storeInfoStoreInfoSto.getLinkName();
            } else {
                str = null;
            }
            strLinkName = str;
            if (storeInfoStoreInfoSto != null) {
                str = storeInfoStoreInfoSto.getStoreName();
            } else {
                str = null;
            }
            strStoreName = str;
            if (storeInfoStoreInfoSto != null) {
                str = storeInfoStoreInfoSto.getAddress();
            } else {
                str = null;
            }
            strAddress = str;
            if (storeInfoStoreInfoSto != null) {
                str = storeInfoStoreInfoSto.getMobile();
            } else {
                str = null;
            }
            strMobile = str;
            if (storeInfoStoreInfoSto != null) {
                str = storeInfoStoreInfoSto.getEmail();
            } else {
                str = null;
            }
            strEmail = str;
            if (storeInfoStoreInfoSto != null) {
                str = storeInfoStoreInfoSto.getCertificationLevel();
            } else {
                str = null;
            }
            strCertificationLevel = str;
            if (storeInfoStoreInfoSto != null) {
                str = storeInfoStoreInfoSto.getHqName();
            } else {
                str = null;
            }
            strHqName = str;
        } else {
            strLinkName = null;
            strStoreName = null;
            strAddress = null;
            strMobile = null;
            strEmail = null;
            strPhone = null;
            strHqName = null;
            strRhqName = null;
            strCertificationLevel = null;
        }
        if ((j & 22) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, strAddress);
            TextViewBindingAdapter.setText(this.etEmail, strEmail);
            TextViewBindingAdapter.setText(this.etLinkName, strLinkName);
            TextViewBindingAdapter.setText(this.etMobile, strMobile);
            TextViewBindingAdapter.setText(this.etPhone, strPhone);
            TextViewBindingAdapter.setText(this.mboundView1, strStoreCode);
            TextViewBindingAdapter.setText(this.mboundView2, strStoreName);
            TextViewBindingAdapter.setText(this.mboundView4, strHqName);
            TextViewBindingAdapter.setText(this.mboundView5, strCertificationLevel);
            TextViewBindingAdapter.setText(this.textView5, strRhqName);
        }
        // Runs on every pass, so toolbar changes are applied even when no text here changed.
        this.toolbar.executePendingBindings();
    }

    /**
     * Uses the default binding component.
     */
    public static ActivityStoreInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_store_info through DataBindingUtil, optionally attaching it to root.
     */
    public static ActivityStoreInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityStoreInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_store_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityStoreInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, then passes the view to bind, which checks its tag.
     */
    public static ActivityStoreInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_store_info, null, false), bindingComponent);
    }

    public static ActivityStoreInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStoreInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string. Any other tag throws a RuntimeException that
        // names the tag found.
        if ("layout/activity_store_info_0".equals(view.getTag())) {
            return new ActivityStoreInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
