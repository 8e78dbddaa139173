/*
 * Converts stock photo data beans into observable view models, one per bean. The list transform
 * feeds every element through the single transform, so a list of three beans yields three wrappers
 * in the same order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.StockPhotoModel;

import java.util.ArrayList;
import java.util.List;

public class StockPhotoVm {
    public ObservableField<StockPhotoModel.DataBean> productModel = new ObservableField<>();

    public static StockPhotoVm transform(StockPhotoModel.DataBean productModel) {
        StockPhotoVm productVm = new StockPhotoVm();
        productVm.productModel.set(productModel);
        return productVm;
    }

    public static List<StockPhotoVm> transform(List<StockPhotoModel.DataBean> productModels) {
        List<StockPhotoVm> productVms = new ArrayList<>();
        for (StockPhotoModel.DataBean productModel : productModels) {
            productVms.add(transform(productModel));
        }
        return productVms;
    }
}
