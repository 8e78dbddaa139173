/*
 * Holds one DetailModel.Detail, set once by transform, in an observable field for binding a detail
 * header.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.DetailModel;

public class DetailHeadVm {
    public ObservableField<DetailModel.Detail> header = new ObservableField<>();

    public static DetailHeadVm transform(DetailModel.Detail detail) {
        DetailHeadVm headVm = new DetailHeadVm();
        headVm.header.set(detail);
        return headVm;
    }
}
