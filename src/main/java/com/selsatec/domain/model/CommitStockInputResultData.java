/*
 * Read-only commit result carrying an error code and a message, both Strings.
 */
package com.selsatec.domain.model;

public class CommitStockInputResultData {

    private String errorCode;
    private String message;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
