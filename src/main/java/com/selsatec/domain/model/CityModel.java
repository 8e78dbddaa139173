/*
 * Read-only city node holding an id, a name and a list of DistrictModel entries.
 */
package com.selsatec.domain.model;

import java.util.List;

/**
 * 市；cityList 是其下的区县。
 */
public class CityModel {

    private int cityId;
    private List<DistrictModel> cityList;
    private String cityName;

    public int getCityId() {
        return cityId;
    }

    public List<DistrictModel> getCityList() {
        return cityList;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public String toString() {
        // Returns null when cityName was never set, so a list showing this object gets no name.
        return cityName;
    }
}
