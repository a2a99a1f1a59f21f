package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Preconditions.checkElementIndex;

import android.content.res.Resources;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.ArrayResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The 8 blood type codes of array blood_type_code; titles are the strings bloodtype_<code>.
 */
public final class BloodType extends FixedParameterValueType {

	public BloodType() {
		super();
	}

	public BloodType(String code) {
		super(code);
	}

	@Override
	public String getResourcePrefix() {
		return "bloodtype_";
	}

	@Override
	public int getValueCount() {
		return 8;
	}

	@Override
	protected int getValuesArrayId() {
		return ArrayResources.blood_type_code;
	}

	/**
	 * The blood types listed for the picker; typeName is "BloodType".
	 */
	public static ArrayList<BloodType> getAll(String typeName, boolean sort) {
		return loadAll(typeName, sort);
	}

	public final String getDisplayName() {
		return getTitle();
	}

	/**
	 * Converts a code to its backup form (toBackup) or back. The backup form is the entry at the
	 * same index of blood_type_code_backup.
	 */
	public static String convertCode(String code, boolean toBackup) {
		Resources res = AppWomanLogBaby.getAppContext().getResources();
		List<String> codes = Arrays.asList(res.getStringArray(ArrayResources.blood_type_code));
		List<String> backupCodes = Arrays.asList(res.getStringArray(ArrayResources.blood_type_code_backup));

		List<String> from = toBackup ? codes : backupCodes;
		List<String> to = toBackup ? backupCodes : codes;
		return to.get(checkElementIndex(from.indexOf(code), to.size(), "Invalid blood type code"));
	}
}
