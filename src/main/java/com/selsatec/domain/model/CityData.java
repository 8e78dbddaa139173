/*
 * Carries a version number together with a list of ProvinceModel entries, through plain getters
 * and setters with no logic.
 */
package com.selsatec.domain.model;

import java.util.List;

public class CityData {

    /**
     * Defaults to 0 when unset.
     */
    private int cityVersion;
    private List<ProvinceModel> cityList;

    public int getCityVersion() {
        return cityVersion;
    }

    public void setCityVersion(int cityVersion) {
        this.cityVersion = cityVersion;
    }

    public List<ProvinceModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<ProvinceModel> cityList) {
        this.cityList = cityList;
    }
}
