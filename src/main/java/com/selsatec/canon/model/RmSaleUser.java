/*
 * Realm-persisted record of one sale user's id, Chinese name, sex and mobile, plus a static
 * converter that copies these four values into a domain StoreUser.
 */
package com.selsatec.canon.model;

import com.selsatec.domain.model.StoreUser;

import io.realm.RealmObject;

public class RmSaleUser extends RealmObject {
    private int userId;
    private String cnName;
    private String sex;
    private String mobile;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    /**
     * Builds a new StoreUser field by field, so the argument must be non-null because its getters
     * are called directly. Only primitive and immutable String values are copied, so editing the
     * returned StoreUser never changes the Realm record.
     */
    public static StoreUser convert(RmSaleUser rmSaleUser) {
        StoreUser storeUser = new StoreUser();
        storeUser.setUserId(rmSaleUser.getUserId());
        storeUser.setCnName(rmSaleUser.getCnName());
        storeUser.setMobile(rmSaleUser.getMobile());
        storeUser.setSex(rmSaleUser.getSex());

        return storeUser;
    }


}
