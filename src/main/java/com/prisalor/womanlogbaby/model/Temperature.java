/*
 * A temperature entry that holds one float in Celsius and derives Fahrenheit from it on demand.
 * Persistence and export always carry Celsius; only getDetail looks at the unit setting to choose
 * how the value is shown.
 */
package com.prisalor.womanlogbaby.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.utils.SettingsStore;

import java.util.HashMap;

/**
 * Type code "temperature", held in degrees Celsius (temperature_celsius).
 */
public final class Temperature extends Parameter {
	/**
	 * No initializer: readCursor fills it during super(id).
	 */
	private float celsius;

	public Temperature(long id) {
		super(id);
	}

	public final float getCelsius() {
		return celsius;
	}

	public final void setCelsius(float celsius) {
		this.celsius = celsius;
	}

	public final float getFahrenheit() {
		// For example, 36.6 °C gives 36.6 * 9 / 5 + 32 = 97.88 °F, subject to float rounding.
		return celsius * 9 / 5 + 32;
	}

	public final void setFahrenheit(float fahrenheit) {
		// Only Celsius is stored, so 98.6 °F becomes (98.6 - 32) * 5 / 9 = 37.0 °C.
		celsius = (fahrenheit - 32) * 5 / 9;
	}

	/**
	 * In Celsius when settings_temperature_units is "C", else in Fahrenheit, as the editor reads
	 * it, e.g. "36.6 °C".
	 */
	@Override
	protected String getDetail() {
		Context context = AppWomanLogBaby.getAppContext();
		// Any setting value other than "C" falls through to Fahrenheit.
		if (SettingsStore.getStringSetting("settings_temperature_units").equals("C"))
			return String.format("%.1f %s", celsius,
					context.getString(StringResources.temperature_unit_abbrev_celsius));
		else
			return String.format("%.1f %s", getFahrenheit(),
					context.getString(StringResources.temperature_unit_abbrev_fahrenheit));
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		celsius = cursor.getFloat(cursor.getColumnIndexOrThrow("temperature_celsius"));
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("temperature_celsius", Float.valueOf(celsius));

		return contentvalues;
	}

	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		// The backup holds Celsius only, so restoring it does not depend on the unit setting.
		putFloat(hashmap, "celsius", celsius);
		return hashmap;
	}

	@Override
	protected void fromMap(HashMap hashMap) {
		super.fromMap(hashMap);

		// Unlike the optional fields of other entries, celsius is read without a containsKey
		// check.
		celsius = parseFloat(hashMap, "celsius");
	}
}
