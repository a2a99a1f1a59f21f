package com.prisalor.womanlogbaby.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.prisalor.womanlogbaby.utils.AppUtils;

import java.util.HashMap;

/**
 * Type code "diaper": what was in it, a code of array diaper_type_code (parameter_subtype_code)
 * whose title is the string of the same name, e.g. "pee".
 */
public final class Diaper extends Parameter {
	/**
	 * No initializer: readCursor fills it during super(id).
	 */
	private String diaperCode;

	public Diaper(long id) {
		super(id);
	}

	public final String getDiaperCode() {
		return diaperCode;
	}

	public final void setDiaperCode(String diaperCode) {
		this.diaperCode = diaperCode;
	}

	@Override
	protected String getDetail() {
		return diaperCode != null ? AppUtils.getStringResource(diaperCode) : "";
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		diaperCode = cursor.getString(cursor.getColumnIndexOrThrow("parameter_subtype_code"));
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("parameter_subtype_code", diaperCode);

		return contentvalues;
	}

	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		if (diaperCode != null)
			putString(hashmap, "subtypeCode", diaperCode);
		return hashmap;
	}

	@Override
	protected void fromMap(HashMap hashMap) {
		super.fromMap(hashMap);

		if (hashMap.containsKey("subtypeCode"))
			diaperCode = parseString(hashMap, "subtypeCode");
	}
}
