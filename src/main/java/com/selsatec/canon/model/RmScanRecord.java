/*
 * Realm-persisted scan record keyed by serial number sn. It holds a type code, product model,
 * input time, a decoded consume string, the intergral value, a store id and a list of linked
 * RmSaleUser records. It is a plain getter and setter bean, and Realm handles storage of every
 * field.
 */
package com.selsatec.canon.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RmScanRecord extends RealmObject {
    /**
     * Realm primary key: two records in the same Realm cannot share an sn, and Realm's
     * update-style inserts use it to find the existing record.
     */
    @PrimaryKey
    private String sn;
    private int type;
    private String productmodel;
    private String inputTime;
    private String consumeDecoded;
    /**
     * Stored as a String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String intergral;
    private int storeId;
    /**
     * Realm relationship list: entries are links to RmSaleUser objects rather than embedded
     * copies, so one user can be linked from several scan records.
     */
    private RealmList<RmSaleUser> saleUsers;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getConsumeDecoded() {
        return consumeDecoded;
    }

    public void setConsumeDecoded(String consumeDecoded) {
        this.consumeDecoded = consumeDecoded;
    }

    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getProductmodel() {
        return productmodel;
    }

    public void setProductmodel(String productmodel) {
        this.productmodel = productmodel;
    }

    public String getIntergral() {
        return intergral;
    }

    public void setIntergral(String intergral) {
        this.intergral = intergral;
    }

    public RealmList<RmSaleUser> getSaleUsers() {
        return saleUsers;
    }

    public void setSaleUsers(RealmList<RmSaleUser> saleUsers) {
        this.saleUsers = saleUsers;
    }
}
