/*
 * Carries the filter options for the XiGu search in one DataBean, as lists of models, types and
 * prices. A model list takes the place of the category list used by the other search-parameter
 * models, and each model entry holds an int type beside id and modelName.
 */
package com.selsatec.domain.model;

import java.util.List;

public class StockXiGuSearchParamsModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ConsumModelListBean> consumModelList;
        private List<ConsumTypeListBean> consumTypeList;
        private List<PriceListBean> priceList;

        /**
         * Returns the stored list, not a copy; it is null when the data never set it.
         */
        public List<ConsumModelListBean> getConsumModelList() {
            return consumModelList;
        }

        public List<ConsumTypeListBean> getConsumTypeList() {
            return consumTypeList;
        }

        public List<PriceListBean> getPriceList() {
            return priceList;
        }

        public static class ConsumModelListBean {

            private int id;
            /**
             * type is an int with no named values in this code, and reads 0 when absent.
             */
            private int type;
            private String modelName;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getModelName() {
                return modelName;
            }
        }

        public static class ConsumTypeListBean {

            private int id;
            private String consumType;

            public int getId() {
                return id;
            }

            public String getConsumType() {
                return consumType;
            }
        }

        public static class PriceListBean {

            private int id;
            private String price;

            public int getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
