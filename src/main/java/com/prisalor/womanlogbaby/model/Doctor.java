package com.prisalor.womanlogbaby.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;

import org.joda.time.DateTime;

/**
 * Type code "doctor": an appointment at dateTime with a doctor from the user's list, and the time
 * of its reminder (doctor_notification_time), null for none.
 */
public final class Doctor extends ValueTypedParameter {
	/**
	 * No initializer: readCursor fills it during super(id).
	 */
	private DateTime notificationTime;

	public Doctor(long id) {
		super(id);
	}

	public final DateTime getNotificationTime() {
		return notificationTime;
	}

	public final void setNotificationTime(DateTime notificationTime) {
		this.notificationTime = notificationTime;
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		int column = cursor.getColumnIndexOrThrow("doctor_notification_time");
		notificationTime = cursor.isNull(column) ? null : new DateTime(cursor.getLong(column));
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("doctor_notification_time",
				notificationTime != null ? Long.valueOf(notificationTime.getMillis()) : null);

		return contentvalues;
	}

	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		if (notificationTime != null)
			putDate(hashmap, "notificationTime", notificationTime);
		return hashmap;
	}

	@Override
	protected void fromMap(HashMap hashMap) {
		super.fromMap(hashMap);

		if (hashMap.containsKey("notificationTime"))
			notificationTime = parseDate(hashMap, "notificationTime");
	}
}
