/*
 * Wraps ConsumablesListModel rule-range beans in an observable field for data binding, one view
 * model per bean. The list overload maps each element in order through the single-bean transform.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.ConsumablesListModel;

import java.util.ArrayList;
import java.util.List;

public class ConsumablesListInnerVm {
    public ObservableField<ConsumablesListModel.DataBean.AhgdListBean.RuleRangeListBean> hostListInner = new ObservableField<>();
    public ObservableBoolean red = new ObservableBoolean();

    public static ConsumablesListInnerVm transform(ConsumablesListModel.DataBean.AhgdListBean.RuleRangeListBean inner) {
        ConsumablesListInnerVm saleDetailInnerVm = new ConsumablesListInnerVm();
        saleDetailInnerVm.hostListInner.set(inner);
        return saleDetailInnerVm;
    }

    /**
     * The result has the same size and order as inners, and each element is a new view model. A
     * null list throws from the for-each, and an empty list returns an empty ArrayList.
     */
    public static List<ConsumablesListInnerVm> transform(List<ConsumablesListModel.DataBean.AhgdListBean.RuleRangeListBean> inners) {
        List<ConsumablesListInnerVm> innerVms = new ArrayList<>();
        for (ConsumablesListModel.DataBean.AhgdListBean.RuleRangeListBean inner : inners) {
            innerVms.add(transform(inner));
        }
        return innerVms;
    }
}
