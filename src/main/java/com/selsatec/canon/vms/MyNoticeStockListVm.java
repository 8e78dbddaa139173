/*
 * Wraps each data bean of the stock notice list model in an observable field for data binding. The
 * list overload calls the single-item overload for every element in order and returns the results
 * in a new ArrayList.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeStockListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeStockListVm {
    public ObservableField<MyNoticeStockListModel.DataBean> hostData = new ObservableField<>();
    public static MyNoticeStockListVm transform(MyNoticeStockListModel.DataBean noticeName){
       MyNoticeStockListVm hostListVm=new MyNoticeStockListVm();
       hostListVm.hostData.set(noticeName);
        return hostListVm;
    }
    /**
     * A null list throws NullPointerException in the loop, and an empty list gives an empty
     * result.
     */
    public static List<MyNoticeStockListVm> transform(List<MyNoticeStockListModel.DataBean> activityList){
        List<MyNoticeStockListVm> songListVms=new ArrayList<>();
        for (MyNoticeStockListModel.DataBean unit: activityList) {
            songListVms.add(transform(unit));
        }
        return songListVms;
    }
}
