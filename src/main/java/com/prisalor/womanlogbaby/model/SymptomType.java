package com.prisalor.womanlogbaby.model;

import com.prisalor.womanlogbaby.ArrayResources;

/**
 * The 25 symptom codes of array symptom_type_code; titles are the strings symptom_<code>.
 */
public final class SymptomType extends FixedParameterValueType {

	public SymptomType() {
		super();
	}

	public SymptomType(String code) {
		super(code);
	}

	@Override
	public String getResourcePrefix() {
		return "symptom_";
	}

	@Override
	public int getValueCount() {
		return 25;
	}

	@Override
	protected int getValuesArrayId() {
		return ArrayResources.symptom_type_code;
	}
}
