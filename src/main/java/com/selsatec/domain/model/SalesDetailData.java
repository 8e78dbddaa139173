/*
 * Read-only sales detail: month totals, a list of SearchUnit filters and a list of SaleDateUnit
 * groups. Each group holds a date String and its SaleDataUnitInner rows. SearchUnit has the same
 * members as SalesData.SaleType, setters and a toString returning typeName, but it is a separate
 * type.
 */
package com.selsatec.domain.model;

import java.util.List;

/**
 * 销量明细：按日期分组。
 */
public class SalesDetailData {

    private String monthSales;
    private String saleIntegralTotal;
    private List<SearchUnit> productSearchList;
    /**
     * The groups keep their list order; no sorting by saleDate is done here.
     */
    private List<SaleDateUnit> productSalesDateList;

    public String getMonthSales() {
        return monthSales;
    }

    public String getSaleIntegralTotal() {
        return saleIntegralTotal;
    }

    public List<SearchUnit> getProductSearchList() {
        return productSearchList;
    }

    public List<SaleDateUnit> getProductSalesDateList() {
        return productSalesDateList;
    }

    public static class SearchUnit {

        private int id;
        private String typeName;

        public int getId() {
            return id;
        }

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
            // Returns null when typeName is unset.
            return typeName;
        }
    }

    public static class SaleDateUnit {

        /**
         * saleDate is kept as a String, so comparing two dates compares text.
         */
        private String saleDate;
        private List<SaleDataUnitInner> productSalesList;

        public String getSaleDate() {
            return saleDate;
        }

        public List<SaleDataUnitInner> getProductSalesList() {
            return productSalesList;
        }
    }

    /**
     * 某天一个型号的销量；csrsRegistFlag 为 1 表示已注册佳服务。
     */
    public static class SaleDataUnitInner {

        private String modelName;
        private int salesCount;
        /**
         * csrsRegistFlag is an int; values other than 0 and 1 are not rejected here.
         */
        private int csrsRegistFlag;

        public String getModelName() {
            return modelName;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public int getCsrsRegistFlag() {
            return csrsRegistFlag;
        }
    }
}
