/*
 * Holds one month's reconciliation record and its per-sale detail rows, with getters and setters
 * and no logic. The outer class carries month-level values (amounts, reconciliation time, status,
 * group) and a list of DataUnit rows. Each DataUnit describes a single sold item with its amounts,
 * dates, objection fields and a button state. Every amount is kept as a String, so any arithmetic
 * or comparison must parse it first, and nothing here checks that the outer totals agree with the
 * rows.
 */
package com.selsatec.domain.model;

import java.util.List;

public class CheckPointData {
    /**
     * Defaults to false when never set; no method here reads or derives it.
     */
    private boolean flag;
    /**
     * 金额范围
     */
    private String entryIntegral;
    /**
     * Stored as an unparsed String; no format is checked here.
     */
    private String yearMonth;
    /**
     * 实际金额：选择客观原因抵扣外的金额，默认值是金额范围金额减去移库/消耗品抵扣金额
     */
    private String actualIntegral;
    /**
     * 是否有门店经理核对App(检测) 1=Y，0=N）
     */
    private int balanceStatus;
    /**
     * 对账时间
     */
    private String confirmMonth;
    /**
     * （可扣积分）抵扣积分
     */
    private String deductibleIntegral;
    /**
     * 对账组别1.高收益 2.负收益 3.中收益 4.非预核算权益
     */
    private String monthsFlag;
    /**
     * Null until set; holds the item-level DataUnit rows behind the month-level amounts above.
     */
    private List<DataUnit> integralConfirmDetailDtoList;

    /**
     * The default described on the field is not applied here; the value is whatever a caller or
     * deserializer last set, or null.
     */
    public String getActualIntegral() {
        return actualIntegral;
    }

    public void setActualIntegral(String actualIntegral) {
        this.actualIntegral = actualIntegral;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * An int, so an unset status reads as 0, the N code in the field's note; a missing value and
     * an explicit 0 cannot be told apart.
     */
    public int getBalanceStatus() {
        return balanceStatus;
    }

    public void setBalanceStatus(int balanceStatus) {
        this.balanceStatus = balanceStatus;
    }

    public String getConfirmMonth() {
        return confirmMonth;
    }

    public void setConfirmMonth(String confirmMonth) {
        this.confirmMonth = confirmMonth;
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

    public String getMonthsFlag() {
        return monthsFlag;
    }

    public void setMonthsFlag(String monthsFlag) {
        this.monthsFlag = monthsFlag;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public List<DataUnit> getIntegralConfirmDetailDtoList() {
        return integralConfirmDetailDtoList;
    }

    public void setIntegralConfirmDetailDtoList(List<DataUnit> integralConfirmDetailDtoList) {
        this.integralConfirmDetailDtoList = integralConfirmDetailDtoList;
    }

    /**
     * One item row in the month's detail list. Every field defaults to null except btnFlag, which
     * defaults to 0.
     */
    public static class DataUnit {
        /**
         * A second identifier next to id; the two are independent fields and neither is derived
         * from the other.
         */
        private String detailId;
        /**
         * 新建的需要传
         */
        private String id;
        /**
         * 销售时间
         */
        private String saleDate;
        /**
         * 实际金额，其中不包含被门店经理置为无效的金额
         */
        private String actualIntegral;
        /**
         * 产品类别，主品或者配件
         */
        private String productType;
        /**
         * sn
         */
        private String sn;
        /**
         * 客观原因，是否有异议1=Y，0=N）
         */
        private String objectionFlag;
        /**
         * 销售日期，可以当做是录入时间
         */
        private String saleTime;
        /**
         * 产品
         */
        private String modelName;
        /**
         * 金额
         */
        private String modelIntegral;

        /**
         * 最后一次修改的时间
         */
        private String lastInputTime;

        /**
         * 门店经理是否作废，1为状态，0为页面的按钮状态
         */
        private int btnFlag;

        /**
         * repeatReason, objectionExplan and objectionVoucher are free-form Strings with no check
         * here. They sit beside objectionFlag, which is also a String, so its 1 and 0 codes must
         * be compared as text.
         */
        private String repeatReason;

        private String objectionExplan;

        private String objectionVoucher;

        /**
         * An unset btnFlag reads as 0, the same value the field note gives for the page-button
         * state, so a missing value looks like an explicit 0.
         */
        public int getBtnFlag() {
            return btnFlag;
        }

        public void setBtnFlag(int btnFlag) {
            this.btnFlag = btnFlag;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDetailId() {
            return detailId;
        }

        public String getSaleDate() {
            return saleDate;
        }

        public void setSaleDate(String saleDate) {
            this.saleDate = saleDate;
        }

        /**
         * Row-level amount, separate from the outer class's actualIntegral; nothing here sums the
         * rows into that total.
         */
        public String getActualIntegral() {
            return actualIntegral;
        }

        public void setActualIntegral(String actualIntegral) {
            this.actualIntegral = actualIntegral;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getObjectionFlag() {
            return objectionFlag;
        }

        public void setObjectionFlag(String objectionFlag) {
            this.objectionFlag = objectionFlag;
        }

        /**
         * saleTime and saleDate are two separate Strings, and no link between them is enforced.
         */
        public String getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(String saleTime) {
            this.saleTime = saleTime;
        }

        public String getRepeatReason() {
            return repeatReason;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getModelIntegral() {
            return modelIntegral;
        }

        public void setModelIntegral(String modelIntegral) {
            this.modelIntegral = modelIntegral;
        }

        /**
         * Writes the same field that getDetailId reads, even though the two methods are declared
         * apart.
         */
        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public void setRepeatReason(String repeatReason) {
            this.repeatReason = repeatReason;
        }

        public String getLastInputTime() {
            return lastInputTime;
        }

        public void setLastInputTime(String lastInputTime) {
            this.lastInputTime = lastInputTime;
        }

        public String getObjectionExplan() {
            return objectionExplan;
        }

        public void setObjectionExplan(String objectionExplan) {
            this.objectionExplan = objectionExplan;
        }

        public String getObjectionVoucher() {
            return objectionVoucher;
        }

        public void setObjectionVoucher(String objectionVoucher) {
            this.objectionVoucher = objectionVoucher;
        }
    }
}
