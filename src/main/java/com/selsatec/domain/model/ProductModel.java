/*
 * Read-only product list item: an int id plus sort, model name, image file name and price, all as
 * Strings.
 */
package com.selsatec.domain.model;

/**
 * 产品列表中的一项；sort 是类别（打印机、传真机或扫描仪）。
 */
public class ProductModel {

    private int id;
    private String sort;
    private String modelName;
    private String fileName;
    /**
     * price is text, so sorting by it compares characters, not amounts: "100" sorts before "20".
     */
    private String price;

    public int getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }

    public String getModelName() {
        return modelName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPrice() {
        return price;
    }
}
