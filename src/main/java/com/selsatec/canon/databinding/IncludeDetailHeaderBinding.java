/*
 * Binds a detail header view model to a five-view layout: a product image, a "new" badge, a title
 * and a price. Setting the view model, or a change to its observable detail field, sets a bit in a
 * shared dirty mask and asks for a rebind. executeBindings later reads and clears that mask under
 * a lock and pushes only the affected values onto the views. The static inflate and bind methods
 * create instances, and bind accepts only a root view tagged with this layout.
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
import com.selsatec.domain.model.DetailModel;

public class IncludeDetailHeaderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change mask, guarded by synchronized(this). Bit 0x1 means the observed detail field
     * fired, 0x2 means a new view model was set, and 0x4 means everything was invalidated. The
     * all-ones start value is replaced by 4 as soon as the constructor calls invalidateAll.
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
     * Read without the lock in executeBindings; null is allowed and hides the title and price.
     */
    private com.selsatec.canon.vms.DetailHeadVm mHeader;

    public IncludeDetailHeaderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, used as local field id 0 for the view
        // model's detail field.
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
        // Marks the root as owned by this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are replaced by 0x4, which lies in both the
            // 0x7 and 0x6 masks and so refreshes every view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings resets the mask to zero.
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
        
            // Only variable id 2 is taken, as the header view model; other ids return false and
            // change nothing.
            case 2 :
                setHeader((com.selsatec.canon.vms.DetailHeadVm) variable);
                return true;
        }
        return variableSet;
    }

    public void setHeader(@Nullable com.selsatec.canon.vms.DetailHeadVm Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model refreshes the content and the title
            // and price visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.selsatec.canon.vms.DetailHeadVm getHeader() {
        return mHeader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ObservableField<DetailModel.Detail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ObservableField<DetailModel.Detail> Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets only bit 0x1, so a new detail value refreshes image, badge and texts
                    // but not visibility, which depends only on whether the view model is null.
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
            // Copy-and-clear under the lock: a change that arrives while the views are being
            // updated sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String headerImageUrl = null;
        java.lang.String tvTitleAndroidStringDetailHeaderBrandNameModelName = null;
        int ivNewVisibleGone = 0;
        int tvTitleTvPriceAndroidVisibilityGone = 0;
        java.lang.String tvPriceAndroidStringRmbPrice = null;
        boolean headerIsNew = false;
        java.lang.String headerModelName = null;
        com.selsatec.canon.vms.DetailHeadVm header = mHeader;
        ObservableField<DetailModel.Detail> headerHeaderField = null;
        com.selsatec.domain.model.DetailModel.Detail headerHeader = null;
        java.lang.String headerBrandName = null;
        java.lang.String headerPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The read walks view model, field and detail, stopping at the first null. With
                // any link missing, every text stays null and isNew stays false, so the badge is
                // GONE.
                if (header != null) {
                    // read header.header
                    headerHeaderField = header.header;
                }
            // Points local field id 0 at the current detail field, so its changes reach
            // onFieldChange.
            updateRegistration(0, headerHeaderField);

                if (headerHeaderField != null) {
                    // read header.header.get()
                    headerHeader = headerHeaderField.get();
                }

                if (headerHeader != null) {
                    // read header.header.fileName
                    headerImageUrl = headerHeader.getFileName();
                    // read header.header.modelName
                    headerModelName = headerHeader.getModelName();
                    // read header.header.brandName
                    headerBrandName = headerHeader.getBrandName();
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
                // The title is detail_header_format filled with brand name, then model name.
                if (tvTitle != null) {
                    // read @string/detail_header_format
                    tvTitleAndroidStringDetailHeaderBrandNameModelName = tvTitle.getResources().getString(R.string.detail_header_format, headerBrandName, headerModelName);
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
                tvTitleTvPriceAndroidVisibilityGone = (header == null) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // default_bg_product is passed as the placeholder drawable, and the file name is
            // passed even when null.
            com.selsatec.uikit.CustomBindAdapter.loadImageRect(this.ivDetailHead, DynamicUtil.getDrawableFromResource(this.ivDetailHead, R.drawable.default_bg_product), headerImageUrl);
            this.ivNew.setVisibility(ivNewVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringDetailHeaderBrandNameModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringRmbPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvTitle.setVisibility(tvTitleTvPriceAndroidVisibilityGone);
            this.tvPrice.setVisibility(tvTitleTvPriceAndroidVisibilityGone);
        }
    }
    @NonNull
    public static IncludeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeDetailHeaderBinding)DataBindingUtil.<IncludeDetailHeaderBinding>inflate(inflater, com.selsatec.canon.R.layout.include_detail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and wraps the root through bind.
        return bind(inflater.inflate(com.selsatec.canon.R.layout.include_detail_header, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDetailHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException rather than binding views of the
        // wrong layout.
        if (!"layout/include_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDetailHeaderBinding(bindingComponent, view);
    }
}
