/*
 * Holds a list response: an envelope with error code, status and message carries a list of
 * DataBean entries, each with ids, month, status, two reward texts, a button flag, a password text
 * and its valid-time text. Unlike the detail model, both levels implement Serializable, and every
 * method is a plain getter or setter with no checks.
 */
package com.selsatec.domain.model;

import java.io.Serializable;
import java.util.List;

public class MyNoticeStockListModel implements Serializable {

    private String errorCode;
    private int status;
    private String message;
    /**
     * Kept by reference; Java serialization of this object also needs the list that was set to be
     * serializable, or writing it throws NotSerializableException.
     */
    private List<DataBean> data;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable too, since serializing the outer model writes each entry of its list.
     */
    public static class DataBean implements Serializable {

        private int activeId;
        private int enterId;
        private String activeMonth;
        private String activeStatus;
        /**
         * Rewards are held as text, so any totals must be parsed by the caller first.
         */
        private String productReward;
        private String consumableReward;
        /**
         * Stored apart from password and passwordValidTime; nothing here sets or clears one when
         * the others change.
         */
        private boolean passwordBtnFlag;
        private String password;
        private String passwordValidTime;

        public String getActiveMonth() {
            return activeMonth;
        }

        public void setActiveMonth(String activeMonth) {
            this.activeMonth = activeMonth;
        }

        public String getActiveStatus() {
            return activeStatus;
        }

        public void setActiveStatus(String activeStatus) {
            this.activeStatus = activeStatus;
        }

        public String getProductReward() {
            return productReward;
        }

        public void setProductReward(String productReward) {
            this.productReward = productReward;
        }

        public String getConsumableReward() {
            return consumableReward;
        }

        public void setConsumableReward(String consumableReward) {
            this.consumableReward = consumableReward;
        }

        public int getEnterId() {
            return enterId;
        }

        public void setEnterId(int enterId) {
            this.enterId = enterId;
        }

        public int getActiveId() {
            return activeId;
        }

        public void setActiveId(int activeId) {
            this.activeId = activeId;
        }

        public boolean isPasswordBtnFlag() {
            return passwordBtnFlag;
        }

        public void setPasswordBtnFlag(boolean passwordBtnFlag) {
            this.passwordBtnFlag = passwordBtnFlag;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPasswordValidTime() {
            return passwordValidTime;
        }

        public void setPasswordValidTime(String passwordValidTime) {
            this.passwordValidTime = passwordValidTime;
        }
    }
}
