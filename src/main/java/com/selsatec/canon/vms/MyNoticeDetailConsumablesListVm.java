/*
 * Wraps each ActiveTypeListBean of a notice-detail stock list in an ObservableField for data
 * binding. The list overload maps beans one to one and keeps their order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailStockListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailConsumablesListVm {
    public ObservableField<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean> hostData = new ObservableField<>();


    public static MyNoticeDetailConsumablesListVm transform(MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean noticeName) {
        MyNoticeDetailConsumablesListVm hostListVm = new MyNoticeDetailConsumablesListVm();
        hostListVm.hostData.set(noticeName);
        return hostListVm;
    }

    /**
     * A null list throws from the for-each. An empty list returns an empty ArrayList, which is a
     * new mutable list the caller owns.
     */
    public static List<MyNoticeDetailConsumablesListVm> transform(List<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean> hostList) {
        List<MyNoticeDetailConsumablesListVm> listVms = new ArrayList<>();
        for (MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean unit : hostList) {
            listVms.add(transform(unit));
        }
        return listVms;
    }

}
