/*
 * Wraps one ink stock detail data bean as an observable header for binding; only a single-item
 * transform exists, with no list form.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.StockDetailInkModel;

public class StockDetailInkHeadVm {
    public ObservableField<StockDetailInkModel.DataBean> header = new ObservableField<>();

    public static StockDetailInkHeadVm transform(StockDetailInkModel.DataBean detail) {
        StockDetailInkHeadVm headVm = new StockDetailInkHeadVm();
        headVm.header.set(detail);
        return headVm;
    }
}
