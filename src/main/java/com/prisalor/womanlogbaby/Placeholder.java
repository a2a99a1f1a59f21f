/*
 * Declares an empty final class with no fields or methods.
 */
package com.prisalor.womanlogbaby;

public final class Placeholder {
}
