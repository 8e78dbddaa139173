package com.selsatec.canon.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsatec.canon.R;
import com.selsatec.canon.vms.PointRecordVm;
import com.selsatec.domain.model.IntegralInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts inflated and bound through their generated binding classes. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void includedToolbarGetsItsOwnBinding() {
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(inflater);

        View toolbarRoot = binding.toolbar.getRoot();
        assertSame(binding.getRoot(), toolbarRoot.getParent());
        assertSame(toolbarRoot.findViewById(R.id.tv_title), binding.toolbar.tvTitle);
        assertSame(toolbarRoot.findViewById(R.id.btn_back), binding.toolbar.btnBack);
        assertSame(binding.getRoot().findViewById(R.id.web_content), binding.webContent);
        // the first pass is posted to the main thread and runs when it idles
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void pointRecordShowsItsModelAndFollowsChanges() {
        ItemPointRecordBinding binding = ItemPointRecordBinding.inflate(inflater);
        PointRecordVm record = PointRecordVm.transform(unit("2017-05", "120", "3"));
        binding.setRecord(record);
        binding.executePendingBindings();

        ViewGroup row = (ViewGroup) binding.getRoot();
        assertEquals("2017-05", text(row, 0));
        assertEquals("120", text(row, 1));
        assertEquals("处理", text(row, 5));
        assertEquals(View.VISIBLE, row.getChildAt(6).getVisibility());

        record.dataUnit.set(unit("2017-06", "80", "6"));
        record.showPoint.set(false);
        binding.executePendingBindings();
        assertEquals("2017-06", text(row, 0));
        assertEquals("80", text(row, 1));
        assertEquals(View.GONE, row.getChildAt(6).getVisibility());
    }

    private static IntegralInfoData.IntegralInfoUnit unit(String month, String entry, String status) {
        IntegralInfoData.IntegralInfoUnit unit = new IntegralInfoData.IntegralInfoUnit();
        unit.setYearMonth(month);
        unit.setEntryIntegral(entry);
        unit.setBalanceStatus(status);
        return unit;
    }

    private static String text(ViewGroup row, int index) {
        return ((TextView) row.getChildAt(index)).getText().toString();
    }
}
