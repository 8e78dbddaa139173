/*
 * Binds a stock photo header view model to a five-view layout: a product image, a "new" badge, a
 * consumable name and a price. A new view model or a change in its observable data field sets
 * dirty bits and asks for a rebind. executeBindings later clears those bits and applies only the
 * affected views. The inflate and bind factories create instances, and bind first checks that the
 * root's tag names this layout.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.domain.model.StockDetailPhotoModel;

public class IncludeDetailStockPhotoHeaderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty mask guarded by synchronized(this): 0x1 for a data field change, 0x2 for a new view
     * model, 0x4 for full invalidation. The all-ones start value becomes 4 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivDetailHead;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView ivNew;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvPrice;
    /**
     * May be null, which leaves title and price INVISIBLE.
     */
    private com.selsatec.canon.vms.StockDetailPhotoHeadVm mHeader;

    public IncludeDetailStockPhotoHeaderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves the single observable slot, local field id 0, used for the data field.
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 the image, 2 the badge, 3 the title and 4 the price.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivDetailHead = (ImageView) bindings[1];
        this.ivDetailHead.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivNew = (ImageView) bindings[2];
        this.ivNew.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, dropping earlier bits; 0x4 matches both executeBindings masks, so every
            // view is refreshed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        switch (variableId) {
        
            // Accepts only variable id 2 as the header view model, returning false for others.
            case 2 :
                setHeader((com.selsatec.canon.vms.StockDetailPhotoHeadVm) variable);
                return true;
        }
        return variableSet;
    }

    public void setHeader(@Nullable com.selsatec.canon.vms.StockDetailPhotoHeadVm Header) {
        this.mHeader = Header;
        synchronized(this) {
            // With 0x2 set, both the content block and the visibility block run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.canon.vms.StockDetailPhotoHeadVm getHeader() {
        return mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field id 0 is handled; other callbacks return false.
                return onChangeHeader((ObservableField<StockDetailPhotoModel.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ObservableField<StockDetailPhotoModel.DataBean> Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks 0x1 only: content is refreshed, visibility is not, since 0x1 & 0x6 is
                    // zero.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means changes during binding set bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        java.lang.String headerFileName = null;
        int tvPriceAndroidVisibilityGone = 0;
        int ivNewVisibleGone = 0;
        java.lang.String headerConsumName = null;
        java.lang.String tvPriceAndroidStringRmbPrice = null;
        ObservableField<StockDetailPhotoModel.DataBean> headerHeaderField = null;
        com.selsatec.domain.model.StockDetailPhotoModel.DataBean headerHeader = null;
        boolean headerIsNew = false;
        java.lang.String headerPrice = null;
        com.selsatec.canon.vms.StockDetailPhotoHeadVm header = mHeader;

        if ((dirtyFlags & 0x7L) != 0) {


                // Any null in view model, field or data leaves the strings null and isNew false,
                // so the badge is GONE.
                if (header != null) {
                    // read header.header
                    headerHeaderField = header.header;
                }
            // Ties local field id 0 to the current data field, so its changes reach onFieldChange.
            updateRegistration(0, headerHeaderField);

                if (headerHeaderField != null) {
                    // read header.header.get()
                    headerHeader = headerHeaderField.get();
                }

                if (headerHeader != null) {
                    // read header.header.fileName
                    headerFileName = headerHeader.getFileName();
                    // read header.header.consumName
                    headerConsumName = headerHeader.getConsumName();
                    // read header.header.price
                    headerPrice = headerHeader.getPrice();
                    // read header.header.isNew()
                    headerIsNew = headerHeader.isNew();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(headerIsNew) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (tvPrice != null) {
                    // read @string/rmb_format
                    tvPriceAndroidStringRmbPrice = tvPrice.getResources().getString(R.string.rmb_format, headerPrice);
                }


                // read header.header.isNew() ? View.VISIBLE : View.GONE
                ivNewVisibleGone = headerIsNew ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read header == null
                tvPriceAndroidVisibilityGone = (header == null) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // default_bg_product is the placeholder, and a null file name is still passed on.
            com.selsatec.uikit.CustomBindAdapter.loadImageRect(this.ivDetailHead, DynamicUtil.getDrawableFromResource(this.ivDetailHead, R.drawable.default_bg_product), headerFileName);
            this.ivNew.setVisibility(ivNewVisibleGone);
            // The title is the consumable name as it stands, with no format.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, headerConsumName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringRmbPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvTitle.setVisibility(tvPriceAndroidVisibilityGone);
            this.tvPrice.setVisibility(tvPriceAndroidVisibilityGone);
        }
    }
    @NonNull
    public static IncludeDetailStockPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDetailStockPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeDetailStockPhotoHeaderBinding)DataBindingUtil.<IncludeDetailStockPhotoHeaderBinding>inflate(inflater, com.selsatec.canon.R.layout.include_detail_stock_photo_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeDetailStockPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDetailStockPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the root through bind.
        return bind(inflater.inflate(com.selsatec.canon.R.layout.include_detail_stock_photo_header, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeDetailStockPhotoHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDetailStockPhotoHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root is not tagged for
        // include_detail_stock_photo_header, including a null tag.
        if (!"layout/include_detail_stock_photo_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDetailStockPhotoHeaderBinding(bindingComponent, view);
    }
}
