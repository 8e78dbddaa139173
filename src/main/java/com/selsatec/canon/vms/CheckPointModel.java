/*
 * Wraps CheckPointData.DataUnit values in observable fields for data binding. From each unit's
 * button flag it derives whether a difference icon is shown and which drawable that icon uses. The
 * list overload runs the single-unit transform on each element in order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.selsatec.canon.R;
import com.selsatec.domain.model.CheckPointData;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示抽查数据显示项
 */

public class CheckPointModel {
    public ObservableField<CheckPointData.DataUnit> unit = new ObservableField<>();
    public ObservableBoolean showDiffIcon = new ObservableBoolean();
    public ObservableInt diffIcon = new ObservableInt();

    /**
     * Flag 0 hides the icon, and flags 1, 2 and 3 pick the red, grey and green drawables. Any
     * other non-zero flag shows the icon while leaving diffIcon at its default of 0.
     */
    public static CheckPointModel transform(CheckPointData.DataUnit unit) {
        CheckPointModel model = new CheckPointModel();
        model.showDiffIcon.set(unit.getBtnFlag() != 0);
        if (unit.getBtnFlag() == 1){ //红色
            model.diffIcon.set(R.drawable.diff_red);
        } else if (unit.getBtnFlag() == 2){
            model.diffIcon.set(R.drawable.diff_grey);
        } else if (unit.getBtnFlag() == 3){
            model.diffIcon.set(R.drawable.diff_green);
        }
        model.unit.set(unit);
        return model;
    }

    /**
     * The output keeps the input's order and size; a null list throws a NullPointerException from
     * the for-each.
     */
    public static List<CheckPointModel> transform(List<CheckPointData.DataUnit> units) {
        List<CheckPointModel> checkPointModels = new ArrayList<>();
        for (CheckPointData.DataUnit unit:units) {
            checkPointModels.add(transform(unit));
        }
        return checkPointModels;
    }

}
