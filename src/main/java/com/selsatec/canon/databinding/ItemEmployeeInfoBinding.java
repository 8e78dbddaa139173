/*
 * Binds one employee row layout to a StoreUserVm: the row's three text views show the name and
 * mobile of the StoreUser held in the vm's storeUser field and the string held in its sex field.
 * setStore records the vm and asks for a rebind. executeBindings registers the two
 * ObservableFields as local slots 0 and 1, so their later changes arrive through onFieldChange and
 * set dirty bits. The next pass reads the bits set since the one before and refreshes only the
 * texts that depend on them. The delete button, click area and swipe layout are public fields and
 * are not bound to any value.
 */
package com.selsatec.canon.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selsatec.canon.R;

public class ItemEmployeeInfoBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id; these two go to slots 4 and 5 of the
     * bindings array, after slots 0 to 3 used by the root and the bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.layout_click, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView btnDelete;
    @NonNull
    public final android.widget.LinearLayout layoutClick;
    @NonNull
    public final com.daimajia.swipe.SwipeLayout layoutSwipe;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private com.selsatec.canon.vms.StoreUserVm mStore;

    public ItemEmployeeInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves the two observable slots that updateRegistration uses in executeBindings:
        // 0 for store.sex, 1 for store.storeUser.
        super(bindingComponent, root, 2);
        // 6 is the total number of views collected: the root and three text views by their binding
        // tags, the other two through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDelete = (android.widget.TextView) bindings[4];
        this.layoutClick = (android.widget.LinearLayout) bindings[5];
        this.layoutSwipe = (com.daimajia.swipe.SwipeLayout) bindings[0];
        // Each tagged view's binding tag is cleared once it is mapped; the root is then linked to
        // this binding through setRootTag.
        this.layoutSwipe.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, the full-refresh bit, which falls in both
        // masks 0xd and 0xe, so the first pass fills all three texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted and routed to setStore; any other id returns false so the
     * caller can tell it was not taken. A value of the wrong type for id 8 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 8 :
                setStore((com.selsatec.canon.vms.StoreUserVm) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setStore(@Nullable com.selsatec.canon.vms.StoreUserVm Store) {
        this.mStore = Store;
        synchronized(this) {
            // Bit 0x4 marks the vm itself as replaced; it is in both masks 0xd and 0xe, so the
            // next pass re-reads sex and storeUser from the new vm and moves both listener
            // registrations to its fields.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.canon.vms.StoreUserVm getStore() {
        return mStore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the sex field, 1 for the
        // storeUser field. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSexStore((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStoreUser((android.databinding.ObservableField<com.selsatec.domain.model.StoreUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSexStore(android.databinding.ObservableField<String> SexStore, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when it is set, marks
        // bit 0x1; any other field id leaves the flags alone and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreUser(android.databinding.ObservableField<com.selsatec.domain.model.StoreUser> StoreUser, int fieldId) {
        // Same rule for storeUser: a fieldId 0 change sets bit 0x2, which only the name and mobile
        // branch tests.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that comes in while this pass
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsatec.domain.model.StoreUser storeStoreUser = null;
        android.databinding.ObservableField<String> storeSexStore = null;
        java.lang.String storeSex = null;
        com.selsatec.canon.vms.StoreUserVm store = mStore;
        java.lang.String tvCnNamePage2ItemEmployee = null;
        android.databinding.ObservableField<com.selsatec.domain.model.StoreUser> storeStoreUser1 = null;
        java.lang.String tvMobilePage2ItemEmployee = null;

        // 0xf covers every bit; with none set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = sex change 0x1 + new vm 0x4 + full refresh 0x8. Example: a change to the sex
            // field alone gives flags 0x1, so this branch runs and the storeUser branch, tested
            // with 0xe, is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (store != null) {
                        // read store.sex
                        storeSexStore = store.sex;
                    }
                    // Runs even when storeSexStore is null: passing null drops a listener left on
                    // an earlier vm's field, and a non-null field is watched in slot 0.
                    updateRegistration(0, storeSexStore);


                    if (storeSexStore != null) {
                        // read store.sex.get()
                        storeSex = storeSexStore.get();
                    }
            }
            // 0xe = storeUser change 0x2 + new vm 0x4 + full refresh 0x8. A null vm, field or
            // StoreUser leaves name and mobile null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (store != null) {
                        // read store.storeUser
                        storeStoreUser1 = store.storeUser;
                    }
                    // Same as slot 0: watches the storeUser field in slot 1, or clears that slot
                    // when the field is null.
                    updateRegistration(1, storeStoreUser1);


                    if (storeStoreUser1 != null) {
                        // read store.storeUser.get()
                        storeStoreUser = storeStoreUser1.get();
                    }


                    if (storeStoreUser != null) {
                        // read store.storeUser.cnName
                        tvCnNamePage2ItemEmployee = storeStoreUser.getCnName();
                        // read store.storeUser.mobile
                        tvMobilePage2ItemEmployee = storeStoreUser.getMobile();
                    }
            }
        }
        // Mirrors the read mask above, so name and mobile are written only when they were re-read;
        // with flags 0x1 alone the old texts stay.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tvCnNamePage2ItemEmployee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvMobilePage2ItemEmployee);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2 gets the sex string as read, which is null when the vm or its sex field
            // is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storeSex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemEmployeeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil with the default component, which attaches the row to root
        // when attachToRoot is true.
        return ItemEmployeeInfoBinding.inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemEmployeeInfoBinding)android.databinding.DataBindingUtil.<ItemEmployeeInfoBinding>inflate(inflater, com.selsatec.canon.R.layout.item_employee_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEmployeeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ItemEmployeeInfoBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the root to bind for the tag check.
        return bind(inflater.inflate(com.selsatec.canon.R.layout.item_employee_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEmployeeInfoBinding bind(@NonNull android.view.View view) {
        return ItemEmployeeInfoBinding.bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmployeeInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_employee_info layout tag; a view from any other layout
        // fails here with a RuntimeException naming the tag found.
        if (!"layout/item_employee_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmployeeInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): store.sex
        flag 1 (0x2L): store.storeUser
        flag 2 (0x4L): store
        flag 3 (0x8L): null
    flag mapping end*/
}
