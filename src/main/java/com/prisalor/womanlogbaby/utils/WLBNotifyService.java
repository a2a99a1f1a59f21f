/*
 * Turns an alarm's intent into a posted notification. It reads the baby id and the type extra. It
 * then builds either a phase notification that opens DevelopmentFormActivity, or an appointment
 * notification that opens MainActivity. It posts the notification under the same id as the alarm's
 * request code and stops itself.
 */
package com.prisalor.womanlogbaby.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.prisalor.womanlogbaby.DevelopmentFormActivity;
import com.prisalor.womanlogbaby.DrawableIds;
import com.prisalor.womanlogbaby.MainActivity;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.DevelopmentPhase;
import com.prisalor.womanlogbaby.model.Doctor;

/**
 * Started by the alarm AlarmScheduler sets. Posts the notification under the alarm's request code:
 * babyId*2 for a phase, which opens that phase for that baby, and doctorId*2+1 for an appointment,
 * which opens the app on that baby and the appointment day.
 */
public final class WLBNotifyService extends Service
{
	@Override
	public IBinder onBind(Intent intent)
	{
		return new NotifyBinder(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// -1 when the extra is missing.
		final long babyId = intent.getLongExtra("com.prisalor.womanlogbaby.service.INTENT_BABY_ID", -1L);
		final Baby baby = new Baby(babyId);
		final int id;
		final Intent contentIntent;
		final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
		// The constant goes first, so a missing type extra gives false and takes the appointment
		// branch instead of throwing.
		if ("development_phase".equals(intent.getStringExtra("com.prisalor.womanlogbaby.service.INTENT_TYPE")))
		{
			final DevelopmentPhase phase = new DevelopmentPhase(intent.getStringExtra("com.prisalor.womanlogbaby.service.INTENT_DEV_PHASE_CODE"));
			// The cast binds before the multiplication. Baby 5 gives 10, an even id, which keeps
			// phase ids apart from the odd appointment ids.
			id = (int)babyId*2;
			contentIntent = new Intent(this, DevelopmentFormActivity.class);
			contentIntent.putExtra("com.prisalor.womanlogbaby.parameters.DevelopmentFormActivity.callerActivityClassName", MainActivity.class.getName());
			contentIntent.putExtra("com.prisalor.womanlogbaby.parameters.DevelopmentFormActivity.developmentPhaseCode", phase.getCode());
			contentIntent.putExtra("com.prisalor.womanlogbaby.parameters.DevelopmentFormActivity.babyId", babyId);
			builder.setContentTitle(getString(StringResources.notification_title_text));
			builder.setContentText(baby.babyName + ": " + phase.getTitle());
		}
		else
		{
			final long doctorId = intent.getLongExtra("com.prisalor.womanlogbaby.service.INTENT_DOC_APPOINTMENT_ID", -1L);
			// Doctor 7 gives 15.
			id = (int)doctorId*2+1;
			// The same extras as a widget row, so one reader opens the baby and the day.
			contentIntent = new Intent(this, MainActivity.class);
			contentIntent.putExtra("com.prisalor.womanlogbaby.widget.P_BABY_ID", babyId);
			// P_DATE carries the milliseconds of the entry's end date, from a Doctor loaded again
			// by its id.
			contentIntent.putExtra("com.prisalor.womanlogbaby.widget.P_DATE", new Doctor(doctorId).getEndDate().getMillis());
			builder.setContentTitle(getString(StringResources.doctor_notification_title_text));
			builder.setContentText(baby.babyName + ": " + getString(StringResources.doctor_notification_body_text));
		}
		builder.setSmallIcon(DrawableIds.notification_small);
		// Tapping the notification removes it.
		builder.setAutoCancel(true);
		// Using the notification id as the request code gives each baby's phase and each
		// appointment its own PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an
		// existing one with the same code.
		builder.setContentIntent(PendingIntent.getActivity(this, id, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT));

		final NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		// A later notification with the same id replaces the earlier one instead of adding a
		// second.
		notificationManager.notify(id, builder.build());
		// stopSelf(startId) stops the service only if no newer start request has come in since.
		stopSelf(startId);
		return START_NOT_STICKY;
	}
}
