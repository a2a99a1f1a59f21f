/*
 * Predicate for AppUtils.filterCollection; accept returns true to keep an item.
 */
package com.prisalor.womanlogbaby.utils;

public interface ItemFilter {
	public boolean accept(Object item);
}
