/*
 * Has the same outer shape as StockDetailPhotoModel: one DataBean with text fields, an isNew flag
 * and three lists of beans. It adds desc, and its other-item beans carry consumName and
 * printQuantity instead of a model name, so the two types cannot be swapped even though their
 * outer classes look alike. There are no setters, and unset fields read as null or false.
 */
package com.selsatec.domain.model;

import java.util.List;

public class StockDetailXiGuModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String consumName;
        private String fileName;
        private String price;
        private String remark;
        private String desc;
        private boolean isNew;
        private List<ConsumParamListBean> consumParamList;
        private List<ModelListBean> modelList;
        private List<OtherConsumListBean> otherConsumList;

        public String getConsumName() {
            return consumName;
        }

        public String getFileName() {
            return fileName;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isNew() {
            return isNew;
        }

        public List<ConsumParamListBean> getConsumParamList() {
            return consumParamList;
        }

        public List<ModelListBean> getModelList() {
            return modelList;
        }

        /**
         * Returns the stored list itself, not a copy, so a change made through it changes this
         * bean; the result is null when the list was never set.
         */
        public List<OtherConsumListBean> getOtherConsumList() {
            return otherConsumList;
        }

        public static class ConsumParamListBean {

            private String paramName;

            public String getParamName() {
                return paramName;
            }
        }

        public static class ModelListBean {

            private String modelName;

            public String getModelName() {
                return modelName;
            }
        }

        public static class OtherConsumListBean {

            private String consumName;
            /**
             * printQuantity is text, like price, so parse it before counting anything, and expect
             * null when the value is absent.
             */
            private String printQuantity;

            public String getConsumName() {
                return consumName;
            }

            public String getPrintQuantity() {
                return printQuantity;
            }
        }
    }
}
