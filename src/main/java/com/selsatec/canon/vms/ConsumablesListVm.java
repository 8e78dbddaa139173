/*
 * Wraps each ConsumablesListModel in an ObservableField so a bound layout can read it. The list
 * overload maps elements one to one in input order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.ConsumablesListModel;

import java.util.ArrayList;
import java.util.List;

public class ConsumablesListVm {
    public ObservableField<ConsumablesListModel> hostData = new ObservableField<>();


    public static ConsumablesListVm transform(ConsumablesListModel noticeName) {
        ConsumablesListVm hostListVm = new ConsumablesListVm();
        hostListVm.hostData.set(noticeName);
        return hostListVm;
    }

    /**
     * Each call builds new wrappers in a fresh mutable ArrayList owned by the caller.
     */
    public static List<ConsumablesListVm> transform(List<ConsumablesListModel> hostList) {
        List<ConsumablesListVm> listVms = new ArrayList<>();
        for (ConsumablesListModel unit : hostList) {
            listVms.add(transform(unit));
        }
        return listVms;
    }

}
