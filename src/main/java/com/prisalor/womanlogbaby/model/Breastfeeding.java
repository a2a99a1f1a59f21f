package com.prisalor.womanlogbaby.model;

/**
 * Type code "breastfeeding": a time interval.
 */
public final class Breastfeeding extends TimeIntervalParameter {

	public Breastfeeding(long id) {
		super(id);
	}
}
