/*
 * Holds one detailed response as a tree of plain beans. An envelope with status, error code and
 * message wraps a single DataBean, which carries one entry's ids, month, status, flags and remarks
 * plus a list of type entries. Each type entry holds rule entries, and each rule holds a list of
 * model names and a list of range rows with target, real and per-value fields. Every class only
 * stores what its setters receive and returns it unchanged, with no checks, conversion or derived
 * values. Lists are kept by reference, not copied.
 */
package com.selsatec.domain.model;

import java.util.List;

public class MyNoticeDetailStockListModel {

    /**
     * Until a setter runs, errorCode and message are null and status is 0, so this class alone
     * cannot tell an unset status from one set to 0.
     */
    private String errorCode;
    /**
     * A single DataBean, not a list; it is null until setData is called, so
     * getData().getActiveId() on an unset model throws NullPointerException.
     */
    private DataBean data;
    private String message;
    private int status;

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
     * Static nested class, so it can be created without an outer instance; it is the root of the
     * type, rule and range tree.
     */
    public static class DataBean {

        /**
         * Kept as a String with no allowed values enforced, unlike heapBtnFlag, which is a
         * boolean, and remarkFlag, which is an int.
         */
        private String reachFlag;

        public String getReachFlag() {
            return reachFlag;
        }

        public void setReachFlag(String reachFlag) {
            this.reachFlag = reachFlag;
        }

        private int activeId;
        private int enterId;
        private String activeMonth;
        private String activeStatus;
        private String needActiveProduct;
        private String needActiveDesc;
        private String remark;
        /**
         * Primitive boolean, so it reads false both when set to false and when never set.
         */
        private boolean heapBtnFlag;
        /**
         * Defaults to 0; nothing here limits its values or ties it to remark.
         */
        private int remarkFlag;
        /**
         * Holds whatever setActiveTypeList was given, null or empty included, and the getter
         * returns that same list, so changes made through it change this bean.
         */
        private List<ActiveTypeListBean> activeTypeList;

        public int getRemarkFlag() {
            return remarkFlag;
        }

        public void setRemarkFlag(int remarkFlag) {
            this.remarkFlag = remarkFlag;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getActiveId() {
            return activeId;
        }

        public void setActiveId(int activeId) {
            this.activeId = activeId;
        }

        public int getEnterId() {
            return enterId;
        }

        public void setEnterId(int enterId) {
            this.enterId = enterId;
        }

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

        public boolean isHeapBtnFlag() {
            return heapBtnFlag;
        }

        public void setHeapBtnFlag(boolean heapBtnFlag) {
            this.heapBtnFlag = heapBtnFlag;
        }

        public List<ActiveTypeListBean> getActiveTypeList() {
            return activeTypeList;
        }

        public void setActiveTypeList(List<ActiveTypeListBean> activeTypeList) {
            this.activeTypeList = activeTypeList;
        }

        public static class ActiveTypeListBean {

            private String typeId;
            private String typeName;
            /**
             * Budget is text, not a number; any arithmetic needs the caller to parse it, and a
             * null or non-numeric value passes through unchanged.
             */
            private String budget;
            private List<RuleInfoListBean> ruleInfoList;

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getBudget() {
                return budget;
            }

            public void setBudget(String budget) {
                this.budget = budget;
            }

            public List<RuleInfoListBean> getRuleInfoList() {
                return ruleInfoList;
            }

            public void setRuleInfoList(List<RuleInfoListBean> ruleInfoList) {
                this.ruleInfoList = ruleInfoList;
            }

            /**
             * One rule under a type; nothing links its two lists, so a rule may carry model names
             * with no range rows or the reverse.
             */
            public static class RuleInfoListBean {

                private int ruleId;
                /**
                 * Typed as Object, so the name may be any value or null; callers must check its
                 * runtime type before casting.
                 */
                private Object ruleName;
                /**
                 * A String rather than a boolean, so its getter is getIsNeed and readers compare
                 * its value as text.
                 */
                private String isNeed;
                private List<ModelNameListBean> modelNameList;
                private List<RuleRangeListBean> ruleRangeList;

                public int getRuleId() {
                    return ruleId;
                }

                public void setRuleId(int ruleId) {
                    this.ruleId = ruleId;
                }

                public Object getRuleName() {
                    return ruleName;
                }

                public void setRuleName(Object ruleName) {
                    this.ruleName = ruleName;
                }

                public String getIsNeed() {
                    return isNeed;
                }

                public void setIsNeed(String isNeed) {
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
                 * Wraps one model name in its own object, so the rule's list holds beans rather
                 * than plain strings.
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

                public static class RuleRangeListBean {

                    /**
                     * Every field here, counts and percentages included, is a String; comparing
                     * realSaleCount "9" with targetSaleCount "10" as text puts "9" after "10", so
                     * compare only after parsing to numbers.
                     */
                    private String reward;
                    private String heapPer;
                    private String salePer;
                    private String targetHeapCount;
                    private String targetSaleCount;
                    private String realHeapCount;
                    private String realSaleCount;

                    public String getHeapPer() {
                        return heapPer;
                    }

                    public void setHeapPer(String heapPer) {
                        this.heapPer = heapPer;
                    }

                    public String getSalePer() {
                        return salePer;
                    }

                    public void setSalePer(String salePer) {
                        this.salePer = salePer;
                    }

                    public String getRealHeapCount() {
                        return realHeapCount;
                    }

                    public void setRealHeapCount(String realHeapCount) {
                        this.realHeapCount = realHeapCount;
                    }

                    public String getTargetHeapCount() {
                        return targetHeapCount;
                    }

                    public void setTargetHeapCount(String targetHeapCount) {
                        this.targetHeapCount = targetHeapCount;
                    }

                    public String getRealSaleCount() {
                        return realSaleCount;
                    }

                    public void setRealSaleCount(String realSaleCount) {
                        this.realSaleCount = realSaleCount;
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
}
