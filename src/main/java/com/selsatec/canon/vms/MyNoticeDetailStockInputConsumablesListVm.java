/*
 * Wraps each heap-info bean of the stock-input notice detail model in an observable field, one
 * view model per bean. The list overload walks the input in order and calls the single-item
 * overload for each element, so the result has the same size and order as the input. Each call
 * builds a new list, so changes to the result leave the source list untouched.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailStockInputListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailStockInputConsumablesListVm {
    public ObservableField<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean> hostData= new ObservableField<>();
    public static MyNoticeDetailStockInputConsumablesListVm transform(MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean noticeName){
        MyNoticeDetailStockInputConsumablesListVm hostListVm=new MyNoticeDetailStockInputConsumablesListVm();
        hostListVm.hostData.set(noticeName);
        return hostListVm;
    }
    public static List<MyNoticeDetailStockInputConsumablesListVm> transform(List<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean> activityList){
        List<MyNoticeDetailStockInputConsumablesListVm> songListVms=new ArrayList<>();
        for (MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean unit: activityList) {
            songListVms.add(transform(unit));
        }
        return songListVms;
    }
}
