/*
 * Carries one StoreUser, set at construction; DeleteEmployeeEvent holds the same payload type.
 */
package com.selsatec.canon.event;

import com.selsatec.domain.model.StoreUser;

public class UpdateUserInfo {

    public StoreUser storeUser;

    public UpdateUserInfo(StoreUser storeUser) {
        this.storeUser = storeUser;
    }
}
