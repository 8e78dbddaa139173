/*
 * Puts one StockDetailXiGuModel data bean into an observable header so a bound view can read it;
 * no list transform is provided.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.StockDetailXiGuModel;

public class StockDetailXiGuHeadVm {
    public ObservableField<StockDetailXiGuModel.DataBean> header = new ObservableField<>();

    public static StockDetailXiGuHeadVm transform(StockDetailXiGuModel.DataBean detail) {
        StockDetailXiGuHeadVm headVm = new StockDetailXiGuHeadVm();
        headVm.header.set(detail);
        return headVm;
    }
}
