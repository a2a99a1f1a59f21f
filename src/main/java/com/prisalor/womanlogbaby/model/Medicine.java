package com.prisalor.womanlogbaby.model;

/**
 * Type code "medicine": a value from the user's list plus a comment.
 */
public final class Medicine extends ValueTypedParameter {

	public Medicine(long id) {
		super(id);
	}
}
