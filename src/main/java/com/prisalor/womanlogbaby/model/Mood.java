package com.prisalor.womanlogbaby.model;

/**
 * Type code "mood": one of the moods in MoodType.
 */
public final class Mood extends SubtypedParameter {

	public Mood(long id) {
		super(id);
	}

	@Override
	protected FixedParameterValueType createSubtype(String code) {
		return new MoodType(code);
	}
}
