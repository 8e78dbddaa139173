/*
 * Read-only scan result with a code, an integral kept as a String, a list of StoreUser entries and
 * an int type.
 */
package com.selsatec.domain.model;

import java.util.List;

/**
 * 耗材扫码结果。type：1 硒鼓，2 墨盒，3 照片纸。
 */
public class ConsumableScanResult {

    private String code;
    private String integral;
    private List<StoreUser> storeUserDtoList;
    private int type;
    /**
     * Defaults to false and is the only field here a caller can change after creation, through
     * setComitFlag.
     */
    private boolean comitFlag;

    public String getCode() {
        return code;
    }

    public String getIntegral() {
        return integral;
    }

    public List<StoreUser> getStoreUserDtoList() {
        return storeUserDtoList;
    }

    public int getType() {
        return type;
    }

    public boolean isComitFlag() {
        return comitFlag;
    }

    public void setComitFlag(boolean comitFlag) {
        this.comitFlag = comitFlag;
    }
}
