/*
 * Callback receiving the picked DateTime together with the TimePickerFragment that produced it.
 */
package com.prisalor.womanlogbaby.views;

import org.joda.time.DateTime;

public interface TimeSelectedListener {
    public void onTimeSelected(TimePickerFragment fragment, DateTime date);
}
