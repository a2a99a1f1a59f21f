package com.prisalor.womanlogbaby.model;

/**
 * Type code "feeding": a value from the user's list plus a comment.
 */
public final class Feeding extends ValueTypedParameter {

	public Feeding(long id) {
		super(id);
	}
}
