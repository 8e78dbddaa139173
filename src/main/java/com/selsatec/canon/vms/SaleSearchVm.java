/*
 * Wraps each SalesData.SaleDataUnit in an observable field, so a bound view reads it through unit.
 * The list overload passes each unit, in order, to the single-item overload and returns the view
 * models in a new ArrayList that the caller owns. A null list throws NullPointerException.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.SalesData;

import java.util.ArrayList;
import java.util.List;

public class SaleSearchVm {
    public ObservableField<SalesData.SaleDataUnit> unit=new ObservableField<>();

    public static SaleSearchVm transform(SalesData.SaleDataUnit saleDataUnit) {
        SaleSearchVm searchVm=new SaleSearchVm();
        searchVm.unit.set(saleDataUnit);
        return searchVm;
    }
    public static List<SaleSearchVm> transform(List<SalesData.SaleDataUnit> saleDataUnits){
        List<SaleSearchVm> saleSearchVms=new ArrayList<>();
        for (SalesData.SaleDataUnit u: saleDataUnits) {
            saleSearchVms.add(SaleSearchVm.transform(u));
        }
        return saleSearchVms;
    }


}
