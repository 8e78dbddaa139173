/*
 * Wraps HostListModel rule-range beans in an observable field for data binding, one view model per
 * bean. The list overload maps each bean in order through the single-bean transform.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.HostListModel;

import java.util.ArrayList;
import java.util.List;

public class HostListInnerVm {
    public ObservableField<HostListModel.DataBean.AhgdListBean.RuleRangeListBean> hostListInner = new ObservableField<>();
    public ObservableBoolean red = new ObservableBoolean();

    public static HostListInnerVm transform(HostListModel.DataBean.AhgdListBean.RuleRangeListBean inner) {
        HostListInnerVm saleDetailInnerVm = new HostListInnerVm();
        saleDetailInnerVm.hostListInner.set(inner);
        return saleDetailInnerVm;
    }

    /**
     * The output matches inners in size and order. A null list throws from the for-each, and an
     * empty list yields an empty ArrayList.
     */
    public static List<HostListInnerVm> transform(List<HostListModel.DataBean.AhgdListBean.RuleRangeListBean> inners) {
        List<HostListInnerVm> innerVms = new ArrayList<>();
        for (HostListModel.DataBean.AhgdListBean.RuleRangeListBean inner : inners) {
            innerVms.add(transform(inner));
        }
        return innerVms;
    }
}
