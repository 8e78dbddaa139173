package com.selsatec.data.exception;

import com.selsatec.data.net.MrResponse;

/**
 * A reply whose code is not 0: carries the server's code and message.
 */
public class ResponseException extends Exception {

    private final int mStatusCode;

    public ResponseException(MrResponse response) {
        super(response.getMessage());
        mStatusCode = response.getCode();
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
