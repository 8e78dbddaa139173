/*
 * Wraps each inner sales-detail unit in an observable field and derives two flags from its values
 * for data-bound views. The list overload maps each element in order through the single-item
 * overload into a new list.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.SalesDetailData;

import java.util.ArrayList;
import java.util.List;

public class SaleDetailInnerVm {
    public ObservableField<SalesDetailData.SaleDataUnitInner> detainInner=new ObservableField<>();
    public ObservableBoolean red=new ObservableBoolean();
    public ObservableBoolean register=new ObservableBoolean();
    public static SaleDetailInnerVm transform(SalesDetailData.SaleDataUnitInner inner) {
        SaleDetailInnerVm saleDetailInnerVm=new SaleDetailInnerVm();
        saleDetailInnerVm.detainInner.set(inner);
        // red is true only for a negative sales count: -2 gives true and 0 gives false. register
        // is true only when the flag equals exactly 1, so 0 or 2 give false. inner must be
        // non-null, because its getters are called.
        saleDetailInnerVm.red.set(inner.getSalesCount()<0);
        saleDetailInnerVm.register.set(inner.getCsrsRegistFlag()==1);
        return saleDetailInnerVm;
    }

    public static List<SaleDetailInnerVm> transform(List<SalesDetailData.SaleDataUnitInner> inners) {
        List<SaleDetailInnerVm> innerVms=new ArrayList<>();

        for (SalesDetailData.SaleDataUnitInner inner: inners) {
            innerVms.add(transform(inner));
        }
        return innerVms;
    }
}
