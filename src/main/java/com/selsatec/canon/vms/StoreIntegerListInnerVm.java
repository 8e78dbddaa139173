/*
 * Wraps the RrrdListBean items nested under an RsdListBean of a store list model, one view model
 * per item, and carries a separate red flag for the view. The list transform maps the items in
 * order through the single transform.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.selsatec.domain.model.StoreListModel;

import java.util.ArrayList;
import java.util.List;

public class StoreIntegerListInnerVm {
    public ObservableField<StoreListModel.DataBean.RsdListBean.RrrdListBean> hostListInner = new ObservableField<>();
    /**
     * Neither transform sets this flag, so each new wrapper starts with it false until a caller
     * changes it.
     */
    public ObservableBoolean red = new ObservableBoolean();
    public static StoreIntegerListInnerVm transform(StoreListModel.DataBean.RsdListBean.RrrdListBean inner) {
        StoreIntegerListInnerVm saleDetailInnerVm = new StoreIntegerListInnerVm();
        saleDetailInnerVm.hostListInner.set(inner);
        return saleDetailInnerVm;
    }

    public static List<StoreIntegerListInnerVm> transform(List<StoreListModel.DataBean.RsdListBean.RrrdListBean> inners) {
        List<StoreIntegerListInnerVm> innerVms = new ArrayList<>();
        for (StoreListModel.DataBean.RsdListBean.RrrdListBean inner : inners) {
            innerVms.add(transform(inner));
        }
        return innerVms;
    }
}
