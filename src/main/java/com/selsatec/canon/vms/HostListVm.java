/*
 * Wraps each HostListModel in an ObservableField so a bound layout can read it. The list overload
 * maps elements one to one in input order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.HostListModel;

import java.util.ArrayList;
import java.util.List;

public class HostListVm {
    public ObservableField<HostListModel> hostData = new ObservableField<>();


    public static HostListVm transform(HostListModel noticeName) {
        HostListVm hostListVm = new HostListVm();
        hostListVm.hostData.set(noticeName);
        return hostListVm;
    }

    /**
     * Each call returns a new mutable ArrayList of new wrappers.
     */
    public static List<HostListVm> transform(List<HostListModel> hostList) {
        List<HostListVm> listVms = new ArrayList<>();
        for (HostListModel unit : hostList) {
            listVms.add(transform(unit));
        }
        return listVms;
    }

}
