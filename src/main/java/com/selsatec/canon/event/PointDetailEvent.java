/*
 * Carries one PointRecordVm, set at construction; only its type distinguishes it from
 * PointCheckEvent.
 */
package com.selsatec.canon.event;

import com.selsatec.canon.vms.PointRecordVm;

public class PointDetailEvent {

    public PointRecordVm pointRecordVm;

    public PointDetailEvent(PointRecordVm pointRecordVm) {
        this.pointRecordVm = pointRecordVm;
    }
}
