/*
 * Holds one account id as a long, read through its getter.
 */
package com.selsatec.domain.model.user;

public class ProfileModel {

    private long accountId;

    public long getAccountId() {
        return accountId;
    }
}
