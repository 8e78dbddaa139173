/*
 * Carries the filter choices for a search screen: one DataBean holding three lists, for
 * categories, types and prices. Each entry bean has the same two-field shape, an int id beside a
 * display string, so the label and its id stay together in one object.
 */
package com.selsatec.domain.model;

import java.util.List;

public class StockMoHeSearchParamsModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ConsumCategoryListBean> consumCategoryList;
        private List<ConsumTypeListBean> consumTypeList;
        private List<PriceListBean> priceList;

        public List<ConsumCategoryListBean> getConsumCategoryList() {
            return consumCategoryList;
        }

        public List<ConsumTypeListBean> getConsumTypeList() {
            return consumTypeList;
        }

        public List<PriceListBean> getPriceList() {
            return priceList;
        }

        public static class ConsumCategoryListBean {

            private int id;
            private String consumCategory;

            public int getId() {
                return id;
            }

            public String getConsumCategory() {
                return consumCategory;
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
            /**
             * Price options are held as text labels, each with its own int id, which reads 0 when
             * absent.
             */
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
