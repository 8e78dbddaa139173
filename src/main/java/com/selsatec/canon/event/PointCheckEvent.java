/*
 * Carries one PointRecordVm, set at construction; PointDetailEvent holds the same kind of payload.
 */
package com.selsatec.canon.event;

import com.selsatec.canon.vms.PointRecordVm;

public class PointCheckEvent {

    public PointRecordVm pointRecordVm;

    public PointCheckEvent(PointRecordVm pointRecordVm) {
        this.pointRecordVm = pointRecordVm;
    }
}
