package com.prisalor.womanlogbaby.model;

/**
 * Type code "achievement": a value from the user's list plus a comment.
 */
public final class Achievement extends ValueTypedParameter {

	public Achievement(long id) {
		super(id);
	}
}
