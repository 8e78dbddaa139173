/*
 * An empty class with only an explicit no-argument constructor and no state.
 */
package com.selsatec.domain.model;

public class BaseResponse {

    public BaseResponse() {
    }
}
