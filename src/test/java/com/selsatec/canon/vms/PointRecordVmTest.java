package com.selsatec.canon.vms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selsatec.domain.model.IntegralInfoData;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** A month's point record: its balance status decides the points and the action button. */
public class PointRecordVmTest {

    @Test
    public void balanceStatusDecidesWhatTheRowShows() {
        IntegralInfoData.IntegralInfoUnit open = unit("3");
        List<PointRecordVm> vms = PointRecordVm.transform(Arrays.asList(open, unit("6"), unit("1")));

        assertEquals(3, vms.size());
        assertSame(open, vms.get(0).dataUnit.get());
        // "3": points shown and the row can be handled
        assertTrue(vms.get(0).showPoint.get());
        assertTrue(vms.get(0).showAction.get());
        // "6": settled, neither
        assertFalse(vms.get(1).showPoint.get());
        assertFalse(vms.get(1).showAction.get());
        // any other: the action only
        assertFalse(vms.get(2).showPoint.get());
        assertTrue(vms.get(2).showAction.get());
    }

    private static IntegralInfoData.IntegralInfoUnit unit(String balanceStatus) {
        IntegralInfoData.IntegralInfoUnit unit = new IntegralInfoData.IntegralInfoUnit();
        unit.setBalanceStatus(balanceStatus);
        return unit;
    }
}
