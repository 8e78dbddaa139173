/*
 * Holds three integral totals for a yearMonth plus a list of Unit detail records, as a plain
 * mutable bean with getters, setters and no logic. Every value, including the totals and the
 * dates, is kept as a String with no parsing or checking, so any arithmetic or date handling falls
 * to callers. Nothing is computed from the detail list; the totals and the list are set
 * independently and need not agree.
 */
package com.selsatec.domain;

import java.util.List;

public class PointDetailModel {

    /**
     * All three totals are strings. Each field starts as null until its setter runs, and no setter
     * rejects null or checks the format.
     */
    private String actualIntegral;
    private String deductibleIntegral;
    private String entryIntegral;
    /**
     * No format is enforced; the value is stored exactly as given.
     */
    private String yearMonth;
    /**
     * Null until set. The getter hands back the same list object the setter stored, so changing
     * that list changes this model.
     */
    private List<Unit> integralDetailDtoList;

    public String getActualIntegral() {
        return actualIntegral;
    }

    public void setActualIntegral(String actualIntegral) {
        this.actualIntegral = actualIntegral;
    }

    public String getDeductibleIntegral() {
        return deductibleIntegral;
    }

    public void setDeductibleIntegral(String deductibleIntegral) {
        this.deductibleIntegral = deductibleIntegral;
    }

    public String getEntryIntegral() {
        return entryIntegral;
    }

    public void setEntryIntegral(String entryIntegral) {
        this.entryIntegral = entryIntegral;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public List<Unit> getIntegralDetailDtoList() {
        return integralDetailDtoList;
    }

    /**
     * Stores the reference without copying, so later edits the caller makes to the list show up
     * here.
     */
    public void setIntegralDetailDtoList(List<Unit> integralDetailDtoList) {
        this.integralDetailDtoList = integralDetailDtoList;
    }

    /**
     * Static nested, so a Unit can be created without an outer PointDetailModel. Each Unit
     * describes one detail entry, again entirely as strings with no validation and with null as
     * the default for every field.
     */
    public static class Unit {

        private String actualIntegral;
        private String lastInputTime;
        private String modelIntegral;
        private String modelName;
        private String productType;
        private String repeatReason;
        private String saleDate;
        private String saleTime;
        private String sn;

        public String getActualIntegral() {
            return actualIntegral;
        }

        public void setActualIntegral(String actualIntegral) {
            this.actualIntegral = actualIntegral;
        }

        public String getLastInputTime() {
            return lastInputTime;
        }

        public void setLastInputTime(String lastInputTime) {
            this.lastInputTime = lastInputTime;
        }

        public String getModelIntegral() {
            return modelIntegral;
        }

        public void setModelIntegral(String modelIntegral) {
            this.modelIntegral = modelIntegral;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getRepeatReason() {
            return repeatReason;
        }

        public void setRepeatReason(String repeatReason) {
            this.repeatReason = repeatReason;
        }

        public String getSaleDate() {
            return saleDate;
        }

        public void setSaleDate(String saleDate) {
            this.saleDate = saleDate;
        }

        public String getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(String saleTime) {
            this.saleTime = saleTime;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
