/*
 * Shows a system date picker that starts at the p_initial_date argument, or at the current time
 * when that argument is absent, and reports the chosen date to a DateSelectedListener. The picked
 * year, month and day are applied to the stored initial DateTime, so its time of day and zone
 * carry over unchanged.
 */
package com.prisalor.womanlogbaby.views;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.google.common.base.Preconditions;

import org.joda.time.DateTime;

public final class DatePickerFragment extends DialogFragment
    implements DatePickerDialog.OnDateSetListener {

  private DateTime date;
  private DateSelectedListener listener;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle args = getArguments();

    date = new DateTime(args.getLong("p_initial_date", new DateTime().getMillis()));

    int year  = date.getYear();
    // Joda months run 1 to 12 and DatePickerDialog months run 0 to 11, so March (3) is passed as
    // 2, and onDateSet adds the 1 back.
    int month = date.getMonthOfYear() - 1;
    int day   = date.getDayOfMonth();

    return new DatePickerDialog(getActivity(), this, year, month, day);
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int day) {
    Preconditions.checkNotNull(this.listener, "OnDateSelectedListener not set");
    
    this.listener.onDateSelected(date.withYear(year).withMonthOfYear(month + 1).withDayOfMonth(day));
  }

  public void setOnDateSelectedListener(DateSelectedListener listener) {
    this.listener = Preconditions.checkNotNull(listener, "Should not set an empty listener");
  }
}
