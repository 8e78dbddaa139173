/*
 * Plain holder for one category's text, its image address and its list of sub-entries. Setters
 * fill it and getters return what was set. Nothing is checked or given a default beyond Java's own
 * null and zero.
 */
package com.selsatec.canon.model;

import java.util.List;

/**
 * 一级分类及其二级分类，供分类页 TypeSection 显示。
 */
public class TypeModel {

    private String description;
    private String imageUrl;
    /**
     * Null until setSubTypeList is called. The getter returns this same list object, so edits made
     * through it change the model.
     */
    private List<SubType> subTypeList;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<SubType> getSubTypeList() {
        return subTypeList;
    }

    public void setSubTypeList(List<SubType> subTypeList) {
        this.subTypeList = subTypeList;
    }

    /**
     * One sub-entry, made of a text, a string id, an int type and an image string. The type reads
     * as 0 when it was never set.
     */
    public static class SubType {

        private String description;
        private String id;
        private int type;
        private String typeImage;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeImage() {
            return typeImage;
        }

        public void setTypeImage(String typeImage) {
            this.typeImage = typeImage;
        }
    }
}
