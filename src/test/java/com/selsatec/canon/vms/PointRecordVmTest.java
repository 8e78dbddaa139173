package com.selsatec.canon.vms;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsatec.canon.databinding.ItemPointRecordBinding;
import com.selsatec.domain.model.IntegralInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A month's row of the points list: its balance status decides the red dot and the action. */
@RunWith(RobolectricTestRunner.class)
public class PointRecordVmTest {

    @Test
    public void balanceStatusDecidesWhatTheRowShows() {
        ItemPointRecordBinding binding = ItemPointRecordBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        ViewGroup row = (ViewGroup) binding.getRoot();
        // one row, bound again as the list recycles it. "3": the dot and 处理
        bind(binding, "3");
        assertEquals(View.VISIBLE, row.getChildAt(6).getVisibility());
        assertEquals("处理", ((TextView) row.getChildAt(5)).getText().toString());
        // "6": settled, no dot, 详情
        bind(binding, "6");
        assertEquals(View.GONE, row.getChildAt(6).getVisibility());
        assertEquals("详情", ((TextView) row.getChildAt(5)).getText().toString());
        // any other: 处理 only
        bind(binding, "1");
        assertEquals(View.GONE, row.getChildAt(6).getVisibility());
        assertEquals("处理", ((TextView) row.getChildAt(5)).getText().toString());
    }

    private static void bind(ItemPointRecordBinding binding, String balanceStatus) {
        IntegralInfoData.IntegralInfoUnit unit = new IntegralInfoData.IntegralInfoUnit();
        unit.setBalanceStatus(balanceStatus);
        binding.setRecord(PointRecordVm.transform(unit));
        binding.executePendingBindings();
    }
}
