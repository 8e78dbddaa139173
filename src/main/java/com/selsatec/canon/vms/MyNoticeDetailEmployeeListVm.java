/*
 * Wraps a whole MyNoticeDetailStoreListModel in an observable field for data binding, one view
 * model per model. The list overload calls the single-item overload for each element in order and
 * builds a new list.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailStoreListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailEmployeeListVm {
    public ObservableField<MyNoticeDetailStoreListModel> hostData = new ObservableField<>();
    public static MyNoticeDetailEmployeeListVm transform(MyNoticeDetailStoreListModel noticeName){
       MyNoticeDetailEmployeeListVm hostListVm=new MyNoticeDetailEmployeeListVm();
       hostListVm.hostData.set(noticeName);
        return hostListVm;
    }
    /**
     * An empty list yields an empty result, and a null list throws NullPointerException when the
     * loop starts.
     */
    public static List<MyNoticeDetailEmployeeListVm> transform(List<MyNoticeDetailStoreListModel> activityList){
        List<MyNoticeDetailEmployeeListVm> songListVms=new ArrayList<>();
        for (MyNoticeDetailStoreListModel unit: activityList) {
            songListVms.add(transform(unit));
        }
        return songListVms;
    }
}
