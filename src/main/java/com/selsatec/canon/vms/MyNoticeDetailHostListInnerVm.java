/*
 * Wraps each rule-range bean of the stock-list notice detail model in an observable field and
 * derives a red flag from its reward text for data-bound views. The list overload maps each
 * element through the single-item overload and keeps the input order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailStockListModel;
import com.selsatec.ext.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailHostListInnerVm {
    public ObservableField<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean> hostListInner= new ObservableField<>();
    public ObservableBoolean red=new ObservableBoolean();
    public static MyNoticeDetailHostListInnerVm transform(MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean inner) {
        MyNoticeDetailHostListInnerVm saleDetailInnerVm = new MyNoticeDetailHostListInnerVm();
        saleDetailInnerVm.hostListInner.set(inner);
        // red is true only when the reward is non-empty and not the single dash "-": "50" gives
        // true, while "-" gives false. The && skips the dash check when the reward is empty. inner
        // must be non-null, because getReward is called on it.
        saleDetailInnerVm.red.set(!StringUtils.isEmpty(inner.getReward())&&!StringUtils.equal(inner.getReward(),"-"));
        return saleDetailInnerVm;
    }

    public static List<MyNoticeDetailHostListInnerVm> transform(List<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean> inners) {
        List<MyNoticeDetailHostListInnerVm> innerVms = new ArrayList<>();

        for (MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean inner : inners) {
            innerVms.add(transform(inner));
        }
        return innerVms;
    }
}
