/*
 * Wraps the RsdListBean entries of a store list model in observable holders. The list transform
 * passes each entry to the single transform and returns the wrappers in input order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.StoreListModel;

import java.util.ArrayList;
import java.util.List;

public class StoreIntegertListVm {
    public ObservableField<StoreListModel.DataBean.RsdListBean> hostData = new ObservableField<>();

    /**
     * Although the parameter is named noticeName, it is an RsdListBean, and the wrapper keeps that
     * same instance.
     */
    public static StoreIntegertListVm transform(StoreListModel.DataBean.RsdListBean noticeName) {
        StoreIntegertListVm hostListVm = new StoreIntegertListVm();
        hostListVm.hostData.set(noticeName);
        return hostListVm;
    }

    public static List<StoreIntegertListVm> transform(List<StoreListModel.DataBean.RsdListBean> hostList) {
        List<StoreIntegertListVm> listVms = new ArrayList<>();
        for (StoreListModel.DataBean.RsdListBean unit : hostList) {
            listVms.add(transform(unit));
        }
        return listVms;
    }

}
