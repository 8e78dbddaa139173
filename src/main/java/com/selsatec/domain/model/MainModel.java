/*
 * Carries home-page data: several ids and a type, product, KV and graph lists, password fields
 * with their flags, red-mark flags and tip notices. It only stores and returns values, so any
 * choice of what to show based on the flags is made elsewhere. Ints default to 0, booleans to
 * false, and lists and Strings to null until set.
 */
package com.selsatec.domain.model;

import java.util.List;

public class MainModel {

    /**
     * rewardId, activeId, heapId and type all read 0 when unset, so 0 cannot be told apart from
     * absence.
     */
    private int rewardId;
    private int activeId;
    private int heapId;
    private int type;
    /**
     * 可申报集品的品类
     */
    private List<MainProductModel> productDtoList;
    private List<KVModel> kvAdvList;
    private List<BannerModel> graphDtoList;
    /**
     * true 有活动，false 暂无活动
     */
    private boolean passwordFlag;
    /**
     * heapRedFlag and rewardRedFlag sit beside heapId and rewardId, and both default to false.
     */
    private boolean heapRedFlag;
    private boolean rewardRedFlag;
    /**
     * password and passwordValidTime are plain Strings; nothing here compares the time against the
     * clock.
     */
    private String password;
    private String passwordValidTime;
    /**
     * true 显示注意，false 不显示
     */
    private String passwordMark;
    /**
     * Null until set; each entry pairs an int type code with its notice text.
     */
    private List<HomeTipListModel> homeTipList;

    public List<HomeTipListModel> getHomeTipList() {
        return homeTipList;
    }

    public void setHomeTipList(List<HomeTipListModel> homeTipList) {
        this.homeTipList = homeTipList;
    }

    /**
     * The field note speaks of true and false, but the value is a String, so a check has to
     * compare text such as "true" rather than a boolean.
     */
    public String getPasswordMark() {
        return passwordMark;
    }

    public void setPasswordMark(String passwordMark) {
        this.passwordMark = passwordMark;
    }

    public int getHeapId() {
        return heapId;
    }

    public void setHeapId(int heapId) {
        this.heapId = heapId;
    }

    public boolean isHeapRedFlag() {
        return heapRedFlag;
    }

    public void setHeapRedFlag(boolean heapRedFlag) {
        this.heapRedFlag = heapRedFlag;
    }

    public int getRewardId() {
        return rewardId;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public boolean isRewardRedFlag() {
        return rewardRedFlag;
    }

    public void setRewardRedFlag(boolean rewardRedFlag) {
        this.rewardRedFlag = rewardRedFlag;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordValidTime() {
        return passwordValidTime;
    }

    public void setPasswordValidTime(String passwordValidTime) {
        this.passwordValidTime = passwordValidTime;
    }

    public int getActiveId() {
        return activeId;
    }

    public void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public boolean isPasswordFlag() {
        return passwordFlag;
    }

    public void setPasswordFlag(boolean passwordFlag) {
        this.passwordFlag = passwordFlag;
    }

    public List<KVModel> getKvAdvList() {
        return kvAdvList;
    }

    public void setKvAdvList(List<KVModel> kvAdvList) {
        this.kvAdvList = kvAdvList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MainProductModel> getProductDtoList() {
        return productDtoList;
    }

    public void setProductDtoList(List<MainProductModel> productDtoList) {
        this.productDtoList = productDtoList;
    }

    public List<BannerModel> getGraphDtoList() {
        return graphDtoList;
    }

    public void setGraphDtoList(List<BannerModel> graphDtoList) {
        this.graphDtoList = graphDtoList;
    }

    /**
     * Holds a single file name; no path or URL is built from it here.
     */
    public static class KVModel {

        private String fileName;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

    /**
     * type is an int; the codes 1 and 2 named on the field are not enforced, and an unset type
     * reads as 0.
     */
    public static class HomeTipListModel {
        /**
         * 1,为红字提示，2，为请邀请人信息提示。
         */
        private int type;
        private String notice;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }
    }
}
