/*
 * Builds bindable wrappers for stock search result beans. The list overload iterates the results
 * and delegates to the single-item overload, so an empty result list gives an empty list and a
 * null one throws.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.StockSearchModel;

import java.util.ArrayList;
import java.util.List;

public class StockSearchVm {
    public ObservableField<StockSearchModel.DataBean> productModel = new ObservableField<>();

    public static StockSearchVm transform(StockSearchModel.DataBean productModel) {
        StockSearchVm productVm = new StockSearchVm();
        productVm.productModel.set(productModel);
        return productVm;
    }

    public static List<StockSearchVm> transform(List<StockSearchModel.DataBean> productModels) {
        List<StockSearchVm> productVms = new ArrayList<>();
        for (StockSearchModel.DataBean productModel : productModels) {
            productVms.add(transform(productModel));
        }
        return productVms;
    }
}
