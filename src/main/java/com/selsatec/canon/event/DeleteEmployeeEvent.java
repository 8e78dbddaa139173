/*
 * Carries one StoreUser, set at construction, in a public mutable field.
 */
package com.selsatec.canon.event;

import com.selsatec.domain.model.StoreUser;

public class DeleteEmployeeEvent {

    public StoreUser storeUser;

    public DeleteEmployeeEvent(StoreUser storeUser) {
        this.storeUser = storeUser;
    }
}
