/*
 * Wraps the rule-range beans of a notice-detail stock list for data binding. Unlike the plain
 * wrappers, it derives the red flag from each bean's reward text. The list overload passes each
 * bean, in order, through the single-bean transform.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailStockListModel;
import com.selsatec.ext.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailConsumablesListInnerVm {
    public ObservableField<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean> hostListInner = new ObservableField<>();
    public ObservableBoolean red = new ObservableBoolean();

    public static MyNoticeDetailConsumablesListInnerVm transform(MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean inner) {
        MyNoticeDetailConsumablesListInnerVm saleDetailInnerVm = new MyNoticeDetailConsumablesListInnerVm();
        saleDetailInnerVm.hostListInner.set(inner);
        // red is true only when StringUtils.isEmpty reports the reward as not empty and the reward
        // is not the text "-". For example, "-" gives false while "5" gives true.
        saleDetailInnerVm.red.set(!StringUtils.isEmpty(inner.getReward()) && !StringUtils.equal(inner.getReward(), "-"));
        return saleDetailInnerVm;
    }

    /**
     * The output matches inners in size and order. A null list throws from the for-each, and an
     * empty list yields an empty ArrayList.
     */
    public static List<MyNoticeDetailConsumablesListInnerVm> transform(List<MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean> inners) {
        List<MyNoticeDetailConsumablesListInnerVm> innerVms = new ArrayList<>();
        for (MyNoticeDetailStockListModel.DataBean.ActiveTypeListBean.RuleInfoListBean.RuleRangeListBean inner : inners) {
            innerVms.add(transform(inner));
        }
        return innerVms;
    }
}
