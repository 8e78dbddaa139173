/*
 * Maps a response envelope of status, error code and message around a DataBean that describes one
 * activity period. The payload gives the period's month, its id and neighbouring ids, the sign-up
 * time and button state, product notes, and a list of rule entries. Each rule carries its model
 * names and a ladder of sale and heap targets with rewards. The class does no work of its own, so
 * checking status before reading data and parsing the String counts are left to callers. Its
 * nested types repeat ConsumablesListModel's field for field but are distinct classes, so a change
 * to one shape is not reflected in the other.
 */
package com.selsatec.domain.model;

import java.util.List;

public class HostListModel {

    /**
     * Null until set; chaining calls through getData() without a check throws when the payload is
     * absent.
     */
    private DataBean data;
    /**
     * errorCode is a String while status is an int that defaults to 0, so a missing status and a
     * status of 0 look the same.
     */
    private String errorCode;
    private int status;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * The three ids are ints, each 0 when absent. lastActiveId and nextActiveId are separate
     * fields and are not computed from activeId, so with activeId 5 the neighbours need not be 4
     * and 6.
     */
    public static class DataBean {

        /**
         * 月份
         */
        private String activeMonth;
        /**
         * 届别id
         */
        private int activeId;
        /**
         * 上一次届别id
         */
        private int lastActiveId;
        /**
         * 下一次届别id
         */
        private int nextActiveId;
        /**
         * A String with no format check; comparing it as a time needs parsing.
         */
        private String signUpTime;
        /**
         * 产品说明
         */
        private String needActiveProduct;
        /**
         * 产品注意事项
         */
        private String needActiveDesc;
        private int typeId;
        /**
         * signUpBtnFlag is a String, and signUpErrMsg is a separate text beside it; nothing here
         * links the two.
         */
        private String signUpBtnFlag;
        private String signUpErrMsg;
        /**
         * Null until set; an empty list and a missing one are distinct states that a caller has to
         * handle.
         */
        private List<AhgdListBean> ahgdList;

        public String getActiveMonth() {
            return activeMonth;
        }

        public void setActiveMonth(String activeMonth) {
            this.activeMonth = activeMonth;
        }

        public int getActiveId() {
            return activeId;
        }

        public void setActiveId(int activeId) {
            this.activeId = activeId;
        }

        public int getLastActiveId() {
            return lastActiveId;
        }

        public void setLastActiveId(int lastActiveId) {
            this.lastActiveId = lastActiveId;
        }

        public int getNextActiveId() {
            return nextActiveId;
        }

        public void setNextActiveId(int nextActiveId) {
            this.nextActiveId = nextActiveId;
        }

        public String getSignUpTime() {
            return signUpTime;
        }

        public void setSignUpTime(String signUpTime) {
            this.signUpTime = signUpTime;
        }

        public String getNeedActiveProduct() {
            return needActiveProduct;
        }

        public void setNeedActiveProduct(String needActiveProduct) {
            this.needActiveProduct = needActiveProduct;
        }

        public String getNeedActiveDesc() {
            return needActiveDesc;
        }

        public void setNeedActiveDesc(String needActiveDesc) {
            this.needActiveDesc = needActiveDesc;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getSignUpBtnFlag() {
            return signUpBtnFlag;
        }

        public void setSignUpBtnFlag(String signUpBtnFlag) {
            this.signUpBtnFlag = signUpBtnFlag;
        }

        public String getSignUpErrMsg() {
            return signUpErrMsg;
        }

        public void setSignUpErrMsg(String signUpErrMsg) {
            this.signUpErrMsg = signUpErrMsg;
        }

        public List<AhgdListBean> getAhgdList() {
            return ahgdList;
        }

        public void setAhgdList(List<AhgdListBean> ahgdList) {
            this.ahgdList = ahgdList;
        }

        /**
         * One rule entry. ruleId and isNeed default to 0, and isNeed is an int rather than a
         * boolean, so any value other than the expected codes passes through unchecked.
         */
        public static class AhgdListBean {

            private int ruleId;
            private int isNeed;
            private List<ModelNameListBean> modelNameList;
            private List<RuleRangeListBean> ruleRangeList;

            public int getRuleId() {
                return ruleId;
            }

            public void setRuleId(int ruleId) {
                this.ruleId = ruleId;
            }

            public int getIsNeed() {
                return isNeed;
            }

            public void setIsNeed(int isNeed) {
                this.isNeed = isNeed;
            }

            public List<ModelNameListBean> getModelNameList() {
                return modelNameList;
            }

            public void setModelNameList(List<ModelNameListBean> modelNameList) {
                this.modelNameList = modelNameList;
            }

            public List<RuleRangeListBean> getRuleRangeList() {
                return ruleRangeList;
            }

            public void setRuleRangeList(List<RuleRangeListBean> ruleRangeList) {
                this.ruleRangeList = ruleRangeList;
            }

            /**
             * One range step with sale and heap targets and a reward, all Strings. A numeric test
             * such as sales reaching a target must parse both, since as text "100" sorts before
             * "20".
             */
            public static class RuleRangeListBean {

                private String targetSaleCount;
                private String targetHeapCount;
                private String reward;
                /**
                 * The field is isRed, but the JavaBeans accessors isRed() and setRed(boolean)
                 * expose a property named red. Field-based and accessor-based mappers therefore
                 * use different names.
                 */
                private boolean isRed;

                public boolean isRed() {
                    return isRed;
                }

                public void setRed(boolean red) {
                    isRed = red;
                }

                public String getTargetHeapCount() {
                    return targetHeapCount;
                }

                public void setTargetHeapCount(String targetHeapCount) {
                    this.targetHeapCount = targetHeapCount;
                }

                public String getTargetSaleCount() {
                    return targetSaleCount;
                }

                public void setTargetSaleCount(String targetSaleCount) {
                    this.targetSaleCount = targetSaleCount;
                }

                public String getReward() {
                    return reward;
                }

                public void setReward(String reward) {
                    this.reward = reward;
                }
            }

            /**
             * Wraps a single model name; the list holds these objects rather than bare Strings.
             */
            public static class ModelNameListBean {

                private String modelName;

                public String getModelName() {
                    return modelName;
                }

                public void setModelName(String modelName) {
                    this.modelName = modelName;
                }
            }
        }
    }
}
