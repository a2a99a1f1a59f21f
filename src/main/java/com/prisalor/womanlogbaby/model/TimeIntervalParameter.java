package com.prisalor.womanlogbaby.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

/**
 * An entry that lasts from dateTime to an end time (parameter_time_to), such as a sleep.
 */
public abstract class TimeIntervalParameter extends Parameter {
	/**
	 * No initializer: readCursor fills it during super(id).
	 */
	private DateTime endDateTime;

	public TimeIntervalParameter(long id) {
		super(id);
	}

	public final DateTime getEndDateTime() {
		return endDateTime;
	}

	public final void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	/**
	 * Milliseconds from the start to the end.
	 */
	public final long getDuration() {
		return endDateTime.getMillis() - dateTime.getMillis();
	}

	/**
	 * The duration as H:MM. While editing both ends lie on the start's day; an end before the start
	 * belongs to the next day, as EditParameterActivity stores it, e.g. 22:00 to 06:00 gives 8:00.
	 */
	public final String getTimeDiff() {
		long duration = getDuration();
		if (duration < 0)
			duration += DateTimeConstants.MILLIS_PER_DAY;
		long minutes = duration / DateTimeConstants.MILLIS_PER_MINUTE;
		return String.format(Locale.US, "%d:%02d", minutes / DateTimeConstants.MINUTES_PER_HOUR, minutes % DateTimeConstants.MINUTES_PER_HOUR);
	}

	@Override
	protected String getDetail() {
		return getTimeDiff();
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		endDateTime = new DateTime(cursor.getLong(cursor
				.getColumnIndexOrThrow("parameter_time_to")));
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("parameter_time_to", Long.valueOf(endDateTime.getMillis()));

		return contentvalues;
	}

	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		putDate(hashmap, "parameterTimeTo", endDateTime);
		return hashmap;
	}

	@Override
	protected void fromMap(HashMap hashMap) {
		super.fromMap(hashMap);

		endDateTime = parseDate(hashMap, "parameterTimeTo");
	}
}
