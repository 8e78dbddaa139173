/*
 * Wraps a list of per-year rows, each holding a sell year, a sales count, a csrs count and a rate,
 * all as Strings.
 */
package com.selsatec.domain.model;

import java.util.List;

public class DmlsCsrsRate {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String sellYear;
        private String salesCount;
        private String csrsCount;
        /**
         * The rate is stored as text; nothing here computes it from the two counts.
         */
        private String rate;

        public String getSellYear() {
            return sellYear;
        }

        public String getSalesCount() {
            return salesCount;
        }

        public String getCsrsCount() {
            return csrsCount;
        }

        public String getRate() {
            return rate;
        }
    }
}
