package com.prisalor.womanlogbaby.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.prisalor.womanlogbaby.utils.AppUtils;

import java.util.HashMap;

/**
 * Type code "symptom": one of the symptoms in SymptomType with a severity (symptom_severity) of 1
 * weak, 2 medium or 3 strong.
 */
public final class Symptom extends SubtypedParameter {
	/**
	 * No initializer: readCursor fills it during super(id).
	 */
	private int severity;

	public Symptom(long id) {
		super(id);
	}

	@Override
	protected FixedParameterValueType createSubtype(String code) {
		return new SymptomType(code);
	}

	public final int getSeverity() {
		return severity;
	}

	public final void setSeverity(int severity) {
		this.severity = severity;
	}

	/**
	 * The symptom, then its severity from the symptom_severity_<n> strings.
	 */
	@Override
	protected String getDetail() {
		String detail = super.getDetail();
		if (severity >= 1 && severity <= 3)
			detail += (detail.isEmpty() ? "" : ", ")
					+ AppUtils.getStringResource("symptom_severity_" + severity);
		return detail;
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		severity = cursor.getInt(cursor.getColumnIndexOrThrow("symptom_severity"));
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("symptom_severity", Integer.valueOf(severity));

		return contentvalues;
	}

	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		putInt(hashmap, "severity", severity);
		return hashmap;
	}

	@Override
	protected void fromMap(HashMap hashMap) {
		super.fromMap(hashMap);

		severity = parseInt(hashMap, "severity");
	}
}
