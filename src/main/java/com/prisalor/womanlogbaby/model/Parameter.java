/*
 * Stores one baby's recorded value of some type as a row in the PARAMETERS table. The concrete
 * subclass is the model class named by the capitalized type code. createParameter builds it by
 * reflection through its long constructor, which loads the row. The static finders fetch only ids
 * and type codes, then rebuild each row through createParameter, issuing one more query per row.
 * Map import goes through createFromMap, which fills a new object with fromMap and inserts it at
 * once; fromMap rebuilds dateOnly from dateTime rather than reading it.
 */
package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Strings.isNullOrEmpty;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import roboguice.util.Ln;

public abstract class Parameter extends DbRecord implements TimelineItem {
	/**
	 * dateTime is the exact moment, and dateOnly is the start of that day. queryDailyAggregates
	 * groups by dateOnly, and setDateTime and fromMap keep the two in step.
	 */
	public DateTime dateTime;
	public DateTime dateOnly;

	/**
	 * This initializer runs after super(id) returns, so it replaces the code readCursor loaded.
	 * Fields filled by readCursor must have no initializer, as babyId, dateTime and dateOnly have
	 * none.
	 */
	public String typeCode = getClass().getSimpleName().toLowerCase(
			Locale.US);
	public long babyId;

	public Parameter() {
	}

	public Parameter(long id) {
		super(id);
	}

	public Parameter(Baby baby) {
		this();

		// An unsaved baby gives -1 here, which isValid rejects.
		this.babyId = baby.getId();
	}

	@Override
	public String getInfo() {
		String detail = checkNotNull(getDetail(),
				"TODO: Short info should NEVER be null");

		String time = "";
		// A short time with no date, in the default locale, is shown only for types that set their
		// own time. A time "9:30 AM" and detail "120" give "9:30 AM: 120"; if either is empty, no
		// colon is added.
		if (getParameterType().isSetsOwnTime())
			time = DateTimeFormat.forStyle("-S").print(dateTime);

		if (!time.equals("") && !detail.equals(""))
			return time + ": " + detail;
		else
			return time + detail;
	}

	/**
	 * "Detailed" parameter information, used to group the display information.
	 * No time
	 */
	 protected abstract String getDetail();

	@Override
	public Drawable getDayIcon() {
		return getParameterType().getDayIcon();
	}

	@Override
	public Drawable getMonthIcon() {
		return getParameterType().getMonthIcon();
	}

	@Override
	public View createView(Context context) {
		ImageView imageView = new ImageView(context);
		imageView.setImageDrawable(getParameterType().getMonthIcon());
		return imageView;
	}

	@Override
	public final ParameterType getParameterType() {
		// Built anew from typeCode on each call.
		return checkNotNull(new ParameterType(typeCode));
	}

	/**
	 * Only checks that a class with the capitalized name exists in the model package, not that it
	 * extends Parameter.
	 */
	private static boolean isKnownType(String code) {
		String className = "com.prisalor.womanlogbaby.model."
				+ AppUtils.capitalize(code);

		boolean isKnown = true;
		try {
			Class.forName(className);
		} catch (ClassNotFoundException e) {
			isKnown = false;
		}

		return isKnown;
	}

	/**
	 * The class needs a public constructor taking a primitive long. With id -1 that constructor
	 * finds no row and keeps the defaults, so the given babyId is set. A loaded parameter takes
	 * babyId from its row instead. Any reflection or constructor failure prints the stack trace
	 * and becomes a RuntimeException.
	 */
	public static Parameter createParameter(Long id, String type, Long babyId) {
		String className = "com.prisalor.womanlogbaby.model."
				+ AppUtils.capitalize(type);

		try {
			java.lang.reflect.Constructor constructor = Class.forName(className)
					.getConstructor(Long.TYPE);
			Parameter parameter = (Parameter) constructor.newInstance(id);

			if (id.longValue() == -1L)
				parameter.babyId = babyId;

			return parameter;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(
					"Incorrect use of the method getTypedParameter");
		}
	}

	public static Parameter[] findByDateRange(DateTime from,
			DateTime to) {

		// Covers whole days inclusive, from the start of from's day to 23:59:59.999 of to's day,
		// for babies whose is_visible is 1. Results are oldest first.
		return query(
				"parameter_datetime >= ? AND parameter_datetime <= ? AND baby_id in (SELECT _id FROM BABIES "
						+ "WHERE is_visible = 1)",
				new String[] { Long.toString(from.withTimeAtStartOfDay().getMillis()),
						Long.toString(to.withTime(23, 59, 59, 999).getMillis()) },
				true);
	}

	public static Parameter findLatest(Long babyId, String type) {
		Parameter[] parameters = query(
				"baby_id = ? AND parameter_type_code = ?", new String[] {
						Long.toString(babyId.longValue()), type }, true);

		// The query is ascending, so the last element is the newest. With no match, an unsaved
		// parameter with id -1 and the given babyId is returned, so the result is never null.
		if (parameters.length > 0)
			return parameters[parameters.length - 1];
		else
			return createParameter(Long.valueOf(-1L), type, babyId);
	}

	public static Parameter[] findByType(Long babyId, String type, boolean sortAsc) {
		return query("baby_id = ? AND parameter_type_code = ?",
				new String[] { Long.toString(babyId.longValue()), type }, sortAsc);
	}

	/**
	 * Rows come back in parameter_datetime order. Each is loaded again by id through its class
	 * constructor. An empty cursor gives an empty array, because the loop runs zero times.
	 */
	public static Parameter[] query(String selection, String args[], boolean sortAsc) {
		SQLiteDatabase database = AppWomanLogBaby.getDatabase();
		String columns[] = new String[2];
		columns[0] = "_id";
		columns[1] = "parameter_type_code";
		String orderBy = "parameter_datetime " + (sortAsc ? " ASC" : " DESC");

		Cursor cursor = checkNotNull(database.query("PARAMETERS", columns, selection,
				args, null, null, orderBy), "Error executing query");

		Parameter result[] = new Parameter[cursor.getCount()];
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i++) {
			result[i] = createParameter(
					Long.valueOf(cursor.getLong(0)), cursor.getString(1),
					Long.valueOf(-1L));
			cursor.moveToNext();
		}

		cursor.close();
		return result;
	}

	/**
	 * Groups a baby's rows of one type by parameter_dateonly, ascending. Each result is a long
	 * array: day millis, then the field value when field is non-null, then the row count when
	 * emptyAgreg is true. With both set, a day reads {dayMillis, agreg, cnt}; with neither, it is
	 * just {dayMillis}.
	 */
	public static ArrayList queryDailyAggregates(Baby baby, String parameterType,
			String field, boolean emptyAgreg) {
		SQLiteDatabase database = AppWomanLogBaby.getDatabase();

		boolean hasField = false;
		if (field != null)
			hasField = true;

		int len = 1 + (hasField ? 1 : 0) + (emptyAgreg ? 1 : 0);

		// Prepare a list of columns to return.
		String columns[] = new String[len];
		int col_i = 0;
		columns[col_i++] = "parameter_dateonly";
		if (hasField)
			columns[col_i++] = field + " agreg";
		if (emptyAgreg)
			columns[col_i++] = "COUNT(1) cnt";

		Cursor cursor = checkNotNull(
				database.query("PARAMETERS", columns,
						"baby_id = ? AND parameter_type_code = ?", new String[] {
								Long.toString(baby.getId()), parameterType },
						"parameter_dateonly", null, "parameter_dateonly ASC"),
				"Error executing query");

		ArrayList rows = new ArrayList();
		cursor.moveToFirst();
		for (int i = 0; i < cursor.getCount(); i++) {
			long row[] = new long[len];
			col_i = 0;

			row[col_i++] = cursor.getLong(cursor
					.getColumnIndexOrThrow("parameter_dateonly"));
			if (hasField)
				row[col_i++] = cursor.getLong(cursor
						.getColumnIndexOrThrow("agreg"));
			if (emptyAgreg)
				row[col_i++] = cursor.getLong(cursor
						.getColumnIndexOrThrow("cnt"));

			rows.add(row);
			cursor.moveToNext();
		}

		cursor.close();
		return rows;
	}

	@Override
	protected final String getTableName() {
		return "PARAMETERS";
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		babyId = cursor.getLong(cursor.getColumnIndexOrThrow("baby_id"));
		typeCode = cursor.getString(cursor
				.getColumnIndexOrThrow("parameter_type_code"));
		dateTime = new DateTime(cursor.getLong(cursor
						.getColumnIndexOrThrow("parameter_datetime")));
		dateOnly = new DateTime(cursor.getLong(cursor
						.getColumnIndexOrThrow("parameter_dateonly")));
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("baby_id", Long.valueOf(babyId));
		contentvalues.put("parameter_type_code", typeCode);
		// Both dates are stored as epoch milliseconds; dateTime and dateOnly must be set, or this
		// throws NullPointerException.
		contentvalues.put("parameter_datetime", Long.valueOf(dateTime.getMillis()));
		contentvalues.put("parameter_dateonly", Long.valueOf(dateOnly.getMillis()));

		return contentvalues;
	}

	@Override
	protected boolean isValid() {
		// Hits the database: babyId must load a Baby with that same id, and the type code must
		// match the code of the ParameterType built from it.
		return super.isValid() && babyId != -1
				&& (new Baby(babyId)).getId() == babyId
				&& (new ParameterType(typeCode)).getCode().equals(typeCode)
				&& dateTime != null && dateOnly != null;
	}

	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		// The type code is escaped by putString, and createFromMap decodes it with parseString.
		putString(hashmap, "typeCode", typeCode);
		putDate(hashmap, "parameterDate", dateTime);
		// Exported for readers of the XML; fromMap ignores it and rebuilds dateOnly from
		// parameterDate.
		putDate(hashmap, "parameterDateOnly", dateOnly);
		return hashmap;
	}

	@Override
	protected final String getInnerText() {
		return "";
	}

	@Override
	protected final String buildTag(String header, String content) {
		// Always a self-closing Parameters element, since getInnerText returns an empty string.
		return "<Parameters " + header + content + " />";
	}

	final String getDisplayName() {
		String detail = getDetail();

		//If no detail, display only the parameter type
		if(isNullOrEmpty(detail))
			return getParameterType().getLabel();

		// Newlines become "_br_" before escaping, and the other replacements then escape XML
		// characters. For example "a<b" shows as the label followed by ": a&lt;b".
		detail = detail.replace("\n", "_br_");
		detail = detail.replace("&", "&amp;");
		detail = detail.replace("<", "&lt;");
		detail = detail.replace(">", "&gt;");
		detail = detail.replace("\"", "&quot;");

		return getParameterType().getLabel() + ": " + detail;
	}

	/**
	 * Returns null when the type code names no class, which is only logged. Otherwise the new
	 * parameter is inserted immediately, and insert throws if it is invalid outside debug mode.
	 */
	public static Parameter createFromMap(HashMap hashMap, long babyId) {
		Parameter parameter = null;
		String code = parseString(hashMap, "typeCode");

		if (code != null) {
			if (isKnownType(code)) {
				parameter = createParameter(-1L, code, babyId);
				parameter.fromMap(hashMap);
				parameter.insert();
			} else {
				Ln.d(code + " not implemented, skipping");
			}
		}

		return parameter;
	}

	@Override
	protected void fromMap(HashMap hashMap) {
		// typeCode comes from the field initializer, so it is already set when createParameter
		// builds the object.
		checkNotNull(typeCode,
				"parameterTypeCode_ should already be initialized by the constructor");

		super.fromMap(hashMap);

		dateTime = parseDate(hashMap, "parameterDate");
		dateOnly = dateTime.withTimeAtStartOfDay();
	}

	@Override
	public final Baby getBaby() {
		// Loads the baby from the database on each call.
		return new Baby(babyId);
	}

	@Override
	public final DateTime getStartDate() {
		return dateTime;
	}

	public final void setDateTime(DateTime dateTime) {
		this.dateTime = dateTime;
		// dateOnly is moved to midnight of the same day, so 14:30 maps to 00:00 of that date.
		dateOnly = dateTime.withTimeAtStartOfDay();
	}

	@Override
	public final DateTime getEndDate() {
		return dateOnly;
	}

	@Override
	public final String getTypeName() {
		return typeCode;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Parameter [baby_id_=");
		builder.append(babyId);
		builder.append(", parameterTypeCode_=");
		builder.append(typeCode);
		builder.append(", parameterDateTime_=");
		builder.append(dateTime);
		builder.append(", parameterDateOnly_=");
		builder.append(dateOnly);
		builder.append(", toString()=");
		builder.append(super.toString());
		builder.append("]");

		return builder.toString();
	}

	@Override
	public int hashCode() {
		// Extends the base hash with the same fields this class's equals compares: babyId,
		// dateOnly, dateTime and typeCode.
		int hashCode = super.hashCode();

		hashCode = hashCode * 31 + (int) (babyId ^ (babyId >>> 32));

		hashCode *= 31;
		hashCode += dateOnly == null ? 0 : dateOnly.hashCode();

		hashCode *= 31;
		hashCode += dateTime == null ? 0 : dateTime.hashCode();

		hashCode *= 31;
		hashCode += typeCode == null ? 0 : typeCode.hashCode();

		return hashCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (super.equals(obj) == false) {
			return false;
		} else if (getClass() != obj.getClass()) {
			return false;
		} else {
			Parameter parameter = (Parameter) obj;
			if (babyId != parameter.babyId) {
				return false;
			} else if (dateOnly == null) {
				if (parameter.dateOnly != null)
					return false;
			} else if (!dateOnly.equals(parameter.dateOnly)) {
				return false;
			}

			if (dateTime == null) {
				if (parameter.dateTime != null)
					return false;
			} else if (!dateTime.equals(parameter.dateTime)) {
				return false;
			}

			if (typeCode == null) {
				if (parameter.typeCode != null)
					return false;
			} else if (!typeCode.equals(parameter.typeCode)) {
				return false;
			}

			return true;
		}
	}

}
