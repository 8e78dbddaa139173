package com.selsatec.domain.model;

import java.util.List;

/**
 * Banner 详情：标题和按顺序显示的图文段落。
 */
public class BannerDto {

    private String title;
    /**
     * No constructor or setter assigns this list, so it stays null, not empty, unless filled
     * reflectively.
     */
    private List<BannerDetailUnit> detailList;

    public String getTitle() {
        return title;
    }

    public List<BannerDetailUnit> getDetailList() {
        return detailList;
    }
}
