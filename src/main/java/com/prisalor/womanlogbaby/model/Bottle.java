package com.prisalor.womanlogbaby.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.StringResources;

import java.util.HashMap;

/**
 * Type code "bottle": what was given, from the user's list, and the volume in millilitres
 * (bottle_ml).
 */
public final class Bottle extends ValueTypedParameter {
	/**
	 * No initializer: readCursor fills it during super(id).
	 */
	private float milliliters;

	public Bottle(long id) {
		super(id);
	}

	public final float getMilliliters() {
		return milliliters;
	}

	public final void setMilliliters(float milliliters) {
		this.milliliters = milliliters;
	}

	/**
	 * The value and comment, then the volume when one is set, e.g. "Formula, 120 ml".
	 */
	@Override
	protected String getDetail() {
		String detail = super.getDetail();
		if (milliliters > 0)
			detail += (detail.isEmpty() ? "" : ", ") + Math.round(milliliters) + " "
					+ AppWomanLogBaby.getAppContext().getString(StringResources.volume_unit_abbrev_ml);
		return detail;
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		milliliters = cursor.getFloat(cursor.getColumnIndexOrThrow("bottle_ml"));
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("bottle_ml", Float.valueOf(milliliters));

		return contentvalues;
	}

	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		putFloat(hashmap, "milliliters", milliliters);
		return hashmap;
	}

	@Override
	protected void fromMap(HashMap hashMap) {
		super.fromMap(hashMap);

		milliliters = parseFloat(hashMap, "milliliters");
	}
}
