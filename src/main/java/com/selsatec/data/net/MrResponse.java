package com.selsatec.data.net;

/**
 * The server's reply envelope: code 0 is success, data carries the payload (Gson reads it as
 * maps, lists and numbers; RepositoryUtils converts it to the model), message says what failed.
 * errorCode repeats the code as text for the models that are read from the whole reply.
 */
public class MrResponse {
    private int code;
    private String errorCode;
    private String message;
    public Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
