/*
 * Wraps each data bean of the quarterly-bonus store list model in an observable field. The field
 * is named data rather than hostData, so bindings must use that name. The list overload maps
 * elements in order through the single-item overload into a new list.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeQuarterlyBonusStoreListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeQuarterlyBonusStoreListVm {
    public ObservableField<MyNoticeQuarterlyBonusStoreListModel.DataBean> data = new ObservableField<>();
    public static MyNoticeQuarterlyBonusStoreListVm transform(MyNoticeQuarterlyBonusStoreListModel.DataBean noticeName){
       MyNoticeQuarterlyBonusStoreListVm hostListVm=new MyNoticeQuarterlyBonusStoreListVm();
       hostListVm.data.set(noticeName);
        return hostListVm;
    }
    /**
     * A null input throws NullPointerException, and an empty input gives an empty list.
     */
    public static List<MyNoticeQuarterlyBonusStoreListVm> transform(List<MyNoticeQuarterlyBonusStoreListModel.DataBean> activityList){
        List<MyNoticeQuarterlyBonusStoreListVm> songListVms=new ArrayList<>();
        for (MyNoticeQuarterlyBonusStoreListModel.DataBean unit: activityList) {
            songListVms.add(transform(unit));
        }
        return songListVms;
    }
}
