/*
 * Read-only save result carrying only a message String.
 */
package com.selsatec.domain.model;

public class SaveHeapGoodsModel {

    private String message;

    public String getMessage() {
        return message;
    }
}
