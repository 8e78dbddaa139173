// Stand-in for WheelDatePicker of cn.aigestudio.wheelpicker (not served): year, month and day
// wheels side by side, each with its label. The day wheel and its label carry the ids
// wheel_date_picker_day and wheel_date_picker_day_tv, which a subclass may hide.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.selsatec.canon.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class WheelDatePicker extends LinearLayout {

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private final WheelPicker yearPicker;
    private final WheelPicker monthPicker;
    private final WheelPicker dayPicker;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addWheel(range(MIN_YEAR, MAX_YEAR), "年", NO_ID, NO_ID);
        monthPicker = addWheel(range(1, 12), "月", NO_ID, NO_ID);
        dayPicker = addWheel(range(1, 31), "日", R.id.wheel_date_picker_day, R.id.wheel_date_picker_day_tv);
        WheelPicker.OnItemSelectedListener updateDays = new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                updateDays();
            }
        };
        yearPicker.setOnItemSelectedListener(updateDays);
        monthPicker.setOnItemSelectedListener(updateDays);
        Calendar today = Calendar.getInstance();
        setYear(today.get(Calendar.YEAR));
        setMonth(today.get(Calendar.MONTH) + 1);
        dayPicker.setSelectedItemPosition(today.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private WheelPicker addWheel(List<Integer> items, String label, int wheelId, int labelId) {
        WheelPicker picker = new WheelPicker(getContext());
        picker.setId(wheelId);
        picker.setData(items);
        addView(picker);
        TextView textView = new TextView(getContext());
        textView.setId(labelId);
        textView.setText(label);
        addView(textView);
        return picker;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * Fits the day wheel to the days of the chosen month, keeping the chosen day where it exists.
     */
    private void updateDays() {
        int days = new GregorianCalendar(getCurrentYear(), getCurrentMonth() - 1, 1)
                .getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(dayPicker.getCurrentItemPosition() + 1, days);
        dayPicker.setData(range(1, days));
        dayPicker.setSelectedItemPosition(day - 1);
    }

    public void setYear(Integer year) {
        yearPicker.setSelectedItemPosition(year - MIN_YEAR);
        updateDays();
    }

    public void setMonth(Integer month) {
        monthPicker.setSelectedItemPosition(month - 1);
        updateDays();
    }

    public int getCurrentYear() {
        return MIN_YEAR + yearPicker.getCurrentItemPosition();
    }

    public int getCurrentMonth() {
        return 1 + monthPicker.getCurrentItemPosition();
    }

    public void setSelectedItemTextColor(int color) {
        yearPicker.setSelectedItemTextColor(color);
        monthPicker.setSelectedItemTextColor(color);
        dayPicker.setSelectedItemTextColor(color);
    }
}
