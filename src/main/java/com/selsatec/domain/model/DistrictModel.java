/*
 * Leaf of the region tree; it uses the same cityId and cityName field names as the city and
 * province levels, and toString returns cityName.
 */
package com.selsatec.domain.model;

/**
 * 区县。
 */
public class DistrictModel {

    private int cityId;
    private String cityName;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public String toString() {
        return cityName;
    }
}
