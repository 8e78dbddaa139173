/*
 * Wraps each rule-info bean of the stock-list notice detail model in an observable field, so views
 * bound to hostData can show it. The list overload converts the input element by element through
 * the single-item overload and returns a new list in the same order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailStockListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailStockInputHostListVm {
    public ObservableField<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean> hostData= new ObservableField<>();
    public static MyNoticeDetailStockInputHostListVm transform(MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean noticeName){
        MyNoticeDetailStockInputHostListVm hostListVm=new MyNoticeDetailStockInputHostListVm();
        hostListVm.hostData.set(noticeName);
        return hostListVm;
    }
    /**
     * An empty list gives an empty result, and a null list throws NullPointerException when the
     * loop starts.
     */
    public static List<MyNoticeDetailStockInputHostListVm> transform(List<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean> activityList){
        List<MyNoticeDetailStockInputHostListVm> songListVms=new ArrayList<>();
        for (MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean unit: activityList) {
            songListVms.add(transform(unit));
        }
        return songListVms;
    }
}
