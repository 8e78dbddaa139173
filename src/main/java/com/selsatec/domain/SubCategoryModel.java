/*
 * Holds four category fields with no setters, so values come from reflection such as Gson; unset
 * ints read 0, strings null.
 */
package com.selsatec.domain;

public class SubCategoryModel {

    private int categoryId;
    private String categoryName;
    private int categoryType;
    private String imgName;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getImgName() {
        return imgName;
    }
}
