/*
 * Read-only search option set: an int id plus String values for type, price, speed, func, color
 * and paperFormat.
 */
package com.selsatec.domain.model;

public class SearchDataUnit {

    private int id;
    private String type;
    /**
     * Every filter value is a String; none is parsed or range-checked here.
     */
    private String price;
    private String speed;
    private String func;
    private String color;
    private String paperFormat;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getSpeed() {
        return speed;
    }

    public String getFunc() {
        return func;
    }

    public String getColor() {
        return color;
    }

    public String getPaperFormat() {
        return paperFormat;
    }
}
