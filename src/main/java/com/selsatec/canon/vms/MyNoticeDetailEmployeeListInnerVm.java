/*
 * Wraps each rule-range bean of the employee-list notice detail model in a view model. The bean
 * sits in an observable field, so data-bound views can read it and are notified when it is
 * replaced. The list overload runs every element through the single-item overload, so the output
 * matches the input in order and size.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailEmployeeListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailEmployeeListInnerVm {
    public ObservableField<MyNoticeDetailEmployeeListModel.DataBean.DetailListBean.RuleRangeListBean> productListInner = new ObservableField<>();
    public ObservableBoolean red=new ObservableBoolean();
    public static MyNoticeDetailEmployeeListInnerVm transform(MyNoticeDetailEmployeeListModel.DataBean.DetailListBean.RuleRangeListBean inner) {
        MyNoticeDetailEmployeeListInnerVm saleDetailInnerVm = new MyNoticeDetailEmployeeListInnerVm();
        saleDetailInnerVm.productListInner.set(inner);
        return saleDetailInnerVm;
    }

    /**
     * Returns a new ArrayList that the caller owns. An empty input gives an empty list, and a null
     * list throws NullPointerException as the for-each loop starts.
     */
    public static List<MyNoticeDetailEmployeeListInnerVm> transform(List<MyNoticeDetailEmployeeListModel.DataBean.DetailListBean.RuleRangeListBean> inners) {
        List<MyNoticeDetailEmployeeListInnerVm> innerVms = new ArrayList<>();

        for (MyNoticeDetailEmployeeListModel.DataBean.DetailListBean.RuleRangeListBean inner : inners) {
            innerVms.add(transform(inner));
        }
        return innerVms;
    }
}
