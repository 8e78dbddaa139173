/*
 * Read-only store-side monthly detail: active month, status text, reward integral, rule details
 * and prizes. The layout matches MyNoticeDetailEmployeeListModel, but its nested classes are
 * separate types, so objects of the two models cannot be assigned to each other. Its PrizeListBean
 * adds a boolean flag next to currentFlag.
 */
package com.selsatec.domain.model;

import java.util.List;

public class MyNoticeDetailStoreListModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String activeMonth;
        private String activeStatusStr;
        /**
         * rewardIntegral is a String, so it must be parsed before any arithmetic.
         */
        private String rewardIntegral;
        private List<DetailListBean> detailList;
        private List<PrizeListBean> prizeList;

        public String getActiveMonth() {
            return activeMonth;
        }

        public String getActiveStatusStr() {
            return activeStatusStr;
        }

        public String getRewardIntegral() {
            return rewardIntegral;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public List<PrizeListBean> getPrizeList() {
            return prizeList;
        }

        public static class DetailListBean {

            private String ruleName;
            private String ruleModels;
            private String necessaryModels;
            private String necessaryDesc;
            /**
             * Nothing here clamps realSales to maxRange; 12 against 10 gives a ratio above 1.
             */
            private int realSales;
            private int maxRange;
            private String status;
            private String statusStr;
            /**
             * Tiers keep the order they were filled in; no sorting by saleCount is done here.
             */
            private List<RuleRangeListBean> ruleRangeList;

            public String getRuleName() {
                return ruleName;
            }

            public String getRuleModels() {
                return ruleModels;
            }

            public String getNecessaryModels() {
                return necessaryModels;
            }

            public String getNecessaryDesc() {
                return necessaryDesc;
            }

            public int getRealSales() {
                return realSales;
            }

            public int getMaxRange() {
                return maxRange;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public List<RuleRangeListBean> getRuleRangeList() {
                return ruleRangeList;
            }

            public static class RuleRangeListBean {

                /**
                 * An unset saleCount reads 0, which cannot be told apart from a real zero tier.
                 */
                private int saleCount;
                private String reward;

                public int getSaleCount() {
                    return saleCount;
                }

                public String getReward() {
                    return reward;
                }
            }
        }

        public static class PrizeListBean {

            private String prizesName;
            private String integralRang;
            private boolean currentFlag;
            /**
             * flag and currentFlag are independent booleans, both false by default; neither is
             * derived from the other.
             */
            private boolean flag;

            public String getPrizesName() {
                return prizesName;
            }

            public String getIntegralRang() {
                return integralRang;
            }

            public boolean isCurrentFlag() {
                return currentFlag;
            }

            public boolean isFlag() {
                return flag;
            }
        }
    }
}
