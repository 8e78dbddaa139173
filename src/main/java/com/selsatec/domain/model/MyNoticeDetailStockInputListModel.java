/*
 * Describes heap display inputs grouped by active heap type: each ActiveHeapTypeListBean has a
 * type id and name and a list of HeapInfoListBean rules. Each rule holds a String ruleId, an int
 * isNeed, model names, target heap counts and real heap counts. Unlike the other models here, the
 * target and real count classes have setters, so callers can mark a target red and edit real
 * counts in place.
 */
package com.selsatec.domain.model;

import java.util.List;

public class MyNoticeDetailStockInputListModel {

    private DataBean data;
    private String errorCode;

    public DataBean getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public static class DataBean {

        private List<ActiveHeapTypeListBean> activeHeapTypeList;

        public List<ActiveHeapTypeListBean> getActiveHeapTypeList() {
            return activeHeapTypeList;
        }

        public static class ActiveHeapTypeListBean {

            private int typeId;
            private String typeName;
            private List<HeapInfoListBean> heapInfoList;

            public int getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public List<HeapInfoListBean> getHeapInfoList() {
                return heapInfoList;
            }

            public static class HeapInfoListBean {

                /**
                 * ruleId is a String, matching the String ruleId set on CommitStockInputData.
                 */
                private String ruleId;
                /**
                 * isNeed is an int, not a boolean; no value is interpreted here and an unset one
                 * reads 0.
                 */
                private int isNeed;
                private List<ModelNameListBean> modelNameList;
                /**
                 * The target and real lists are separate; nothing here keeps their sizes or order
                 * aligned.
                 */
                private List<TargetHeapCountListBean> targetHeapCountList;
                private List<RealHeapCountListBean> realHeapCountList;

                public String getRuleId() {
                    return ruleId;
                }

                public int getIsNeed() {
                    return isNeed;
                }

                public List<ModelNameListBean> getModelNameList() {
                    return modelNameList;
                }

                public List<TargetHeapCountListBean> getTargetHeapCountList() {
                    return targetHeapCountList;
                }

                public List<RealHeapCountListBean> getRealHeapCountList() {
                    return realHeapCountList;
                }

                /**
                 * Replaces the list reference itself; the previous list is neither copied nor
                 * cleared.
                 */
                public void setRealHeapCountList(List<RealHeapCountListBean> realHeapCountList) {
                    this.realHeapCountList = realHeapCountList;
                }

                public static class ModelNameListBean {

                    private String modelName;

                    public String getModelName() {
                        return modelName;
                    }
                }

                public static class TargetHeapCountListBean {

                    private String heapCount;
                    /**
                     * isRed defaults to false, and setRed is the only writer in this code.
                     */
                    private boolean isRed;

                    public String getHeapCount() {
                        return heapCount;
                    }

                    public boolean isRed() {
                        return isRed;
                    }

                    public void setRed(boolean red) {
                        isRed = red;
                    }
                }

                public static class RealHeapCountListBean {

                    private String heapCount;

                    public String getHeapCount() {
                        return heapCount;
                    }

                    /**
                     * heapCount is stored as given; no numeric check is made, and null is
                     * accepted.
                     */
                    public void setHeapCount(String heapCount) {
                        this.heapCount = heapCount;
                    }
                }
            }
        }

        /**
         * 一张堆头照片。
         */
        public static class PhotoListBean {

            private String fileName;

            public String getFileName() {
                return fileName;
            }

            /**
             * Writes fileName directly; null is accepted.
             */
            public void setFileName(String fileName) {
                this.fileName = fileName;
            }
        }
    }
}
