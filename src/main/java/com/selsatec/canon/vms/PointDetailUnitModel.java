/*
 * Wraps each PointDetailModel.Unit in an observable field, so a bound view can show it and refresh
 * when the field is set again. The list overload maps each unit, in order, through the single-item
 * overload into a new list.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.PointDetailModel;

import java.util.ArrayList;
import java.util.List;

public class PointDetailUnitModel {
    public ObservableField<PointDetailModel.Unit> unit=new ObservableField<>();

    public static PointDetailUnitModel transform(PointDetailModel.Unit unit) {
        PointDetailUnitModel model=new PointDetailUnitModel();
        model.unit.set(unit);
        return model;
    }
    /**
     * A null list throws NullPointerException.
     */
    public static List<PointDetailUnitModel> transform(List<PointDetailModel.Unit> units){
        List<PointDetailUnitModel> unitModels=new ArrayList<>();
        for (PointDetailModel.Unit unit:units) {
            unitModels.add(PointDetailUnitModel.transform(unit));
        }
        return unitModels;
    }
}
