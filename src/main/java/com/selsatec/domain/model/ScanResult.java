/*
 * Carries the result of a scan: a flag, a list of StoreUser entries, a product model text and an
 * integral text, each stored and returned unchanged by plain getters and setters.
 */
package com.selsatec.domain.model;

import java.util.List;

public class ScanResult {

    private boolean comitFlag;
    /**
     * Null until set; the getter returns the held list itself, not a copy.
     */
    private List<StoreUser> storeUserDtoList;
    private String productModel;
    private String integral;


    public boolean isComitFlag() {
        return comitFlag;
    }

    public void setComitFlag(boolean comitFlag) {
        this.comitFlag = comitFlag;
    }

    public List<StoreUser> getStoreUserDtoList() {
        return storeUserDtoList;
    }

    public void setStoreUserDtoList(List<StoreUser> storeUserDtoList) {
        this.storeUserDtoList = storeUserDtoList;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
