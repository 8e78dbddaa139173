/*
 * Store counterpart of the employee quarterly list, with the same envelope and entry fields plus a
 * rewardIntegral String per entry.
 */
package com.selsatec.domain.model;

import java.util.List;

public class MyNoticeQuarterlyBonusStoreListModel {

    /**
     * data is null, not empty, until filled; errorCode sits beside it at the top level.
     */
    private List<DataBean> data;
    private String errorCode;

    public List<DataBean> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public static class DataBean {

        private int enterId;
        private String activeMonth;
        private String activeStatus;
        private String rewardIntegral;

        public int getEnterId() {
            return enterId;
        }

        public String getActiveMonth() {
            return activeMonth;
        }

        public String getActiveStatus() {
            return activeStatus;
        }

        public String getRewardIntegral() {
            return rewardIntegral;
        }
    }
}
