/*
 * Wraps a single StoreInfo in an ObservableField so a bound layout can read it; there is no list
 * form.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.StoreInfo;

public class StoreInfoVm {
    public ObservableField<StoreInfo> storeInfo = new ObservableField<>();

    public static StoreInfoVm transform(StoreInfo storeInfo) {
        StoreInfoVm storeInfoVm = new StoreInfoVm();
        storeInfoVm.storeInfo.set(storeInfo);
        return storeInfoVm;
    }
}
