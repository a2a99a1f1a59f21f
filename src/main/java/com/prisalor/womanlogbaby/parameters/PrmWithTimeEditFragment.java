/*
 * Base for edit fragments whose parameter carries a time of day. loadParameter, which subclasses
 * call before setupViews, stamps a new parameter with the current hour and minute; setupViews then
 * binds the time button to the parameter's date-time. Pressing the button opens a time picker
 * tagged "timePicker", and its result updates both the button and the parameter.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Bundle;
import android.view.View;

import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.views.TimePickerFragment;
import com.prisalor.womanlogbaby.views.TimeSelectedListener;
import com.prisalor.womanlogbaby.views.TwoLabelButtonListener;
import com.prisalor.womanlogbaby.views.TwoLabelButtonView;

import org.joda.time.DateTime;

/**
 * Parameter edit component for parameters with a time
 *
 */
public abstract class PrmWithTimeEditFragment extends ParameterEditFragment implements TimeSelectedListener, TwoLabelButtonListener {

	protected TwoLabelButtonView timeButton;
	
	protected void loadParameter() {
		if (isNew) {
			// Set time to the current hour and minute, seconds and milliseconds at 0
			DateTime now = new DateTime();
			// Keeps the day already on the parameter and replaces only the time; e.g. at
			// 14:37:52.310 the time becomes 14:37:00.000. Needs dateTime to be non-null here.
			parameter.setDateTime(parameter.dateTime.withTime(now.getHourOfDay(), now.getMinuteOfHour(), 0, 0));
		}		
	}
	
	@Override
	protected void setupViews(View rootView) {
		super.setupViews(rootView);
		
		checkNotNull(parameter, "At this point parameter should not be null");
		checkNotNull(parameter.dateTime, "At this point parameter datetime should not be null");
		
		timeButton = checkNotNull((TwoLabelButtonView)rootView.findViewById(ViewIdResources.time_button),
                        "Time button is mandatory in timed parameter layouts");
		timeButton.setOnTwoLabelButtonListener(this);
		timeButton.setShowsDate(false);
		timeButton.setShowsTime(true);
		timeButton.setDateTime(parameter.dateTime);
	}
	
	@Override
	public void onPressed(TwoLabelButtonView view) {
		if (view == timeButton) {

			TimePickerFragment timePicker = new TimePickerFragment();
			timePicker.setOnTimeSelectedListener(this);
			DateTime initialTime = timeButton.getDateTime();

			if (initialTime != null) {
				Bundle args = new Bundle();
				args.putLong("p_initial_time", initialTime.getMillis());
				timePicker.setArguments(args);
			}

			timePicker.show(getActivity().getSupportFragmentManager(),
                    "timePicker");
        }
    }
	
	@Override
	public void onTimeSelected(TimePickerFragment dialog, DateTime dateTime) {		
		// The tag tells this picker apart from others sharing this callback, such as a subclass's
		// end-time picker.
		if (dialog.getTag().equals("timePicker")) {
			timeButton.setDateTime(dateTime);
			parameter.setDateTime(dateTime);
		}
	}	
}
