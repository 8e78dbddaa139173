/*
 * Turns stock category data beans into list-row view models, one wrapper per bean. The list
 * transform delegates to the single transform in order, so position i of the result matches
 * position i of the input.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.StockCategoryModel;

import java.util.ArrayList;
import java.util.List;

public class StockCategoryListVm {
    public ObservableField<StockCategoryModel.DataBean> stockCategoryModel = new ObservableField<>();

    public static StockCategoryListVm transform(StockCategoryModel.DataBean productModel) {
        StockCategoryListVm productVm = new StockCategoryListVm();
        productVm.stockCategoryModel.set(productModel);
        return productVm;
    }

    /**
     * A fresh ArrayList is built on each call, and a null input list throws on iteration.
     */
    public static List<StockCategoryListVm> transform(List<StockCategoryModel.DataBean> productModels) {
        List<StockCategoryListVm> productVms = new ArrayList<>();
        for (StockCategoryModel.DataBean productModel : productModels) {
            productVms.add(transform(productModel));
        }
        return productVms;
    }

}
