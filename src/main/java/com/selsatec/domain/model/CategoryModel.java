/*
 * Read-only category with a parent name, an image file name and a list of SubCategoryModel
 * children.
 */
package com.selsatec.domain.model;

import com.selsatec.domain.SubCategoryModel;

import java.util.List;

public class CategoryModel {

    /**
     * SubCategoryModel comes from com.selsatec.domain, not from this model package; the list is
     * null until filled.
     */
    private List<SubCategoryModel> category2List;
    private String imgName;
    private String parentCategoryName;

    public List<SubCategoryModel> getCategory2List() {
        return category2List;
    }

    public String getImgName() {
        return imgName;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }
}
