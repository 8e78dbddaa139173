/*
 * Binds a header view model to a layout holding a root linear layout, a main image, a second image
 * and two text views. setHeader stores the view model and marks it dirty, and a change to the view
 * model's observable header field marks its own bit. executeBindings then copies the bean's file
 * name, name, price and new-flag into the views. Dirty bits: 0x1 is a change of the observable
 * field, 0x2 is a new view model and 0x4 is a full invalidation. The static inflate and bind
 * factories all end in the constructor, which schedules the first full bind.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.StockDetailXiGuHeadVm;
import com.selsatec.domain.model.StockDetailXiGuModel;
import com.selsatec.uikit.CustomBindAdapter;

public class IncludeDetailStockXiguHeaderBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views addressed only by id, so both lookup tables stay
     * null and mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4 before any bind
     * runs.
     */
    private long mDirtyFlags = -1L;
    public final ImageView ivDetailHead;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Set only through setHeader or setVariable and may be null; when null, the texts become
     * invisible and the image gets no file name.
     */
    private StockDetailXiGuHeadVm mHeader;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public IncludeDetailStockXiguHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, slot 0, which is used for the view model's header
        // field.
        super(bindingComponent, root, 1);
        // There are 5 bound views; indexes 0 to 4 match the binding tags in the layout, and 0 is
        // the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivDetailHead = (ImageView) bindings[1];
        // The tags served only to locate views during mapBindings, so each is cleared once its
        // view is stored.
        ivDetailHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 falls inside both masks 0x7 and 0x6 used by
            // executeBindings, so every view gets refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set by a field change alone, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the same id that setHeader reports through notifyPropertyChanged; any other
            // id is refused with false.
            case 2:
                setHeader((com.selsatec.canon.vms.StockDetailXiGuHeadVm) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHeader(@Nullable StockDetailXiGuHeadVm Header) {
        this.mHeader = Header;
        synchronized (this) {
            // Bit 0x2 falls in both masks, so a new view model refreshes the image, the texts and
            // their visibility together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public StockDetailXiGuHeadVm getHeader() {
        return mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the registration made in executeBindings for header.header; no
            // other slot exists.
            case 0:
                return onChangeHeaderHeader((ObservableField<StockDetailXiGuModel.DataBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderHeader(ObservableField<StockDetailXiGuModel.DataBean> HeaderHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField.set reports for a whole-value change; only that
            // id sets bit 0x1 and returns true, which asks for a rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<StockDetailXiGuModel.DataBean> headerHeader = null;
        java.lang.String headerFileName = null;
        java.lang.String rmbFormatRmbHeaderPrice = null;
        boolean headerIsNew = false;
        int headerNewVisible = 0;
        java.lang.String headerPrice = null;
        java.lang.String headerConsumName = null;
        StockDetailXiGuModel.DataBean headerHeaderGet = null;
        boolean headerIsNull = false;
        int headerVisibleGone = 0;
        com.selsatec.canon.vms.StockDetailXiGuHeadVm header = mHeader;

        // Bit 0x1 alone, a change of header.header, is enough to reread the bean; header nullness
        // is only recomputed under 0x6.
        if ((dirtyFlags & 0x7L) != 0) {


                if (header != null) {
                    // read header.header
                    headerHeader = header.header;
                }
                // Runs even when headerHeader is null, so an observable left from a previous view
                // model stops triggering this binding.
                updateRegistration(0, headerHeader);


                if (headerHeader != null) {
                    // read header.header.get()
                    headerHeaderGet = headerHeader.get();
                }


                // With a null bean the locals keep their defaults: null strings and isNew false,
                // so the second image becomes GONE and the name text is emptied.
                if (headerHeaderGet != null) {
                    // read header.header.get().fileName
                    headerFileName = headerHeaderGet.getFileName();
                    // read header.header.get().consumName
                    headerConsumName = headerHeaderGet.getConsumName();
                    // read header.header.get().price
                    headerPrice = headerHeaderGet.getPrice();
                    // read header.header.get().isNew()
                    headerIsNew = headerHeaderGet.isNew();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(headerIsNew) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // format header.header.get().price with rmb_format
                rmbFormatRmbHeaderPrice = mboundView4.getResources().getString(R.string.rmb_format, headerPrice);


                // read header.header.get().isNew() ? View.VISIBLE : View.GONE
                headerNewVisible = headerIsNew ? View.VISIBLE : View.GONE;
        }
        // Mask 0x6 leaves out 0x1 because header nullness depends only on which view model is set,
        // not on its field's value.
        if ((dirtyFlags & 0x6L) != 0) {



                // read header == null
                headerIsNull = header == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(headerIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read header == null ? View.INVISIBLE : View.VISIBLE
                headerVisibleGone = headerIsNull ? View.INVISIBLE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The default drawable is passed along with the file name, which is null when no bean
            // is present.
            CustomBindAdapter.loadImageRect(this.ivDetailHead, DynamicUtil.getDrawableFromResource(this.ivDetailHead, R.drawable.default_bg_product), headerFileName);
            this.mboundView2.setVisibility(headerNewVisible);
            TextViewBindingAdapter.setText(this.mboundView3, headerConsumName);
            TextViewBindingAdapter.setText(this.mboundView4, rmbFormatRmbHeaderPrice);
        }
        // Example: setHeader(null) sets 0x2, so header is null and headerVisibleGone is INVISIBLE;
        // both texts hide but keep their space.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(headerVisibleGone);
            this.mboundView4.setVisibility(headerVisibleGone);
        }
    }
    @NonNull
    public static IncludeDetailStockXiguHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDetailStockXiguHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding built for it.
        return (IncludeDetailStockXiguHeaderBinding)DataBindingUtil.<IncludeDetailStockXiguHeaderBinding>inflate(inflater, R.layout.include_detail_stock_xigu_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeDetailStockXiguHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDetailStockXiguHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then relies on bind
        // to check the root tag.
        return bind(inflater.inflate(R.layout.include_detail_stock_xigu_header, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeDetailStockXiguHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDetailStockXiguHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout; an untagged view or one from
        // another layout fails here with a RuntimeException that carries its tag.
        if (!"layout/include_detail_stock_xigu_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDetailStockXiguHeaderBinding(bindingComponent, view);
    }
}
