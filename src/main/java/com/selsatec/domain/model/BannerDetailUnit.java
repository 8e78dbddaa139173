/*
 * Read-only pair of text content and an image file name, one segment of a banner detail.
 */
package com.selsatec.domain.model;

public class BannerDetailUnit {

    private String content;
    private String imgName;

    public String getContent() {
        return content;
    }

    public String getImgName() {
        return imgName;
    }
}
