/*
 * Edits a parameter spanning a start and an end time on one day. The inherited time button sets
 * the start; an extra button and a picker tagged "timeToPicker" set the end, and a disabled button
 * shows the difference, refreshed after every picker result. onCreateView loads the parameter
 * before building the views, since setupViews needs the cast parameter and a non-null end time.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.TimeIntervalParameter;
import com.prisalor.womanlogbaby.views.TimePickerFragment;
import com.prisalor.womanlogbaby.views.TwoLabelButtonView;

import org.joda.time.DateTime;

/**
 * Parameter edit component of {@link TimeIntervalParameter} type
 *
 */
public class PrmWithTimeIntervalEditFragment extends PrmWithTimeEditFragment {

	private TimeIntervalParameter timeIntervalParameter;	
	protected TwoLabelButtonView timeToButton;
	protected TwoLabelButtonView timeDiffButton;

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		View rootView = inflater.inflate(LayoutResources.prm_edit_time_interval_fragment, container, false);

		loadParameter();
		setupViews(rootView);
		
		return rootView;
	}
	
	@Override
	protected final void loadParameter() {
		super.loadParameter();
		
		// The cast fails if the parameter is not a TimeIntervalParameter; it comes after
		// super.loadParameter so the start is already rounded.
		timeIntervalParameter = (TimeIntervalParameter)parameter;
		
		// When creating a new, set the end of the interval by default to its start, will be then tuned by user
		if (isNew) {
			// Runs after the start was set to the current minute, so a new interval begins with
			// zero length.
			timeIntervalParameter.setEndDateTime(timeIntervalParameter.dateTime);	
		}
	}
	
	@Override
	protected void setupViews(View rootView) {
		super.setupViews(rootView);
		
		checkNotNull(timeIntervalParameter, "At this point parameter should not be null");
		checkNotNull(timeIntervalParameter.getEndDateTime(), "At this point parameter timeTo should not be null");
		
		timeToButton = checkNotNull((TwoLabelButtonView)rootView.findViewById(ViewIdResources.time_to_button),
                        "TimeTo button is mandatory in timed interval parameter layouts");
		timeToButton.setOnTwoLabelButtonListener(this);
		timeToButton.setShowsDate(false);
		timeToButton.setShowsTime(true);
		timeToButton.setDateTime(timeIntervalParameter.getEndDateTime());

		timeDiffButton = checkNotNull((TwoLabelButtonView)rootView.findViewById(ViewIdResources.time_diff_button),
                        "TimeDiff button is mandatory in timed interval parameter layouts");
		// Display only; its value is recomputed by updateTimeDiff.
		timeDiffButton.setEnabled(false);
		
		updateTimeDiff();
	}

	private void updateTimeDiff() {
		timeDiffButton.setValue(timeIntervalParameter.getTimeDiff());
	}
	
	@Override
	public final void confirm() {
		listener.onParameterSaved(this, timeIntervalParameter);
	}
	
	@Override
	public final void onPressed(TwoLabelButtonView view) {
		// Super handles the start button; both checks run, but a view matches at most one.
		super.onPressed(view);

		if (view == timeToButton) {
			TimePickerFragment timePicker = new TimePickerFragment();
			timePicker.setOnTimeSelectedListener(this);
			DateTime initialTime = timeToButton.getDateTime();

			if (initialTime != null) {
				Bundle args = new Bundle();
				args.putLong("p_initial_time", initialTime.getMillis());
				timePicker.setArguments(args);
			}

			timePicker.show(getActivity().getSupportFragmentManager(),
                    "timeToPicker");
        }
    }

	@Override
	public final void onTimeSelected(TimePickerFragment dialog, DateTime dateTime) {
		super.onTimeSelected(dialog, dateTime);

		// Only hour and minute are taken and placed on the start's day, so the end shares the
		// start's date; e.g. a start at 09:15 and a picked 10:40:27 give an end of 10:40:00.000
		// that day.
		if (dialog.getTag().equals("timeToPicker")) {
			// Take hour and minute from the picker, seconds and milliseconds at 0
			dateTime = timeIntervalParameter.dateTime
					.withTime(dateTime.getHourOfDay(), dateTime.getMinuteOfHour(), 0, 0);

			timeToButton.setDateTime(dateTime);
			timeIntervalParameter.setEndDateTime(dateTime);
		}

		// Runs for either picker, since changing the start also changes the difference.
		updateTimeDiff();
	}
}
