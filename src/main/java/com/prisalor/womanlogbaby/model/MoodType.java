package com.prisalor.womanlogbaby.model;

import com.prisalor.womanlogbaby.ArrayResources;

/**
 * The 25 mood codes of array mood_type_code; titles are the strings mood_<code>.
 */
public final class MoodType extends FixedParameterValueType {

	public MoodType() {
		super();
	}

	public MoodType(String code) {
		super(code);
	}

	@Override
	public String getResourcePrefix() {
		return "mood_";
	}

	@Override
	public int getValueCount() {
		return 25;
	}

	@Override
	protected int getValuesArrayId() {
		return ArrayResources.mood_type_code;
	}
}
