/*
 * Connects one photo row to a StockImageListVm. Setting the model, or a change to its
 * stockImageModel field, sets a dirty bit and schedules a rebind. executeBindings then reads the
 * photo's file name and passes it, with a default product drawable, to
 * CustomBindAdapter.loadImageRect. The delete button is only located by its id and exposed as a
 * public field; nothing here binds it. The static factories inflate or check a view and build the
 * binding, and the constructor captures the views and schedules the first pass.
 */
package com.selsatec.canon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.StockImageListVm;

/**
 * Binds one stock photo to a StockImageListVm and exposes its delete button.
 */
public class ItemMynoticedetailStockimageBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btn_delete has no binding expression, so it is found by its id and placed at slot 2 of
        // the bindings array.
        sViewsWithIds.put(R.id.btn_delete, 2);
    }
    // views
    public final android.widget.TextView btnDelete;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView stockImage;
    // variables
    private StockImageListVm mModel;

    public ItemMynoticedetailStockimageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field 0, which holds model.stockImageModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stockImage = (android.widget.ImageView) bindings[1];
        this.stockImage.setTag(null);
        // btnDelete's tag is not cleared because it was matched by id, not by a binding tag.
        this.btnDelete = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit; it lies inside the 0x7 mask tested in
            // executeBindings, so the image is recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5, the model, is accepted; any other id returns false, so the caller
        // learns the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            // model
            case 5:
                setModel((StockImageListVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(StockImageListVm Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x2 marks the model itself as changed, so the rebind rereads the chain
            // model.stockImageModel.get().getFileName() and reregisters slot 0.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its model property changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public StockImageListVm getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStockImageModel((ObservableField<com.selsatec.domain.model.MyNoticeDetailStockInputListModel.DataBean.PhotoListBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStockImageModel(ObservableField<com.selsatec.domain.model.MyNoticeDetailStockInputListModel.DataBean.PhotoListBean> StockImageModelModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableField reports when set replaces its value; it sets
            // 0x1, and returning true asks for a rebind.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockImageListVm model = mModel;
        ObservableField<com.selsatec.domain.model.MyNoticeDetailStockInputListModel.DataBean.PhotoListBean> modelStockImageModel = null;
        com.selsatec.domain.model.MyNoticeDetailStockInputListModel.DataBean.PhotoListBean modelStockImageModelGet = null;
        java.lang.String modelStockImageModelFileName = null;

        // Any of the three bits enters this block; for example after stockImageModel.set(photo)
        // only 0x1 is set, 0x1 & 0x7 is nonzero, and the file name is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.stockImageModel
                modelStockImageModel = model.stockImageModel;
            }
            // Registering on each pass moves the listener to the current stockImageModel and off
            // the old one; with a null model it registers null, which drops the listener.
            updateRegistration(0, modelStockImageModel);

            if (modelStockImageModel != null) {
                // read model.stockImageModel.get()
                modelStockImageModelGet = modelStockImageModel.get();
            }

            // If the model, its field or the photo is null, the file name stays null and is still
            // passed on.
            if (modelStockImageModelGet != null) {
                modelStockImageModelFileName = modelStockImageModelGet.getFileName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // loadImageRect receives the default_bg_product drawable along with the file name,
            // which may be null.
            com.selsatec.uikit.CustomBindAdapter.loadImageRect(this.stockImage, android.databinding.DynamicUtil.getDrawableFromResource(stockImage, R.drawable.default_bg_product), modelStockImageModelFileName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemMynoticedetailStockimageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticedetailStockimageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMynoticedetailStockimageBinding>inflate(inflater, R.layout.item_mynoticedetail_stockimage, root, attachToRoot, bindingComponent);
    }
    public static ItemMynoticedetailStockimageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticedetailStockimageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mynoticedetail_stockimage, null, false), bindingComponent);
    }
    public static ItemMynoticedetailStockimageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMynoticedetailStockimageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_mynoticedetail_stockimage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMynoticedetailStockimageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.stockImageModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
