package com.prisalor.womanlogbaby.model;

/**
 * Type code "bath": only its time, so it has no detail of its own.
 */
public final class Bath extends Parameter {

	public Bath(long id) {
		super(id);
	}

	@Override
	protected String getDetail() {
		return "";
	}
}
