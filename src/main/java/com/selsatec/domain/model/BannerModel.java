/*
 * Read-only banner entry holding an image file name, a link URL, an int type and three int ids
 * named heapGoodsId, linkTitleId and storeRewardId.
 */
package com.selsatec.domain.model;

public class BannerModel {

    private String fileName;
    private int heapGoodsId;
    private int linkTitleId;
    private String linkUrl;
    private int storeRewardId;
    /**
     * No value of type is interpreted here; unset ints read 0.
     */
    private int type;

    public String getFileName() {
        return fileName;
    }

    public int getHeapGoodsId() {
        return heapGoodsId;
    }

    public int getLinkTitleId() {
        return linkTitleId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getStoreRewardId() {
        return storeRewardId;
    }

    public int getType() {
        return type;
    }
}
