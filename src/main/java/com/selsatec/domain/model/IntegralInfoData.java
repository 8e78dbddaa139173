/*
 * Holds an integral summary made of two top-level String totals and a list of per-month
 * IntegralInfoUnit rows. Each row has entry, reward, actual and deductible amounts, a month and a
 * status. It only stores values through getters and setters, and no total is computed from the
 * rows.
 */
package com.selsatec.domain.model;

import java.util.List;

public class IntegralInfoData {

    /**
     * Null until set; each element is one month's row.
     */
    private List<IntegralInfoUnit> integralListDtoList;
    /**
     * Both totals are Strings, so summing or comparing them needs parsing first.
     */
    private String exchangeIntegral;
    private String expiringIntegral;

    public String getExchangeIntegral() {
        return exchangeIntegral;
    }

    public void setExchangeIntegral(String exchangeIntegral) {
        this.exchangeIntegral = exchangeIntegral;
    }

    public String getExpiringIntegral() {
        return expiringIntegral;
    }

    public void setExpiringIntegral(String expiringIntegral) {
        this.expiringIntegral = expiringIntegral;
    }

    public List<IntegralInfoUnit> getIntegralListDtoList() {
        return integralListDtoList;
    }

    public void setIntegralListDtoList(List<IntegralInfoUnit> integralListDtoList) {
        this.integralListDtoList = integralListDtoList;
    }

    /**
     * Every field here, balanceStatus included, is a String that defaults to null. CheckPointData
     * keeps balanceStatus as an int, so values moved between the two need conversion, and here the
     * codes must be compared as the text "0" and "1".
     */
    public static class IntegralInfoUnit {
        /**
         * 金额范围
         */
        private String entryIntegral;
        /**
         * 激励范围
         */
        private String rewardIntegral;
        /**
         * 实际金额
         */
        private String actualIntegral;
        /**
         * （可扣积分）抵扣积分
         */
        private String deductibleIntegral;
        /**
         * 发放月份
         */
        private String yearMonth;
        /**
         * 状态/是否随机验证0：已核对 1：未核对
         */
        private String balanceStatus;

        public String getActualIntegral() {
            return actualIntegral;
        }

        public void setActualIntegral(String actualIntegral) {
            this.actualIntegral = actualIntegral;
        }

        public String getBalanceStatus() {
            return balanceStatus;
        }

        public void setBalanceStatus(String balanceStatus) {
            this.balanceStatus = balanceStatus;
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

        public String getRewardIntegral() {
            return rewardIntegral;
        }

        public void setRewardIntegral(String rewardIntegral) {
            this.rewardIntegral = rewardIntegral;
        }

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }
    }
}
