/*
 * Wraps a whole MyNoticeDetailStoreListModel in an observable field. This is the same mapping that
 * MyNoticeDetailEmployeeListVm performs on the same model type. The list overload applies the
 * single-item overload to each element in order.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.MyNoticeDetailStoreListModel;

import java.util.ArrayList;
import java.util.List;

public class MyNoticeDetailStoreListVm {
    public ObservableField<MyNoticeDetailStoreListModel> hostData = new ObservableField<>();
    public static MyNoticeDetailStoreListVm transform(MyNoticeDetailStoreListModel noticeName){
       MyNoticeDetailStoreListVm hostListVm=new MyNoticeDetailStoreListVm();
       hostListVm.hostData.set(noticeName);
        return hostListVm;
    }
    /**
     * Returns a new list. A null input throws NullPointerException in the loop.
     */
    public static List<MyNoticeDetailStoreListVm> transform(List<MyNoticeDetailStoreListModel> activityList){
        List<MyNoticeDetailStoreListVm> songListVms=new ArrayList<>();
        for (MyNoticeDetailStoreListModel unit: activityList) {
            songListVms.add(transform(unit));
        }
        return songListVms;
    }
}
