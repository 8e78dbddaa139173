/*
 * Wraps store users for binding and derives a display label for sex. The list transform runs the
 * single transform on each user, so every wrapper has both fields set.
 */
package com.selsatec.canon.vms;

import android.databinding.ObservableField;

import com.selsatec.domain.model.StoreUser;

import java.util.ArrayList;
import java.util.List;

public class StoreUserVm {
    public ObservableField<StoreUser> storeUser = new ObservableField<>();
    public ObservableField<String> sex = new ObservableField<>();
    public static StoreUserVm transform(StoreUser storeUser) {
        StoreUserVm userVm = new StoreUserVm();
        userVm.storeUser.set(storeUser);
        // A sex value of "1" gives 男, and any other value gives 女. The user and its sex must be
        // non-null, because equals is called on the sex value.
        if(storeUser.getSex().equals("1")){
            userVm.sex.set("男");
        }else{
            userVm.sex.set("女");
        }
        return userVm;
    }

    public static List<StoreUserVm> transform(List<StoreUser> storeUsers) {
        List<StoreUserVm> storeUserVms = new ArrayList<>();
        for (StoreUser user : storeUsers) {
            storeUserVms.add(transform(user));
        }
        return storeUserVms;
    }
}
