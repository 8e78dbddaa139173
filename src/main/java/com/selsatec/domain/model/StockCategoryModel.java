/*
 * The outer class holds no fields; it only names the scope of DataBean, a read-only category with
 * an int id, a name and an image file name.
 */
package com.selsatec.domain.model;

public class StockCategoryModel {
    /**
     * 耗材类别：1 硒鼓，2 墨盒，3 照片纸。
     */
    public static class DataBean {

        /**
         * categoryId reads 0 when unset, and nothing here limits it to 1 through 3.
         */
        private int categoryId;
        private String categoryName;
        private String imgName;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getImgName() {
            return imgName;
        }
    }
}
