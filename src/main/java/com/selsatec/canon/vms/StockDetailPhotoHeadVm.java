/*
 * Holds one stock detail photo data bean in an observable header field for binding; there is a
 * single-item transform and no list transform.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.StockDetailPhotoModel;

public class StockDetailPhotoHeadVm {
    public ObservableField<StockDetailPhotoModel.DataBean> header = new ObservableField<>();

    public static StockDetailPhotoHeadVm transform(StockDetailPhotoModel.DataBean detail) {
        StockDetailPhotoHeadVm headVm = new StockDetailPhotoHeadVm();
        headVm.header.set(detail);
        return headVm;
    }
}
