/*
 * Shows a system time picker that starts at the p_initial_time argument, or at the current time
 * when that argument is absent, and follows the device's 12- or 24-hour setting. It reports the
 * result to a TimeSelectedListener. The chosen hour and minute are applied to the stored initial
 * DateTime, which keeps its date and zone, and seconds and milliseconds are cleared.
 */
package com.prisalor.womanlogbaby.views;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import com.google.common.base.Preconditions;

import org.joda.time.DateTime;

public final class TimePickerFragment extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {



    private TimeSelectedListener listener;
    private DateTime date;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle args = getArguments();

        this.date = new DateTime(args.getLong("p_initial_time", new DateTime().getMillis()));

        // Create a new instance of TimePickerDialog and return it
        int hour   = date.getHourOfDay();
        int minute = date.getMinuteOfHour();

        boolean is24HourView = DateFormat.is24HourFormat(
                getActivity());

        return new TimePickerDialog(getActivity(), this, hour, minute, is24HourView);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Preconditions.checkNotNull(this.listener, "OnTimeSelectedListener not set");

        try {
            // roundFloorCopy on minuteOfHour clears seconds and milliseconds, so 10:30:45.500
            // becomes 10:30:00.000.
            this.listener.onTimeSelected(this, this.date.withHourOfDay(hourOfDay).withMinuteOfHour(minute).minuteOfHour().roundFloorCopy());
        } catch (org.joda.time.IllegalInstantException exc) {
            this.listener.onTimeSelected(this, this.date.withHourOfDay(hourOfDay + 1).withMinuteOfHour(minute).minuteOfHour().roundFloorCopy());
        }
    }

    public void setOnTimeSelectedListener(TimeSelectedListener listener) {
        this.listener = Preconditions.checkNotNull(listener, "Should not set an empty listener");
    }
}
