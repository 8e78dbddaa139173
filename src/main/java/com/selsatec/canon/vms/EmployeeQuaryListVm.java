/*
 * Wraps each PdListBean of an employee list in an ObservableField for data binding. The list
 * overload maps beans one to one and keeps their order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.EmployeeListModel;

import java.util.ArrayList;
import java.util.List;

public class EmployeeQuaryListVm {
    public ObservableField<EmployeeListModel.DataBean.PdListBean> hostData = new ObservableField<>();


    public static EmployeeQuaryListVm transform(EmployeeListModel.DataBean.PdListBean noticeName) {
        EmployeeQuaryListVm hostListVm = new EmployeeQuaryListVm();
        hostListVm.hostData.set(noticeName);
        return hostListVm;
    }

    /**
     * Builds a new wrapper for every element in a fresh ArrayList; a null list throws from the
     * for-each.
     */
    public static List<EmployeeQuaryListVm> transform(List<EmployeeListModel.DataBean.PdListBean> hostList) {
        List<EmployeeQuaryListVm> listVms = new ArrayList<>();
        for (EmployeeListModel.DataBean.PdListBean unit : hostList) {
            listVms.add(transform(unit));
        }
        return listVms;
    }

}
