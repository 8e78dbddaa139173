// Stand-in for WheelDatePicker of cn.aigestudio.wheelpicker (not served): year, month and day
// wheels side by side, each with its label. The app reads the year and month only; the day wheel
// (days 1 to 31) and its label carry the ids wheel_date_picker_day and wheel_date_picker_day_tv,
// by which a subclass hides them.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.selsatec.canon.R;

import java.util.ArrayList;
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
        // The day wheel always holds the days 1 to 31, unlike the library's, which fits its days
        // to the chosen year and month.
        dayPicker = addWheel(range(1, 31), "日", R.id.wheel_date_picker_day, R.id.wheel_date_picker_day_tv);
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

    public void setYear(int year) {
        yearPicker.setSelectedItemPosition(year - MIN_YEAR);
    }

    public void setMonth(int month) {
        monthPicker.setSelectedItemPosition(month - 1);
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
