/*
 * Read-only login result whose only field is a String token.
 */
package com.selsatec.domain.model;

/**
 * 登录结果；token 随后的请求都要带上。
 */
public class LoginModel {

    private String token;

    public String getToken() {
        return token;
    }
}
