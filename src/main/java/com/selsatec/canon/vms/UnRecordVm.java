/*
 * Wraps UnRecordModel instances in observable holders. The list transform creates one wrapper per
 * model by calling the single transform and keeps the input order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.canon.model.UnRecordModel;

import java.util.ArrayList;
import java.util.List;

public class UnRecordVm {
    public ObservableField<UnRecordModel> record = new ObservableField<>();

    public static UnRecordVm transform(UnRecordModel unRecordModel) {
        UnRecordVm unRecordVm = new UnRecordVm();
        unRecordVm.record.set(unRecordModel);
        return unRecordVm;
    }

    /**
     * Returns a new list each time, and a null input throws on iteration.
     */
    public static List<UnRecordVm> transform(List<UnRecordModel> unRecordModels) {
        List<UnRecordVm> unRecordVms = new ArrayList<>();
        for (UnRecordModel unRecord : unRecordModels) {
            unRecordVms.add(transform(unRecord));
        }
        return unRecordVms;
    }
}
