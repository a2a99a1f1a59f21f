package com.prisalor.womanlogbaby.model;

/**
 * Type code "sleep": a time interval.
 */
public final class Sleep extends TimeIntervalParameter {

	public Sleep(long id) {
		super(id);
	}
}
