/*
 * Wraps each sale-date unit of SalesDetailData in an observable field, so bound views read it
 * through saleDate. The list overload applies the single-item overload to each unit in order and
 * returns a new list of the same size.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.SalesDetailData;

import java.util.ArrayList;
import java.util.List;

public class SaleDateDetailVm {
    public ObservableField<SalesDetailData.SaleDateUnit> saleDate=new ObservableField<>();

    public static SaleDateDetailVm transform(SalesDetailData.SaleDateUnit saleDateUnit) {
        SaleDateDetailVm detailVm=new SaleDateDetailVm();
        detailVm.saleDate.set(saleDateUnit);
        return detailVm;
    }
    /**
     * A null list throws NullPointerException, and an empty list gives an empty result.
     */
    public static List<SaleDateDetailVm> transform(List<SalesDetailData.SaleDateUnit> saleDateUnits){
        List<SaleDateDetailVm> detailVms=new ArrayList<>();
        for (SalesDetailData.SaleDateUnit u: saleDateUnits) {
            detailVms.add(SaleDateDetailVm.transform(u));
        }
        return detailVms;
    }
}
