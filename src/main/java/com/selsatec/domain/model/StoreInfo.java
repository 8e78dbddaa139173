/*
 * Holds one store's record: codes and names, a certification level, three int ids for the store's
 * region levels, a street address and contact details. It has only getters, so an instance is read
 * exactly as its fields were filled.
 */
package com.selsatec.domain.model;

/**
 * 门店信息；countryId 是区县 id。
 */
public class StoreInfo {

    private int storeId;
    private String storeCode;
    private String storeName;
    private String hqName;
    private String rhqName;
    private String certificationLevel;
    /**
     * The three region ids are primitives, so an unset one reads 0 rather than null.
     */
    private int provinceId;
    private int cityId;
    private int countryId;
    private String address;
    private String linkName;
    private String phone;
    /**
     * phone and mobile are separate text fields, and neither is checked for format here.
     */
    private String mobile;
    private String email;

    public int getStoreId() {
        return storeId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getHqName() {
        return hqName;
    }

    public String getRhqName() {
        return rhqName;
    }

    public String getCertificationLevel() {
        return certificationLevel;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getAddress() {
        return address;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getPhone() {
        return phone;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
