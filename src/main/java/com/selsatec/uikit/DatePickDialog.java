/*
 * Dialog fragment that shows a date picker starting on a preset day or on today, and reports the
 * chosen date through OnDatePickListener with a 1-based month. setSelectedDay and setNowDay take
 * effect only if they are called before onCreateDialog reads their fields. The listener is read
 * only when a date is set.
 */
package com.selsatec.uikit;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface OnDatePickListener {
        void onDateSet(int year, int month, int day);
    }

    private boolean isSetNowDay = false;
    private String selectedDay;
    private boolean isSelected = false;

    private OnDatePickListener listener;
    private DatePickerDialog dialog;

    public void setSelectedDay(String day) {
        this.selectedDay = day;
        isSelected = true;
    }

    public DatePickDialog() {
        isSelected = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the selected day, or the current date, as the default date in the picker
        int year = 0;
        int month = 0;
        int day = 0;

        if (isSelected) {
            // Expects year, month and day separated by dashes. The month is made zero-based for
            // the picker, so a month part of 03 becomes 2.
            String[] date = selectedDay.split("-");
            year = Integer.valueOf(date[0]);
            month = Integer.valueOf(date[1]) - 1;
            day = Integer.valueOf(date[2]);
        } else {

            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        // Create a new instance of DatePickerDialog and return it
        dialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // After setNowDay, the start day also becomes the latest selectable day, and the earliest
        // selectable day is fixed at the start of 1916.
        if (isSetNowDay) {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.set(year, month, day);
            GregorianCalendar mincalendar = new GregorianCalendar();
            mincalendar.set(1916, 0, 1);
            DatePicker datePicker = dialog.getDatePicker();
            datePicker.setMaxDate(calendar.getTimeInMillis());
            datePicker.setMinDate(mincalendar.getTimeInMillis());
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (listener != null) {
            // The picker's month is zero-based, so the +1 gives listeners months 1 to 12.
            listener.onDateSet(year, month + 1, dayOfMonth);
        }
    }

    public void setListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    public void setNowDay() {
        isSetNowDay = true;
    }
}
