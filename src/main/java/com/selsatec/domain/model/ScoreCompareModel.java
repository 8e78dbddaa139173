/*
 * Read-only ranking row with an int rank, a store name and an integral kept as a String.
 */
package com.selsatec.domain.model;

/**
 * 积分对比排名中的一行。
 */
public class ScoreCompareModel {

    /**
     * Reads 0 when unset.
     */
    private int rank;
    private String storeName;
    private String integral;

    public int getRank() {
        return rank;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getIntegral() {
        return integral;
    }
}
