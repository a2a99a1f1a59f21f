package com.prisalor.womanlogbaby.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.utils.SettingsStore;

import java.util.HashMap;

/**
 * Type code "weight", held in whole grams (weight_grams) whatever unit it was entered in. A birth
 * weight carries parameter_is_birth_value.
 */
public final class Weight extends Parameter {
	private static final float GRAMS_PER_POUND = 453.59237f;

	/**
	 * No initializers: readCursor fills these during super(id).
	 */
	private int grams;
	private boolean isBirthValue;

	public Weight(long id) {
		super(id);
	}

	/**
	 * A new birth weight of the baby, the row Baby.getBirthWeight looks for.
	 */
	public Weight(Baby baby) {
		super(baby);

		isBirthValue = true;
	}

	public final int getGrams() {
		return grams;
	}

	public final void setGrams(int grams) {
		this.grams = grams;
	}

	public final float getPounds() {
		return grams / GRAMS_PER_POUND;
	}

	/**
	 * Whole kilograms; getRemainderGrams gives the rest, e.g. 3 and 456 for 3456 g.
	 */
	public final int getKilograms() {
		return grams / 1000;
	}

	public final int getRemainderGrams() {
		return grams % 1000;
	}

	/**
	 * Whole stones of 14 pounds; getRemainderPounds gives the rest.
	 */
	public final int getStones() {
		return (int) (getPounds() / 14);
	}

	public final float getRemainderPounds() {
		return getPounds() - getStones() * 14;
	}

	public final void setStonesAndPounds(int stones, float pounds) {
		grams = Math.round((stones * 14 + pounds) * GRAMS_PER_POUND);
	}

	/**
	 * Stones with their fraction, for plotting.
	 */
	public final double getValueInStones() {
		return getPounds() / 14.0;
	}

	/**
	 * Nothing is left to convert: every setter already stores grams.
	 */
	public final void normalizeUnits() {
	}

	/**
	 * In the unit of settings_weight_units, as the weight graph reads it: "kg", "pound", and
	 * stones for anything else, e.g. "3.46 kg", "7.6 lb" or "0 st 7.6 lb".
	 */
	@Override
	protected String getDetail() {
		Context context = AppWomanLogBaby.getAppContext();
		String units = SettingsStore.getStringSetting("settings_weight_units");
		if (units.equals("kg"))
			return String.format("%.2f %s", grams / 1000f,
					context.getString(StringResources.weight_unit_abbrev_kilogram));
		else if (units.equals("pound"))
			return String.format("%.1f %s", getPounds(),
					context.getString(StringResources.weight_unit_abbrev_pound));
		else
			return String.format("%d %s %.1f %s", getStones(),
					context.getString(StringResources.weight_unit_abbrev_stone), getRemainderPounds(),
					context.getString(StringResources.weight_unit_abbrev_pound));
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		grams = cursor.getInt(cursor.getColumnIndexOrThrow("weight_grams"));
		isBirthValue = cursor.getInt(cursor.getColumnIndexOrThrow("parameter_is_birth_value")) > 0;
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("weight_grams", Integer.valueOf(grams));
		contentvalues.put("parameter_is_birth_value", isBirthValue ? 1 : 0);

		return contentvalues;
	}

	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		putInt(hashmap, "grams", grams);
		putBoolean(hashmap, "isBirthValue", isBirthValue);
		return hashmap;
	}

	@Override
	protected void fromMap(HashMap hashMap) {
		super.fromMap(hashMap);

		grams = parseInt(hashMap, "grams");
		isBirthValue = parseBoolean(hashMap, "isBirthValue");
	}
}
