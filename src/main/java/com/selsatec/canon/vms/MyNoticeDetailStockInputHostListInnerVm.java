/*
 * Wraps each target-heap-count bean of the stock-input notice detail model in an observable field
 * for data-bound views. The bean type and the mapping are the same as in
 * MyNoticeDetailStockInputConsumablesListInnerVm. Each call to the list overload builds a new
 * ArrayList by passing every element, in order, to the single-item overload.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailStockInputListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailStockInputHostListInnerVm {
    public ObservableField<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean> hostListInner= new ObservableField<>();
    public ObservableBoolean red=new ObservableBoolean();
    /**
     * The bean is stored by reference, without copying. Later changes to the bean are visible
     * through the field, but only a set on the field itself notifies bound views.
     */
    public static MyNoticeDetailStockInputHostListInnerVm transform(MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean inner) {
        MyNoticeDetailStockInputHostListInnerVm saleDetailInnerVm = new MyNoticeDetailStockInputHostListInnerVm();
        saleDetailInnerVm.hostListInner.set(inner);
        return saleDetailInnerVm;
    }

    public static List<MyNoticeDetailStockInputHostListInnerVm> transform(List<MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean> inners) {
        List<MyNoticeDetailStockInputHostListInnerVm> innerVms = new ArrayList<>();

        for (MyNoticeDetailStockInputListModel.DataBean.ActiveHeapTypeListBean.HeapInfoListBean.TargetHeapCountListBean inner : inners) {
            innerVms.add(transform(inner));
        }
        return innerVms;
    }
}
