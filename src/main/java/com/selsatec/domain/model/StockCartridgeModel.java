/*
 * Read-only list of consumables, each with an int id and exId, a name, a category, an image file
 * name, a price, a print count and an isNew flag.
 */
package com.selsatec.domain.model;

import java.util.List;

public class StockCartridgeModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * id and exId are separate ints; both read 0 when unset.
         */
        private int exId;
        private String consumName;
        private String consumCategory;
        private String fileName;
        /**
         * price and printNum are Strings, so no numeric formatting or checks happen here.
         */
        private String price;
        private String printNum;
        /**
         * The getter isNew() reads field isNew, the same pattern as in DetailModel.Detail, so
         * rename both together.
         */
        private boolean isNew;

        public int getId() {
            return id;
        }

        public int getExId() {
            return exId;
        }

        public String getConsumName() {
            return consumName;
        }

        public String getConsumCategory() {
            return consumCategory;
        }

        public String getFileName() {
            return fileName;
        }

        public String getPrice() {
            return price;
        }

        public String getPrintNum() {
            return printNum;
        }

        public boolean isNew() {
            return isNew;
        }
    }
}
