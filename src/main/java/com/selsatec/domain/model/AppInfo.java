/*
 * Holds app update information as read-only fields: an Android file name, the curentVersionName,
 * an int forceUpdateFlag and an update description.
 */
package com.selsatec.domain.model;

public class AppInfo {

    private String androidFileName;
    private String curentVersionName;
    /**
     * Primitive int, so it reads 0 when never assigned; no flag value is interpreted here.
     */
    private int forceUpdateFlag;
    private String updateDescription;

    public String getAndroidFileName() {
        return androidFileName;
    }

    public String getCurentVersionName() {
        return curentVersionName;
    }

    public int getForceUpdateFlag() {
        return forceUpdateFlag;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }
}
