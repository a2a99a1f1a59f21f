/*
 * Base for records kept as SQLite rows, where a row id of -1 marks an object that is not stored.
 * The id constructor loads a row through readCursor. insert, update and delete write through
 * getTableName and getContentValues, and each then calls AppUtils.refreshAppState. toMap and
 * fromMap turn the fields into string pairs using the put and parse helpers, and toXmlString
 * renders those pairs as XML attributes. Subclasses extend readCursor, getContentValues, isValid,
 * toMap and fromMap by calling the super version first.
 */
package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public abstract class DbRecord {
	/**
	 * -1 means no stored row: insert requires it, update and delete reject it, and a successful
	 * delete sets it back.
	 */
	protected long rowId = -1L;

	/**
	 * EPOCH marks a record never written; getContentValues replaces it with the current time on
	 * the first save.
	 */
	protected DateTime dateCreated = AppUtils.EPOCH;
	protected DateTime dateUpdated = AppUtils.EPOCH;
	protected boolean isVisible = true;

	public DbRecord() {
	}

	/**
	 * When no row matches the id, every field keeps its default, so rowId stays -1. Callers can
	 * spot a missing row through getId().
	 */
	public DbRecord(long id) {
		this();

		SQLiteDatabase database = AppWomanLogBaby.getDatabase();
		// getTableName and readCursor run here, inside the super call, before any subclass field
		// initializers. So they must not rely on those fields, and initializers can overwrite what
		// readCursor set.
		Cursor cursor = checkNotNull(database.query(getTableName(),
				null, "_id=?", new String[] { Long.toString(id) }, null, null,
				null), "Error executing query");

		if (cursor.getCount() != 0) {
			// A fresh cursor sits before the first row, so it must be moved before reading.
			cursor.moveToFirst();
			readCursor(cursor);
		}

		cursor.close();
	}

	protected void readCursor(Cursor cursor) {
		checkNotNull(cursor);

		rowId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));

		// Visibility is stored as an integer; any positive value reads as visible.
		isVisible = (cursor.getInt(cursor.getColumnIndexOrThrow("is_visible")) > 0);

		// Dates are stored as epoch milliseconds and read back in the default time zone.
		dateCreated = new DateTime(
				cursor.getLong(cursor.getColumnIndexOrThrow("date_created")));
		dateUpdated = new DateTime(
				cursor.getLong(cursor.getColumnIndexOrThrow("date_updated")));
	}

	protected ContentValues getContentValues() {
		ContentValues contentValues = new ContentValues();

		// The validity check is skipped in debug mode, so invalid records can be written there.
		if (!AppWomanLogBaby.isDebugMode()) {
			checkArgument(isValid(), "Cannot update data to DB: "
					+ toString());
		}

		DateTime now = new DateTime();

		// date_created is only put on the first save. Later updates leave the column unchanged,
		// because ContentValues carries only the keys put.
		if (dateCreated.equals(AppUtils.EPOCH)) {
			dateCreated = now;
			contentValues.put("date_created", now.getMillis());
		}

		// This sets the in-memory timestamp on every call, even if the database write that follows
		// fails.
		dateUpdated = now;
		contentValues.put("date_updated", now.getMillis());

		contentValues.put("is_visible", isVisible ? 1 : 0);

		return contentValues;
	}

	protected boolean isValid() {
		return dateCreated != null && dateUpdated != null;
	}

	public final boolean insert() {
		// A stored object throws here; delete it first, or load a new one, to insert again.
		checkArgument(rowId == -1L,
				"Cannot insert same object two times");

		SQLiteDatabase database = AppWomanLogBaby.getDatabase();
		// insertOrThrow throws SQLException when the insert fails; otherwise the new row id
		// becomes this record's id.
		rowId = database.insertOrThrow(getTableName(), null,
				getContentValues());
		AppUtils.refreshAppState();

		return rowId != -1L;
	}

	public final boolean update() {
		checkArgument(rowId != -1L,
				"Objects with no id (==-1) cannot be updated");

		SQLiteDatabase database = AppWomanLogBaby.getDatabase();
		int affectedRows = database.update(getTableName(), getContentValues(),
				"_id=?", new String[] { Long.toString(rowId) });
		AppUtils.refreshAppState();

		// Success means exactly one row had this id; zero means the row no longer exists.
		return affectedRows == 1;
	}

	public final boolean delete() {
		checkArgument(rowId != -1L,
				"Objects with no id (==-1) cannot be deleted");

		SQLiteDatabase database = AppWomanLogBaby.getDatabase();

		int affectedRows = database.delete(getTableName(), "_id=?",
				new String[] { Long.toString(rowId) });

		// After deletion the object counts as unsaved again, so it may be inserted as a new row.
		if (affectedRows == 1)
			rowId = -1L;

		AppUtils.refreshAppState();

		return affectedRows == 1;
	}

	protected abstract String getTableName();

	protected abstract String getInnerText();

	protected abstract String buildTag(String header, String content);

	/**
	 * Each toMap entry becomes key="value" followed by a space, e.g. isVisible="1" . Attribute
	 * order follows HashMap iteration, so it is unspecified. Values must not contain raw quotes,
	 * which putString escapes.
	 */
	public final String toXmlString() {
		String header = "";
		for (Map.Entry entry : (Set<Map.Entry>) toMap().entrySet())
			header += (String) entry.getKey() + "=\"" + (String) entry.getValue() + "\" ";
		return buildTag(header, getInnerText());
	}

	protected HashMap toMap() {
		HashMap hashMap = new HashMap();
		putDate(hashMap, "dateCreated", dateCreated);
		putDate(hashMap, "dateUpdated", dateUpdated);
		putBoolean(hashMap, "isVisible", isVisible);
		return hashMap;
	}

	protected void fromMap(HashMap hashMap) {
		dateCreated = parseDate(hashMap, "dateCreated");
		dateUpdated = parseDate(hashMap, "dateUpdated");
		// isVisible may be missing from input and then defaults to visible. The two dates are
		// required, and parseDate throws NullPointerException without them.
		if (hashMap.containsKey("isVisible"))
			isVisible = parseBoolean(hashMap, "isVisible");
		else
			isVisible = true;
	}

	protected final static DateTime parseDate(HashMap hashMap, String key) {
		String text = checkNotNull((String) hashMap.get(key),
				"Value should not be null");
		// Uses the same pattern as putDate, so written dates read back including their offset.
		return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss Z").parseDateTime(text);
	}

	protected final static boolean parseBoolean(HashMap hashMap, String key) {
		String value = checkNotNull((String) hashMap.get(key),
				"Value should not be null");
		// Only the exact text "1" is true; any other value is false.
		return value.equals("1");
	}

	/**
	 * Entities are decoded before the "<br/>" step. So the "&lt;br/&gt;" that putString writes for
	 * a newline becomes "<br/>" and then "\n".
	 */
	protected final static String parseString(HashMap hashMap, String key) {
		String value = (String) hashMap.get(key);
		value = value.replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">");
		value = value.replace("<br/>", "\n");
		value = value.replace("&quot;", "\"");
		return checkNotNull(value, "Value should not be null");
	}

	protected final static int parseInt(HashMap hashMap, String key) {
		String value = checkNotNull((String) hashMap.get(key),
				"Value should not be null");
		// Non-numeric text throws NumberFormatException.
		return Integer.parseInt(value);
	}

	protected final static float parseFloat(HashMap hashMap, String key) {
		String value = checkNotNull((String) hashMap.get(key),
				"Value should not be null");
		return Float.parseFloat(value);
	}

	protected final static void putDate(HashMap hashMap, String key, DateTime date) {
		hashMap.put(key, date.toString("yyyy-MM-dd HH:mm:ss Z"));
	}

	protected final static void putBoolean(HashMap hashMap, String key, boolean flag) {
		hashMap.put(key, flag ? "1" : "0");
	}

	/**
	 * "&" is escaped first so the entities added by later replacements are not escaped again, e.g.
	 * "a<b\nc" becomes "a&lt;b&lt;br/&gt;c".
	 */
	protected final static void putString(HashMap hashMap, String key, String value) {
		value = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		value = value.replace("\n", "&lt;br/&gt;");
		value = value.replace("\"", "&quot;");
		hashMap.put(key, value);
	}

	protected final static void putInt(HashMap hashMap, String key, int i) {
		// Written as plain decimal text, which parseInt reads back.
		hashMap.put(key, i + "");
	}

	protected final static void putFloat(HashMap hashMap, String key, float f) {
		hashMap.put(key, f + "");
	}

	public final long getId() {
		return rowId;
	}

	/**
	 * Only changes the in-memory flag; it is saved to is_visible by the next insert or update.
	 */
	public final void hide() {
		isVisible = false;
	}

	@Override
	public int hashCode() {
		// Mixes the same four fields that equals compares, so equal records share a hash. 1231 and
		// 1237 are the values Boolean.hashCode uses.
		int hashCode = 0;

		if (dateCreated == null)
			hashCode += 31;
		else
			hashCode += dateCreated.hashCode() + 31;

		if (dateUpdated == null)
			hashCode *= 31;
		else
			hashCode = hashCode * 31 + dateUpdated.hashCode();

		// Folds the 64-bit id into 32 bits the way Long.hashCode does.
		hashCode = hashCode * 31 + (int) (rowId ^ (rowId >>> 32));
		hashCode *= 31;
		if (isVisible)
			hashCode += 1231;
		else
			hashCode += 1237;

		return hashCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (getClass() != obj.getClass()) {
			return false;
		} else {
			DbRecord other = (DbRecord) obj;

			if (dateCreated == null) {
				if (other.dateCreated != null)
					return false;
			} else if (!dateCreated.equals(other.dateCreated))
				return false;

			if (dateUpdated == null) {
				if (other.dateUpdated != null)
					return false;
			} else if (!dateUpdated.equals(other.dateUpdated))
				return false;

			if (rowId != other.rowId)
				return false;

			if (isVisible != other.isVisible)
				return false;

			return true;
		}
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GenericData [id_=");
		builder.append(rowId);
		builder.append(", isVisible_=");
		builder.append(isVisible);
		builder.append(", dateCreated_=");
		builder.append(dateCreated);
		builder.append(", dateUpdated_=");
		builder.append(dateUpdated);
		builder.append("]");
		return builder.toString();
	}

}
