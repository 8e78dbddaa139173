/*
 * Maps the photo entries nested in a notice detail stock input model to one bindable view model
 * each. The list transform loops over the input and calls the single transform, so the output has
 * the same size and order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailStockInputListModel;

import java.util.ArrayList;
import java.util.List;

public class StockImageListVm {
    /**
     * Holds the photo bean by reference; passing null simply leaves the field empty.
     */
    public ObservableField<MyNoticeDetailStockInputListModel.DataBean.PhotoListBean> stockImageModel = new ObservableField<>();

    public static StockImageListVm transform(MyNoticeDetailStockInputListModel.DataBean.PhotoListBean productModel) {
        StockImageListVm productVm = new StockImageListVm();
        productVm.stockImageModel.set(productModel);
        return productVm;
    }

    public static List<StockImageListVm> transform(List<MyNoticeDetailStockInputListModel.DataBean.PhotoListBean> productModels) {
        List<StockImageListVm> productVms = new ArrayList<>();
        for (MyNoticeDetailStockInputListModel.DataBean.PhotoListBean productModel : productModels) {
            productVms.add(transform(productModel));
        }
        return productVms;
    }

}
