/*
 * Carries one UnRecordVm in a public mutable field that the constructor sets.
 */
package com.selsatec.canon.event;

import com.selsatec.canon.vms.UnRecordVm;

public class SubmitRecordEvent {

    public UnRecordVm unRecordVm;

    public SubmitRecordEvent(UnRecordVm unRecordVm) {
        this.unRecordVm = unRecordVm;
    }
}
