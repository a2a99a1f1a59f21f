/*
 * Callback receiving the DateTime chosen in DatePickerFragment.
 */
package com.prisalor.womanlogbaby.views;

import org.joda.time.DateTime;

public interface DateSelectedListener {
    public void onDateSelected(DateTime d);
}
