/*
 * Holds one staff member; unlike the other models here it has setters, so an instance can be built
 * or edited in code.
 */
package com.selsatec.domain.model;

/**
 * 门店员工（销售员）。sex："1" 男，"2" 女。toString 给选择器显示姓名。
 */
public class StoreUser {

    private int userId;
    private String cnName;
    /**
     * Compare sex as a string with equals, not as a number.
     */
    private String sex;
    private String mobile;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        // Returns cnName unchanged, so the result is null when no name was set.
        return cnName;
    }
}
