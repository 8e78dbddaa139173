/*
 * Extends WheelDatePicker and, in the two-argument constructor only, hides the day wheel and its
 * label so no day column is shown; the one-argument constructor keeps it visible.
 */
package com.selsatec.canon.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.selsatec.canon.R;

public class YearMonthPicker extends WheelDatePicker {

    public YearMonthPicker(Context context) {
        super(context);
    }

    public YearMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        findViewById(R.id.wheel_date_picker_day).setVisibility(GONE);
        findViewById(R.id.wheel_date_picker_day_tv).setVisibility(GONE);
    }



}
