/*
 * Wraps StockMoHeModel data beans for data binding. The single transform fills a new holder, and
 * the list transform applies it to each element in order, returning a new list that the caller
 * owns.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.StockMoHeModel;

import java.util.ArrayList;
import java.util.List;

public class StockMoHeVm {
    public ObservableField<StockMoHeModel.DataBean> productModel = new ObservableField<>();

    public static StockMoHeVm transform(StockMoHeModel.DataBean productModel) {
        StockMoHeVm productVm = new StockMoHeVm();
        productVm.productModel.set(productModel);
        return productVm;
    }

    public static List<StockMoHeVm> transform(List<StockMoHeModel.DataBean> productModels) {
        List<StockMoHeVm> productVms = new ArrayList<>();
        for (StockMoHeModel.DataBean productModel : productModels) {
            productVms.add(transform(productModel));
        }
        return productVms;
    }
}
