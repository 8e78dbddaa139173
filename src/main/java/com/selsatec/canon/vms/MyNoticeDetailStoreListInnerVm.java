/*
 * Wraps each rule-range bean of the store-list notice detail model in an observable field for data
 * binding. The list overload feeds each element, in order, to the single-item overload and gathers
 * the view models into a new ArrayList. Its bean type differs from the one in
 * MyNoticeDetailEmployeeListInnerVm, so the two classes are not interchangeable.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailStoreListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailStoreListInnerVm {
    public ObservableField<MyNoticeDetailStoreListModel.DataBean.DetailListBean.RuleRangeListBean> productListInner = new ObservableField<>();
    public ObservableBoolean red=new ObservableBoolean();
    public static MyNoticeDetailStoreListInnerVm transform(MyNoticeDetailStoreListModel.DataBean.DetailListBean.RuleRangeListBean inner) {
        MyNoticeDetailStoreListInnerVm saleDetailInnerVm = new MyNoticeDetailStoreListInnerVm();
        saleDetailInnerVm.productListInner.set(inner);
        return saleDetailInnerVm;
    }

    /**
     * An empty input yields an empty list, and a null list throws NullPointerException.
     */
    public static List<MyNoticeDetailStoreListInnerVm> transform(List<MyNoticeDetailStoreListModel.DataBean.DetailListBean.RuleRangeListBean> inners) {
        List<MyNoticeDetailStoreListInnerVm> innerVms = new ArrayList<>();

        for (MyNoticeDetailStoreListModel.DataBean.DetailListBean.RuleRangeListBean inner : inners) {
            innerVms.add(transform(inner));
        }
        return innerVms;
    }
}
