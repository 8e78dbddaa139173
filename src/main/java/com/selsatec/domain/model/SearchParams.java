/*
 * Groups five lists of SearchDataUnit options, for price, speed, paper format, function and color,
 * each held by reference and null until its setter runs.
 */
package com.selsatec.domain.model;

import java.util.List;

public class SearchParams {

    /**
     * Each setter replaces the whole list and each getter returns that same list, so a caller that
     * adds to a returned list changes what is held here.
     */
    private List<SearchDataUnit> priceList;
    private List<SearchDataUnit> speedList;
    private List<SearchDataUnit> paperFormatList;
    private List<SearchDataUnit> functionList;
    private List<SearchDataUnit> colorList;

    public List<SearchDataUnit> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<SearchDataUnit> priceList) {
        this.priceList = priceList;
    }

    public List<SearchDataUnit> getSpeedList() {
        return speedList;
    }

    public void setSpeedList(List<SearchDataUnit> speedList) {
        this.speedList = speedList;
    }

    public List<SearchDataUnit> getPaperFormatList() {
        return paperFormatList;
    }

    public void setPaperFormatList(List<SearchDataUnit> paperFormatList) {
        this.paperFormatList = paperFormatList;
    }

    public List<SearchDataUnit> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<SearchDataUnit> functionList) {
        this.functionList = functionList;
    }

    public List<SearchDataUnit> getColorList() {
        return colorList;
    }

    public void setColorList(List<SearchDataUnit> colorList) {
        this.colorList = colorList;
    }
}
