/*
 * Read-only product entry with an int id and type, a typeName label, a model name, an image file
 * name and a String price.
 */
package com.selsatec.domain.model;

public class MainProductModel {

    private int id;
    /**
     * type and typeName are separate fields; nothing here keeps them consistent.
     */
    private int type;
    private String typeName;
    private String modelName;
    private String fileName;
    private String price;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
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
