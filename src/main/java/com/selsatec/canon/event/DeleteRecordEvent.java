/*
 * Carries one String sn, set at construction; null is not rejected.
 */
package com.selsatec.canon.event;

public class DeleteRecordEvent {

    public String sn;

    public DeleteRecordEvent(String sn) {
        this.sn = sn;
    }
}
