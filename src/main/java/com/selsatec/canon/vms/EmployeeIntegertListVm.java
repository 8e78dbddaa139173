/*
 * Wraps each RsdListBean of an employee list in an ObservableField for data binding. The list
 * overload maps beans one to one and keeps their order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.EmployeeListModel;

import java.util.ArrayList;
import java.util.List;

public class EmployeeIntegertListVm {
    public ObservableField<EmployeeListModel.DataBean.RsdListBean> hostData = new ObservableField<>();


    public static EmployeeIntegertListVm transform(EmployeeListModel.DataBean.RsdListBean noticeName) {
        EmployeeIntegertListVm hostListVm = new EmployeeIntegertListVm();
        hostListVm.hostData.set(noticeName);
        return hostListVm;
    }

    /**
     * Builds a new wrapper for every element in a fresh ArrayList; a null list throws from the
     * for-each.
     */
    public static List<EmployeeIntegertListVm> transform(List<EmployeeListModel.DataBean.RsdListBean> hostList) {
        List<EmployeeIntegertListVm> listVms = new ArrayList<>();
        for (EmployeeListModel.DataBean.RsdListBean unit : hostList) {
            listVms.add(transform(unit));
        }
        return listVms;
    }

}
