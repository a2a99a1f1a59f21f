/*
 * Drives the app's notification paths end to end under Robolectric and checks alarms,
 * notifications and opened screens through their shadows. Each test works on the application,
 * alarm manager and notification manager fetched in setUp. Alarm and notification ids encode their
 * source: a baby's phase alarm uses the baby id times two and a doctor reminder uses the doctor id
 * times two plus one, so baby 3 gives 6 and doctor 3 gives 7 and the two never collide. A fired
 * alarm is reproduced by starting WLBNotifyService with the PendingIntent's saved intent.
 */
package com.prisalor.womanlogbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.DevelopmentPhase;
import com.prisalor.womanlogbaby.model.Doctor;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.ParameterValueType;
import com.prisalor.womanlogbaby.parameters.EditParameterActivity;
import com.prisalor.womanlogbaby.utils.NotificationScheduler;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.prisalor.womanlogbaby.utils.WLBBootService;
import com.prisalor.womanlogbaby.utils.WLBNotifyService;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/**
 * Phase notifications: a saved baby gets the alarm, the alarm posts the notification, the
 * notification opens the phase; a boot re-arms; doctor reminders; the scheduler's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest
{
	/**
	 * Prefix that the tests join with parameterTypeCode, babyId, parameterDateTime or
	 * parameterToEditId to build EditParameterActivity's extra keys.
	 */
	private static final String EXTRA = "com.prisalor.womanlogbaby.parameters.EditParameterActivity.";
	private Context app;
	private AlarmManager alarms;
	private NotificationManager notifications;

	@Before
	public void setUp()
	{
		// Robolectric gives each test a fresh application, so the alarm and notification counts
		// asserted below start from none.
		app = RuntimeEnvironment.getApplication();
		alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		AppHost.bindServices();
		SettingsStore.initNotificationDefaults();
	}

	@Test
	public void savedBabyGetsPhaseAlarmWhoseNotificationOpensThePhase()
	{
		EditBabyActivity edit = Robolectric.buildActivity(EditBabyActivity.class, new Intent(app, EditBabyActivity.class)
				.putExtra("com.prisalor.womanlogbaby.parameters.EditBabyActivity.callerActivityClassName", MainActivity.class.getName()))
				.setup().get();
		((EditText) edit.findViewById(ViewIdResources.baby_name)).setText("Ann");
		// Runs work posted while the screen was set up and the name typed, so the save sees a
		// settled screen.
		shadowOf(Looper.getMainLooper()).idle();
		// Saves through the menu handler directly; the saved baby then becomes the default that
		// Baby.getDefault returns.
		edit.onOptionsItemSelected(new RoboMenuItem(ViewIdResources.action_save));
		Baby baby = Baby.getDefault();
		assertEquals("Ann", baby.babyName);

		// getNextScheduledAlarm also removes the alarm from the shadow's list, unlike
		// peekNextScheduledAlarm.
		ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		assertEquals((int) baby.getId() * 2, shadowOf(alarm.operation).getRequestCode());
		// The alarm targets the phase after the one the baby is in now, at the start of that
		// phase's first day.
		DevelopmentPhase next = DevelopmentPhase.getPhaseAt(baby.birthDate, new DateTime()).getNext();
		assertEquals(next.getStartDate(baby.birthDate).withTimeAtStartOfDay().getMillis(), alarm.triggerAtTime);

		// The saved intent is what the alarm would deliver; running the service with it posts the
		// notification under the alarm's request code.
		Intent fired = shadowOf(alarm.operation).getSavedIntent();
		Robolectric.buildService(WLBNotifyService.class, fired).create().startCommand(0, 1);
		Notification notification = shadowOf(notifications).getNotification((int) baby.getId() * 2);
		assertEquals(app.getString(StringResources.notification_title_text), notification.extras.getString(Notification.EXTRA_TITLE));

		// Tapping the notification is reproduced by launching its content intent, which must open
		// the form on the phase it announced.
		Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
		DevelopmentFormActivity form = Robolectric.buildActivity(DevelopmentFormActivity.class, tapped).setup().get();
		assertEquals(next.getTitle(), ((TextView) form.findViewById(ViewIdResources.phase_title)).getText().toString());
	}

	@Test
	public void doctorEntryWithReminderGetsItsAlarmAndLosesItWhenRemoved()
	{
		Baby baby = AppHost.storeBaby("Ann");
		ParameterValueType lee = AppHost.valueType("doctor", "Dr. Lee");
		DateTime day = new DateTime().plusDays(10);
		EditParameterActivity edit = Robolectric.buildActivity(EditParameterActivity.class, new Intent(app, EditParameterActivity.class)
				.putExtra(EXTRA + "parameterTypeCode", "doctor")
				.putExtra(EXTRA + "babyId", baby.getId())
				.putExtra(EXTRA + "parameterDateTime", day.getMillis()))
				.setup().get();
		((ViewGroup) edit.findViewById(ViewIdResources.pvt_selection_button)).getChildAt(0).performClick();
		// The picker's result code carries the chosen value type's id plus one, e.g. id 4 arrives
		// as 5; the intent is the one the selection click started.
		shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, (int) lee.getId() + 1, null);
		((ToggleButton) edit.findViewById(ViewIdResources.receive_notification_toggle_button)).setChecked(true);
		edit.onOptionsItemSelected(new RoboMenuItem(ViewIdResources.action_save));

		// The appointment keeps the chosen day, and its reminder is set exactly one day earlier.
		Doctor doctor = (Doctor) Parameter.findLatest(baby.getId(), "doctor");
		assertEquals(day.toLocalDate(), doctor.dateTime.toLocalDate());
		assertEquals(doctor.dateTime.minusDays(1).getMillis(), doctor.getNotificationTime().getMillis());
		// Peek leaves the alarm scheduled, so the later count of zero shows that removing the
		// entry cancelled it.
		ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
		assertEquals((int) doctor.getId() * 2 + 1, shadowOf(alarm.operation).getRequestCode());
		assertEquals(doctor.getNotificationTime().getMillis(), alarm.triggerAtTime);
		Robolectric.buildService(WLBNotifyService.class, shadowOf(alarm.operation).getSavedIntent()).create().startCommand(0, 1);
		assertEquals(app.getString(StringResources.doctor_notification_title_text), shadowOf(notifications)
				.getNotification((int) doctor.getId() * 2 + 1).extras.getString(Notification.EXTRA_TITLE));

		// Reopens the stored entry by id rather than by baby and date.
		EditParameterActivity open = Robolectric.buildActivity(EditParameterActivity.class, new Intent(app, EditParameterActivity.class)
				.putExtra(EXTRA + "parameterTypeCode", "doctor")
				.putExtra(EXTRA + "parameterToEditId", doctor.getId()))
				.setup().get();
		open.removePressed(open.findViewById(ViewIdResources.remove_button));
		assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
	}

	@Test
	public void bootRearmsPhaseAndDoctorAlarms()
	{
		Baby baby = AppHost.storeBaby("Ann");
		// Appointment in three days with its reminder in two, so both lie in the future and the
		// boot pass has to re-arm them.
		Doctor doctor = (Doctor) Parameter.createParameter(-1L, "doctor", baby.getId());
		doctor.setDateTime(new DateTime().plusDays(3));
		doctor.setNotificationTime(new DateTime().plusDays(2));
		doctor.insert();

		// Idling delivers the boot broadcast, whose receiver starts WLBBootService; the started
		// service is then run by hand.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf((Application) app).getNextStartedService();
		assertEquals(WLBBootService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(WLBBootService.class, started).create().startCommand(0, 1);

		List<Integer> codes = new ArrayList<Integer>();
		for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms())
			codes.add(shadowOf(alarm.operation).getRequestCode());
		// Exactly two alarms: the baby's phase alarm with an even code and the doctor reminder
		// with an odd one.
		assertEquals(2, codes.size());
		assertTrue(codes.contains((int) baby.getId() * 2));
		assertTrue(codes.contains((int) doctor.getId() * 2 + 1));
	}

	@Test
	public void schedulerRunsOnceADayUnlessForcedAndDisabledCancelsAll()
	{
		AppHost.storeBaby("Ann");
		SettingsStore.putDateSetting("settings_first_launch_datetime", new DateTime());
		// A last scheduling two days ago makes the daily reschedule due on this start.
		SettingsStore.putDateSetting("dev_phase_notifications_last_scheduled", new DateTime().minusDays(2));
		Robolectric.buildActivity(MainActivity.class).setup(); // a cold start does the daily reschedule
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
		NotificationScheduler scheduler = new NotificationScheduler(app);
		// Binding completes only after the looper idles, so the scheduler can act on the
		// reschedule calls below.
		scheduler.bind();
		shadowOf(Looper.getMainLooper()).idle();
		AppHost.storeBaby("Ben");
		// Without force, nothing happens because the cold start already rescheduled today, so Ben
		// gets no alarm yet.
		scheduler.reschedule(false);
		assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
		// Forcing runs anyway and arms both babies' phase alarms.
		scheduler.reschedule(true);
		assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
		Robolectric.buildService(WLBNotifyService.class, shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent())
				.create().startCommand(0, 1);
		assertEquals(1, shadowOf(notifications).size());

		ActivityController<SettingsEditNotificationsActivity> settings = Robolectric.buildActivity(SettingsEditNotificationsActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		((ToggleButton) settings.get().findViewById(ViewIdResources.receive_notification_toggle_button)).setChecked(false);
		// Pausing the settings screen with notifications switched off cancels every alarm and
		// clears the notification just posted.
		settings.pause();
		assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
		assertEquals(0, shadowOf(notifications).size());
	}
}
