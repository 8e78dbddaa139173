/*
 * Holds the list of summary rows for one search result, each a flat read-only DataBean with two
 * int ids, text fields and a flag. The outer data list is null, not empty, when nothing set it.
 */
package com.selsatec.domain.model;

import java.util.List;

public class StockMoHeModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * exId is a second id kept beside id, and the code here never relates the two; both read 0
         * when unset.
         */
        private int exId;
        private String consumName;
        private String consumType;
        private String fileName;
        private String price;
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

        public String getConsumType() {
            return consumType;
        }

        public String getFileName() {
            return fileName;
        }

        public String getPrice() {
            return price;
        }

        public boolean isNew() {
            return isNew;
        }
    }
}
