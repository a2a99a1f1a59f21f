/*
 * Holds int constants, one per name, that other code refers to by name rather than by value. The
 * 28 values fill 2131623936 through 2131623963 with no gap and no repeat. Their declaration order
 * differs from numeric order, so a new constant must take a value not already used.
 */
package com.prisalor.womanlogbaby;

public final class ArrayResources {
	public static final int blood_type_code = 2131623936;
	public static final int blood_type_code_backup = 2131623937;
	public static final int diaper_type_code = 2131623943;
	/**
	 * The five dp_ constants take consecutive values, from dp_code at 2131623938 to dp_endWeek at
	 * 2131623942.
	 */
	public static final int dp_code = 2131623938;
	public static final int dp_endWeek = 2131623942;
	public static final int dp_image = 2131623939;
	public static final int dp_months = 2131623940;
	public static final int dp_startWeek = 2131623941;
	/**
	 * Each unit's name and value constants sit side by side, the value one above the name, for
	 * example 2131623955 and 2131623956 here.
	 */
	public static final int height_unit_name_array = 2131623955;
	public static final int height_unit_value_array = 2131623956;
	public static final int mood_type_code = 2131623944;
	public static final int pt_code = 2131623945;
	public static final int pt_futurePossible = 2131623950;
	public static final int pt_multiplePerDay = 2131623947;
	public static final int pt_needsFullInfoForDayView = 2131623952;
	public static final int pt_proOnly = 2131623946;
	public static final int pt_setsOwnTime = 2131623948;
	public static final int pt_singleIconInMonth = 2131623951;
	public static final int pt_singleLineInDay = 2131623949;
	public static final int temperature_unit_name_array = 2131623959;
	public static final int temperature_unit_value_array = 2131623960;
	public static final int symptom_type_code = 2131623963;
	public static final int volume_unit_name_array = 2131623961;
	public static final int volume_unit_value_array = 2131623962;
	public static final int weekday_name_array = 2131623953;
	public static final int weekday_value_array = 2131623954;
	public static final int weight_unit_name_array = 2131623957;
	public static final int weight_unit_value_array = 2131623958;
}
