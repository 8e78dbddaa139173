/*
 * Top of the region tree, which runs from province to CityModel to DistrictModel; all three levels
 * use cityId and cityName fields.
 */
package com.selsatec.domain.model;

import java.util.List;

/**
 * 省；cityList 是其下的市。toString 给选择器显示名称。
 */
public class ProvinceModel {

    private int cityId;
    private List<CityModel> cityList;
    private String cityName;

    public int getCityId() {
        return cityId;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public String toString() {
        // Returns null if cityName was never set.
        return cityName;
    }
}
