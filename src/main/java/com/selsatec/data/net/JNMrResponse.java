package com.selsatec.data.net;

/**
 * Reply envelope read by JNResponseException: the code and the server's message.
 */
public class JNMrResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
