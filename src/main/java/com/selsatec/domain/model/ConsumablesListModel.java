/*
 * Maps a response envelope in which a status code, an error code and a message wrap a DataBean
 * payload. The payload holds one activity period's ids, sign-up details and a list of rule
 * entries. Each rule names its models and carries a ladder of target and reward ranges. Only
 * getters and setters exist, so checking status before reading data and parsing the String counts
 * fall to callers. The nested types match HostListModel's field for field but are separate
 * classes, so an instance of one cannot be passed where the other is expected.
 */
package com.selsatec.domain.model;

import java.util.List;

/**
 * 任务单下拉列表获取数据页面接口返回类型接入（无需输入编码）
 */
public class ConsumablesListModel {

    /**
     * Null until set; reading nested fields through getData() without a null check throws
     * NullPointerException when the payload is absent.
     */
    private DataBean data;
    private String errorCode;
    /**
     * An int, so a missing status reads as 0.
     */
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
     * activeId, lastActiveId and nextActiveId are three independent ints that each read 0 when
     * absent, so 0 cannot be told apart from a missing id.
     */
    public static class DataBean {

        private String activeMonth;
        private int activeId;
        private int lastActiveId;
        private int nextActiveId;
        private String signUpTime;
        private String needActiveProduct;
        private String needActiveDesc;
        private int typeId;
        /**
         * Held as a String rather than a boolean, so its values must be compared as text.
         */
        private String signUpBtnFlag;
        private String signUpErrMsg;
        /**
         * Null until set; each entry is one rule with its own model list and range ladder.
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
         * One rule entry: ruleId and isNeed are ints that default to 0, and both lists are null
         * until set.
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
             * Holds a single model name; the list stores these wrappers rather than plain Strings.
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

            /**
             * One step of a range. The targets and the reward are Strings, so numeric comparison
             * needs parsing, because as text "10" sorts before "9".
             */
            public static class RuleRangeListBean {

                private String targetSaleCount;
                private String targetHeapCount;
                private String reward;
                /**
                 * Under JavaBeans naming, isRed() and setRed name the property "red" while the
                 * field is named isRed. A mapper that reads fields sees isRed, and one that uses
                 * accessors sees red.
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
        }
    }
}
