/*
 * Holds StockCartridgeModel data beans in observable fields for binding. The list transform maps
 * each bean through the single transform, preserving order and size.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.StockCartridgeModel;

import java.util.ArrayList;
import java.util.List;

public class StockXiGuVm {
    public ObservableField<StockCartridgeModel.DataBean> productModel = new ObservableField<>();

    public static StockXiGuVm transform(StockCartridgeModel.DataBean productModel) {
        StockXiGuVm productVm = new StockXiGuVm();
        productVm.productModel.set(productModel);
        return productVm;
    }

    /**
     * Each call returns a new list, while the beans themselves are shared with the input rather
     * than copied.
     */
    public static List<StockXiGuVm> transform(List<StockCartridgeModel.DataBean> productModels) {
        List<StockXiGuVm> productVms = new ArrayList<>();
        for (StockCartridgeModel.DataBean productModel : productModels) {
            productVms.add(transform(productModel));
        }
        return productVms;
    }
}
