/*
 * Plain in-memory bean, not a Realm object, with the same kind of scan fields as RmScanRecord
 * under other names: afterDecoded, snNumber and modelName in place of consumeDecoded, sn and
 * productmodel.
 */
package com.selsatec.canon.model;

public class UnRecordModel {
    private String afterDecoded;
    /**
     * Kept as an int, as in RmScanRecord, so the type can be copied across without conversion.
     */
    private int type;
    private String snNumber;
    private String modelName;
    private String inputTime;


    public String getAfterDecoded() {
        return afterDecoded;
    }

    public void setAfterDecoded(String afterDecoded) {
        this.afterDecoded = afterDecoded;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSnNumber() {
        return snNumber;
    }

    public void setSnNumber(String snNumber) {
        this.snNumber = snNumber;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getInputTime() {
        return inputTime;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }
}
