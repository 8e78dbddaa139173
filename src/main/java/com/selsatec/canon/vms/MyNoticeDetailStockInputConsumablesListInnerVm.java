/*
 * Wraps each target-heap-count bean, the innermost level of the stock-input notice detail model,
 * in an observable field for data binding. The single-item overload builds one view model at a
 * time. The list overload applies it to each element in order and collects the results into a new
 * ArrayList that the caller owns.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailStockInputListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailStockInputConsumablesListInnerVm {
    /**
     * Holds the wrapped bean. Replacing it with set notifies any bound view to refresh.
     */
    public ObservableField<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean> hostListInner= new ObservableField<>();
    public ObservableBoolean red=new ObservableBoolean();
    public static MyNoticeDetailStockInputConsumablesListInnerVm transform(MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean inner) {
        MyNoticeDetailStockInputConsumablesListInnerVm saleDetailInnerVm = new MyNoticeDetailStockInputConsumablesListInnerVm();
        saleDetailInnerVm.hostListInner.set(inner);
        return saleDetailInnerVm;
    }

    /**
     * An empty input gives an empty list, and a null list throws NullPointerException.
     */
    public static List<MyNoticeDetailStockInputConsumablesListInnerVm> transform(List<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean> inners) {
        List<MyNoticeDetailStockInputConsumablesListInnerVm> innerVms = new ArrayList<>();

        for (MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean inner : inners) {
            innerVms.add(transform(inner));
        }
        return innerVms;
    }
}
