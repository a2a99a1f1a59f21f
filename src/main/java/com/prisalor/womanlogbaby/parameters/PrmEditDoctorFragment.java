/*
 * Edits a doctor appointment with the value-type editor it extends, and also manages a reminder
 * for it. setupViews shows the appointment day from doctor.dateTime. It sets the toggle, the day
 * picker (0 to 10) and the time button from any stored notification time. The toggle, picker and
 * button listeners all lead to refreshNotificationViews. confirm rebuilds the notification time
 * from the picker and button before the base confirm runs. onOperationDone then reads that time
 * again and either sets an alarm or cancels it. setupViews reads doctor, so it relies on
 * loadParameter having run first.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.AlarmNotification;
import com.prisalor.womanlogbaby.model.Doctor;
import com.prisalor.womanlogbaby.utils.AlarmScheduler;
import com.prisalor.womanlogbaby.utils.WLBNotifyService;
import com.prisalor.womanlogbaby.views.TimePickerFragment;
import com.prisalor.womanlogbaby.views.TwoLabelButtonView;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Doctor appointment: the value-typed editor plus an optional reminder some days before the
 * appointment day, at a chosen time. The appointment day is the entry's own day.
 */
public class PrmEditDoctorFragment extends PrmWithPVTEditFragment implements CompoundButton.OnCheckedChangeListener,
        NumberPicker.OnValueChangeListener, OperationListener {

    /**
     * The same object as the inherited parameter, cast once so the methods here can use Doctor
     * members.
     */
    private Doctor doctor;
    private ToggleButton notificationToggle;
    private TextView notificationDaysText;
    private NumberPicker notificationDaysPicker;
    private TwoLabelButtonView notificationTimeButton;

    @Override
    protected final void loadParameter() {
        // The base load runs first; the cast below reads parameter only after it.
        super.loadParameter();
        doctor = (Doctor)parameter;
    }

    @Override
    protected final void setupViews(View v) {
        super.setupViews(v);
        valueSelectionButton.setTitle(getResources().getString(StringResources.doctor_doctor) + ":");

        // Shows the day the entry was opened on; the day itself is chosen in the day view.
        TwoLabelButtonView apptDateButton = checkNotNull((TwoLabelButtonView)v.findViewById(ViewIdResources.doctor_appointment_date_button));
        apptDateButton.setShowsDate(true);
        apptDateButton.setShowsTime(false);
        apptDateButton.setDateTime(doctor.dateTime);
        // Disabled, so the button only displays the date and cannot be pressed.
        apptDateButton.setEnabled(false);
        apptDateButton.setVisibility(View.VISIBLE);
        v.findViewById(ViewIdResources.notification_block).setVisibility(View.VISIBLE);

        notificationToggle = checkNotNull((ToggleButton)v.findViewById(ViewIdResources.receive_notification_toggle_button));
        notificationDaysText = checkNotNull((TextView)v.findViewById(ViewIdResources.notification_days_text));
        notificationDaysPicker = checkNotNull((NumberPicker)v.findViewById(ViewIdResources.notification_days_picker));
        notificationTimeButton = checkNotNull((TwoLabelButtonView)v.findViewById(ViewIdResources.notification_time_button));
        notificationTimeButton.setShowsDate(false);
        notificationTimeButton.setShowsTime(true);
        notificationDaysPicker.setMinValue(0);
        // Allows a reminder on the appointment day itself (0) up to ten days before.
        notificationDaysPicker.setMaxValue(10);

        // Without a stored reminder the offer is one day before, at the appointment time.
        DateTime notificationTime = doctor.getNotificationTime();
        notificationToggle.setChecked(notificationTime != null);
        if (notificationTime != null) {
            // Only dates are counted and times are ignored. For example, a reminder on 3 March at
            // 09:00 for an appointment on 5 March at 10:30 gives 2.
            notificationDaysPicker.setValue(Days.daysBetween(notificationTime.toLocalDate(), doctor.dateTime.toLocalDate()).getDays());
            // The button keeps the whole stored DateTime but shows only its time; confirm uses
            // only its hour and minute.
            notificationTimeButton.setDateTime(notificationTime);
        }
        else {
            notificationDaysPicker.setValue(1);
            notificationTimeButton.setDateTime(doctor.dateTime);
        }

        // Listeners are attached after the initial values are set, so the first setChecked does
        // not fire onCheckedChanged. refreshNotificationViews is called once by hand instead.
        notificationToggle.setOnCheckedChangeListener(this);
        notificationDaysPicker.setOnValueChangedListener(this);
        notificationTimeButton.setOnTwoLabelButtonListener(this);
        refreshNotificationViews();
    }

    private void refreshNotificationViews() {
        // The days text, the picker and the time button are shown or hidden together.
        int visibility = notificationToggle.isChecked() ? View.VISIBLE : View.GONE;
        notificationDaysText.setVisibility(visibility);
        notificationDaysPicker.setVisibility(visibility);
        notificationTimeButton.setVisibility(visibility);
        // The text is refreshed even while hidden, so it is already right when the toggle shows
        // it. The format gets the picker's day count, for example 2.
        notificationDaysText.setText(String.format(getResources().getString(StringResources.doctor_notification_pi_days_before),
            notificationDaysPicker.getValue()));
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        refreshNotificationViews();
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        refreshNotificationViews();
    }

    @Override
    public final void onPressed(TwoLabelButtonView sender) {
        // The base handler gets every press first; this one reacts only to the reminder time
        // button.
        super.onPressed(sender);
        if (sender == notificationTimeButton) {
            TimePickerFragment timePicker = new TimePickerFragment();
            timePicker.setOnTimeSelectedListener(this);
            Bundle args = new Bundle();
            // The picker opens at the time now on the button, passed as epoch milliseconds under
            // p_initial_time.
            args.putLong("p_initial_time", notificationTimeButton.getDateTime().getMillis());
            timePicker.setArguments(args);
            // This tag is what onTimeSelected compares to tell this picker's result from others.
            timePicker.show(getActivity().getSupportFragmentManager(), "notificationTimePicker");
        }
    }

    @Override
    public final void onTimeSelected(TimePickerFragment dialog, DateTime dateTime) {
        super.onTimeSelected(dialog, dateTime);
        if (dialog.getTag().equals("notificationTimePicker")) {
            notificationTimeButton.setDateTime(dateTime);
        }
    }

    @Override
    public final void confirm() {
        // The reminder is counted back from the appointment day, which saving keeps.
        DateTime time = notificationTimeButton.getDateTime();
        // Example: an appointment on 5 March at 10:30, with the picker on 2 and the button on
        // 08:15, gives 3 March 08:15:00.000. With the toggle off, null clears the reminder. The
        // picker and button are read even while hidden.
        doctor.setNotificationTime(notificationToggle.isChecked() ? doctor.dateTime.minusDays(notificationDaysPicker.getValue())
            .withTime(time.getHourOfDay(), time.getMinuteOfHour(), 0, 0) : null);
        // The notification time is set first, so the base confirm sees the new reminder.
        super.confirm();
    }

    @Override
    protected final String getDefaultValueLabel() {
        return getResources().getString(StringResources.action_select) + " " + getResources().getString(StringResources.doctor_doctor);
    }

    @Override
    protected final String getEmptyValueMessage() {
        // The no-doctor title and message are joined with ". ".
        return getResources().getString(StringResources.doctor_no_doctor_title) + ". "
            + getResources().getString(StringResources.doctor_no_doctor_message);
    }

    @Override
    protected final String getHelpText() {
        return getResources().getString(StringResources.doctor_no_doctor_message);
    }

    /**
     * Sets the reminder alarm once the entry is stored, or drops it when the entry is removed or
     * has no reminder still to come.
     */
    @Override
    public final void onOperationDone(long doctorId, ParameterOperation operation) {
        // This is the value confirm set, read again after the operation has finished.
        DateTime notificationTime = doctor.getNotificationTime();
        // An alarm is set only when the entry was not deleted, has a reminder, and that reminder
        // is still in the future. Every other case cancels.
        if (operation != ParameterOperation.OPERATION_DELETE && notificationTime != null && notificationTime.isAfterNow()) {
            new AlarmScheduler(getActivity(), new AlarmNotification(notificationTime, doctor.getBaby(), null, doctor)).run();
        }
        else {
            // Same intent, request code and flags as AlarmScheduler uses for appointments, so the
            // cancel reaches the alarm it set.
            ((AlarmManager)getActivity().getSystemService(Context.ALARM_SERVICE)).cancel(PendingIntent.getService(getActivity(),
                (int)doctorId*2+1, new Intent(getActivity(), WLBNotifyService.class), PendingIntent.FLAG_CANCEL_CURRENT));
        }
    }

}
