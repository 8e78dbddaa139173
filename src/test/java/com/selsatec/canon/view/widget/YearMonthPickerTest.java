package com.selsatec.canon.view.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.selsatec.canon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The month picker of the sales screens' date dialog. */
@RunWith(RobolectricTestRunner.class)
// a widget on its own: a plain Application, without the app's start-up services
@Config(application = Application.class)
public class YearMonthPickerTest {

    @Test
    public void hidesTheDayWheelAndReportsTheYearAndMonthSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View dialog = LayoutInflater.from(activity).inflate(R.layout.layout_date_pick, null);
        YearMonthPicker picker = (YearMonthPicker) dialog.findViewById(R.id.pick_monthYear);

        assertEquals(View.GONE, picker.findViewById(R.id.wheel_date_picker_day).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.wheel_date_picker_day_tv).getVisibility());

        picker.setYear(2016);
        picker.setMonth(2);
        assertEquals(2016, picker.getCurrentYear());
        assertEquals(2, picker.getCurrentMonth());
    }
}
