/*
 * Wraps the PdListBean entries of a store list model for data binding. The list transform maps
 * each entry through the single transform into a new list of equal length and order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.StoreListModel;

import java.util.ArrayList;
import java.util.List;

public class StoreQuaryListVm {
    public ObservableField<StoreListModel.DataBean.PdListBean> hostData = new ObservableField<>();

    public static StoreQuaryListVm transform(StoreListModel.DataBean.PdListBean noticeName) {
        StoreQuaryListVm hostListVm = new StoreQuaryListVm();
        hostListVm.hostData.set(noticeName);
        return hostListVm;
    }

    /**
     * A null list throws on iteration, and an empty one returns an empty list.
     */
    public static List<StoreQuaryListVm> transform(List<StoreListModel.DataBean.PdListBean> hostList) {
        List<StoreQuaryListVm> listVms = new ArrayList<>();
        for (StoreListModel.DataBean.PdListBean unit : hostList) {
            listVms.add(transform(unit));
        }
        return listVms;
    }
}
