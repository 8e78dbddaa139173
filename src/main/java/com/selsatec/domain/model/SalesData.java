/*
 * Read-only monthly sales summary: month sales and integral totals as Strings, a list of SaleType
 * filters and per-model SaleDataUnit rows. SaleType is the only mutable class here, and its
 * toString returns typeName, so it can be shown directly in a picker.
 */
package com.selsatec.domain.model;

import java.util.List;

/**
 * 销量汇总：当月总数、产品类型列表和按型号的销量。
 */
public class SalesData {

    /**
     * The totals are Strings while each row's salesCount is an int, so a sum over rows is compared
     * with monthSales only after parsing.
     */
    private String monthSales;
    private String saleIntegralTotal;
    private List<SaleType> productSearchList;
    private List<SaleDataUnit> productSalesList;

    public String getMonthSales() {
        return monthSales;
    }

    public String getSaleIntegralTotal() {
        return saleIntegralTotal;
    }

    public List<SaleType> getProductSearchList() {
        return productSearchList;
    }

    public List<SaleDataUnit> getProductSalesList() {
        return productSalesList;
    }

    public static class SaleType {

        private int id;
        private String typeName;

        public int getId() {
            return id;
        }

        /**
         * The setters let code build a SaleType itself instead of only receiving one filled from
         * data.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        @Override
        public String toString() {
            return typeName;
        }
    }

    /**
     * 一个型号当月的销量和积分。
     */
    public static class SaleDataUnit {

        private String modelName;
        /**
         * salesCount is an int, while the integral beside it is a String.
         */
        private int salesCount;
        private String integral;

        public String getModelName() {
            return modelName;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
