/*
 * Wraps each integral info unit in an observable field and derives two display flags from its
 * balance status. The list overload maps the units in order through the single-item overload into
 * a new list.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.IntegralInfoData;

import java.util.ArrayList;
import java.util.List;

public class PointRecordVm {
    public ObservableField<IntegralInfoData.IntegralInfoUnit> dataUnit=new ObservableField<>();
    public ObservableBoolean showPoint=new ObservableBoolean();
    public ObservableBoolean showAction=new ObservableBoolean();
    public static PointRecordVm transform(IntegralInfoData.IntegralInfoUnit unit){
        PointRecordVm recordVm=new PointRecordVm();
        recordVm.dataUnit.set(unit);
        // showPoint is true only for status "3", and showAction is false only for status "6". So
        // "3" gives true/true, "6" gives false/false, and any other status gives false/true. The
        // status must be non-null, because equals is called on it.
        recordVm.showPoint.set(unit.getBalanceStatus().equals("3"));
        recordVm.showAction.set(!unit.getBalanceStatus().equals("6"));
        return recordVm;
    }
    public static List<PointRecordVm> transform(List<IntegralInfoData.IntegralInfoUnit> units){
        List<PointRecordVm> pointRecordVms=new ArrayList<>();
        for (IntegralInfoData.IntegralInfoUnit u: units) {
            pointRecordVms.add(PointRecordVm.transform(u));
        }
        return pointRecordVms;
    }
}
