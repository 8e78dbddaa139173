/*
 * Holds the rows of a photo-type search result; each DataBean is a flat, read-only record with two
 * int ids, category, type, file name, package count, price and a flag.
 */
package com.selsatec.domain.model;

import java.util.List;

public class StockPhotoModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int exId;
        private String consumName;
        private String consumCategory;
        private String consumType;
        private String fileName;
        /**
         * packageNum is text, like price, so nothing here checks it as a number; parse it before
         * use.
         */
        private String packageNum;
        private String price;
        /**
         * isNew is a primitive and reads false when unset.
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

        public String getConsumType() {
            return consumType;
        }

        public String getFileName() {
            return fileName;
        }

        public String getPackageNum() {
            return packageNum;
        }

        public String getPrice() {
            return price;
        }

        public boolean isNew() {
            return isNew;
        }
    }
}
