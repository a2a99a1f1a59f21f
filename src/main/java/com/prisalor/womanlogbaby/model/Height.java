package com.prisalor.womanlogbaby.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.utils.SettingsStore;

import java.util.HashMap;

/**
 * Type code "height", held in centimetres (height_centimeters). A birth length carries
 * parameter_is_birth_value.
 */
public final class Height extends Parameter {
	public static final double CENTIMETERS_PER_INCH = 2.54;

	/**
	 * No initializers: readCursor fills these during super(id).
	 */
	private double centimeters;
	private boolean isBirthValue;

	public Height(long id) {
		super(id);
	}

	/**
	 * A new birth length of the baby, the row Baby.getBirthHeight looks for.
	 */
	public Height(Baby baby) {
		super(baby);

		isBirthValue = true;
	}

	public final double getValueInCentimeters() {
		return centimeters;
	}

	public final void setValueInCentimeters(double centimeters) {
		this.centimeters = centimeters;
	}

	public final double getValueInInches() {
		return centimeters / CENTIMETERS_PER_INCH;
	}

	/**
	 * Nothing is left to convert: the setter already stores centimetres.
	 */
	public final void normalizeUnits() {
	}

	/**
	 * In centimetres when settings_height_units is "cm", else in inches, as the height graph reads
	 * it, e.g. "50.5 cm".
	 */
	@Override
	protected String getDetail() {
		Context context = AppWomanLogBaby.getAppContext();
		if (SettingsStore.getStringSetting("settings_height_units").equals("cm"))
			return String.format("%.1f %s", centimeters,
					context.getString(StringResources.height_unit_abbrev_centimeters));
		else
			return String.format("%.1f %s", getValueInInches(),
					context.getString(StringResources.height_unit_abbrev_inches));
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		centimeters = cursor.getDouble(cursor.getColumnIndexOrThrow("height_centimeters"));
		isBirthValue = cursor.getInt(cursor.getColumnIndexOrThrow("parameter_is_birth_value")) > 0;
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("height_centimeters", Double.valueOf(centimeters));
		contentvalues.put("parameter_is_birth_value", isBirthValue ? 1 : 0);

		return contentvalues;
	}

	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		putFloat(hashmap, "centimeters", (float) centimeters);
		putBoolean(hashmap, "isBirthValue", isBirthValue);
		return hashmap;
	}

	@Override
	protected void fromMap(HashMap hashMap) {
		super.fromMap(hashMap);

		centimeters = parseFloat(hashMap, "centimeters");
		isBirthValue = parseBoolean(hashMap, "isBirthValue");
	}
}
