/*
 * Holds the signed-in user's store id, store number and user type, read only through getters.
 */
package com.selsatec.domain.model;

/**
 * 登录用户。userType：1 佳能用户，2 门店用户。
 */
public class User {

    private int storeId;
    private String storeNo;
    private int userType;

    public int getStoreId() {
        return storeId;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public int getUserType() {
        return userType;
    }
}
