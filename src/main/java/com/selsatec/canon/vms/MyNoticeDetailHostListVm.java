/*
 * Wraps each active-type bean of the stock-list notice detail model in an observable field so
 * data-bound views can read it. The list overload runs every element through the single-item
 * overload and returns a new list of the same size and order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailStockListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailHostListVm {
    public ObservableField<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean> hostData= new ObservableField<>();
    public static MyNoticeDetailHostListVm transform(MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean noticeName){
        MyNoticeDetailHostListVm hostListVm=new MyNoticeDetailHostListVm();
        hostListVm.hostData.set(noticeName);
        return hostListVm;
    }
    /**
     * A null list throws NullPointerException in the for-each loop. Null elements are wrapped as
     * they are, since ObservableField.set accepts null.
     */
    public static List<MyNoticeDetailHostListVm> transform(List<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean> activityList){
        List<MyNoticeDetailHostListVm> songListVms=new ArrayList<>();
        for (MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean unit: activityList) {
            songListVms.add(transform(unit));
        }
        return songListVms;
    }
}
