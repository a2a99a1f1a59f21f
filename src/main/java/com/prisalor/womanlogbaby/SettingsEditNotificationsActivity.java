/*
 * Edits phase notification settings: an on/off toggle, a 0–10 "days before" picker, and a time of
 * day chosen through a TimePickerFragment. Values are loaded in onCreate. refreshViews shows the
 * dependent controls only while the toggle is on and rewrites the days label. onPause stores the
 * settings and asks NotificationScheduler to reschedule. The scheduler is bound in onCreate and
 * unbound in onStop. The activity itself handles the toggle, picker, time button and time picker
 * callbacks.
 */
package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.NotificationScheduler;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.prisalor.womanlogbaby.views.TimePickerFragment;
import com.prisalor.womanlogbaby.views.TimeSelectedListener;
import com.prisalor.womanlogbaby.views.TwoLabelButtonListener;
import com.prisalor.womanlogbaby.views.TwoLabelButtonView;

import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;

import org.joda.time.DateTime;

public class SettingsEditNotificationsActivity extends WLBActionBarActivity implements CompoundButton.OnCheckedChangeListener,
		TimeSelectedListener, TwoLabelButtonListener, OnValueChangeListener {
	
	//UI references
	private ToggleButton receiveNotificationToggle;
	private TextView notificationDaysText;
	private NumberPicker notificationDaysPicker;
	private TwoLabelButtonView notificationTimeButton;
	
	//Helpers
	private NotificationScheduler reminderScheduler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.settings_notifications);

		// Binding here pairs with unbind in onStop; onPause relies on the bound scheduler to
		// reschedule.
		reminderScheduler = new NotificationScheduler(this);
		reminderScheduler.bind();
		
		//Set custom action bar
		AppUtils.setupActionBar(getSupportActionBar(), AppUtils.getThemeDrawable(this, "settings_notifications"), getResources().getString(StringResources.navtitle_notifications));
		
		receiveNotificationToggle = checkNotNull((ToggleButton) findViewById(ViewIdResources.receive_notification_toggle_button));
		notificationDaysText = checkNotNull((TextView) findViewById(ViewIdResources.notification_days_text));
		notificationDaysPicker = checkNotNull((NumberPicker) findViewById(ViewIdResources.notification_days_picker));
		notificationTimeButton = checkNotNull((TwoLabelButtonView) findViewById(ViewIdResources.notification_time_button));	
		
		//Handle events
		receiveNotificationToggle.setOnCheckedChangeListener(this);
		notificationTimeButton.setOnTwoLabelButtonListener(this);
		
		//Setup controls
		notificationDaysPicker.setMinValue(0);
		// The range is set before the stored value is applied so that value is placed within 0–10.
		notificationDaysPicker.setMaxValue(10);

		// Each picker change rewrites the label through refreshViews.
		notificationDaysPicker.setOnValueChangedListener(this);
		
		//Load settings
		receiveNotificationToggle.setChecked(SettingsStore.getBooleanSetting("settings_phase_notifications_enabled"));
		notificationDaysPicker.setValue(SettingsStore.getIntSetting("settings_phase_notifications_days"));
		
		// A stored time equal to new DateTime(0) is treated as unset, and a value derived from a new
		// DateTime is shown instead.
		if (SettingsStore.getDateSetting("settings_phase_notifications_time").equals(AppUtils.EPOCH)) {
			// withTimeAtStartOfDay gives midnight of the current day as the default shown time.
			notificationTimeButton.setDateTime((new DateTime()).withTimeAtStartOfDay());
		} else {
			notificationTimeButton.setDateTime(SettingsStore.getDateSetting("settings_phase_notifications_time"));
		}
		
		// Brings visibility and label text in line with the loaded toggle state.
		refreshViews();
	}
	
	/**
	 * The days label, picker and time button share one visibility, driven by the toggle.
	 */
	private void refreshViews() {
		boolean receiveNotifications = receiveNotificationToggle.isChecked();

		int visibility = receiveNotifications ? View.VISIBLE : View.GONE;
		
		notificationDaysText.setVisibility(visibility);
		notificationDaysPicker.setVisibility(visibility);
		notificationTimeButton.setVisibility(visibility);
		
		if (receiveNotifications) {
			//Update text with correct days at the start
			String textFormat = (String) getResources().getText(StringResources.notifications_pi_days_before);
			// The format resource receives the picker value as its only argument.
			notificationDaysText.setText(String.format(textFormat, notificationDaysPicker.getValue()));
		}
	}
	
	@Override
	protected void onPause() {
		// The enabled flag is always saved, but days and time only while enabled. Turning
		// notifications off keeps the previous days and time stored.
		SettingsStore.putBooleanSetting("settings_phase_notifications_enabled", receiveNotificationToggle.isChecked());
		if (receiveNotificationToggle.isChecked()) {
			SettingsStore.putIntSetting("settings_phase_notifications_days", notificationDaysPicker.getValue());
			SettingsStore.putDateSetting("settings_phase_notifications_time", notificationTimeButton.getDateTime());
		}
		// Reschedules on every pause, whether or not any setting changed.
		reminderScheduler.reschedule(Boolean.TRUE);
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		if(reminderScheduler != null) {
			reminderScheduler.unbind();
		}
		super.onStop();
	}
	
	@Override
	public Intent getSupportParentActivityIntent() {
		return new Intent(this, MainActivity.class)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the notifications toggle triggers a refresh.
		if (buttonView == receiveNotificationToggle) {
			refreshViews();
		}
	}
	
	//Delegate from NumberPicker
	@Override
	public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		refreshViews();
	}
	
	//Delegate from TwoLabelButtonsView
	@Override
	public final void onPressed(TwoLabelButtonView target) {
		// Only the time button opens the picker.
		if (target == notificationTimeButton) {			
			TimePickerFragment pickerFragment = new TimePickerFragment();
			
			pickerFragment.setOnTimeSelectedListener(this);
			
			// The current time is passed as epoch millis under "p_initial_time". When the button
			// has no time, no arguments are set.
			DateTime initialTime = notificationTimeButton.getDateTime();
			if (initialTime != null) {
				Bundle extras = new Bundle();
				extras.putLong("p_initial_time", initialTime.getMillis());
				pickerFragment.setArguments(extras);
			}
			// This tag is what onTimeSelected checks to accept the result.
			pickerFragment.show(getSupportFragmentManager(), "notificationTimePicker");
		}		
	}
	
	//Delegate from TimePicker
	@Override
	public final void onTimeSelected(TimePickerFragment fragment, DateTime selectedTime) {
		if (fragment.getTag().equals("notificationTimePicker")) {
			// Only the button is updated here; the chosen time is persisted in onPause.
			notificationTimeButton.setDateTime(selectedTime);
		}
	}
}
