/*
 * Wraps the RrrdListBean entries of an employee list in an observable field for data binding, one
 * view model per bean. The list overload maps each bean in order through the single-bean
 * transform.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.EmployeeListModel;

import java.util.ArrayList;
import java.util.List;

public class EmployeeIntegerListInnerVm {
    public ObservableField<EmployeeListModel.DataBean.RsdListBean.RrrdListBean> hostListInner = new ObservableField<>();
    public ObservableBoolean red = new ObservableBoolean();

    public static EmployeeIntegerListInnerVm transform(EmployeeListModel.DataBean.RsdListBean.RrrdListBean inner) {
        EmployeeIntegerListInnerVm saleDetailInnerVm = new EmployeeIntegerListInnerVm();
        saleDetailInnerVm.hostListInner.set(inner);
        return saleDetailInnerVm;
    }

    /**
     * The output matches inners in size and order. A null list throws from the for-each, and an
     * empty list yields an empty ArrayList.
     */
    public static List<EmployeeIntegerListInnerVm> transform(List<EmployeeListModel.DataBean.RsdListBean.RrrdListBean> inners) {
        List<EmployeeIntegerListInnerVm> innerVms = new ArrayList<>();
        for (EmployeeListModel.DataBean.RsdListBean.RrrdListBean inner : inners) {
            innerVms.add(transform(inner));
        }
        return innerVms;
    }
}
