/*
 * Wraps each MyNoticeQuarterlyBonusEmployeeListModel in an observable field, so data-bound views
 * read it through hostData. The list overload converts every element in order by calling the
 * single-item overload and returns a new list of equal size.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeQuarterlyBonusEmployeeListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeQuarterlyBonusEmployeeListVm {
    public ObservableField<MyNoticeQuarterlyBonusEmployeeListModel> hostData= new ObservableField<>();
    public static MyNoticeQuarterlyBonusEmployeeListVm transform(MyNoticeQuarterlyBonusEmployeeListModel noticeName){
        MyNoticeQuarterlyBonusEmployeeListVm hostListVm=new MyNoticeQuarterlyBonusEmployeeListVm();
        hostListVm.hostData.set(noticeName);
        return hostListVm;
    }
    /**
     * An empty list gives an empty result, and a null list throws NullPointerException.
     */
    public static List<MyNoticeQuarterlyBonusEmployeeListVm> transform(List<MyNoticeQuarterlyBonusEmployeeListModel> activityList){
        List<MyNoticeQuarterlyBonusEmployeeListVm> songListVms=new ArrayList<>();
        for (MyNoticeQuarterlyBonusEmployeeListModel unit: activityList) {
            songListVms.add(transform(unit));
        }
        return songListVms;
    }
}
