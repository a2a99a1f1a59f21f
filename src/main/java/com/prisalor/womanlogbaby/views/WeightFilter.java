/*
 * Item filter that accepts only TimelineItem objects whose type name equals "weight". accept casts
 * its argument, so every object passed in must be a TimelineItem.
 */
package com.prisalor.womanlogbaby.views;

import com.prisalor.womanlogbaby.model.TimelineItem;
import com.prisalor.womanlogbaby.utils.ItemFilter;

final class WeightFilter implements ItemFilter {
	final DayCellView	dayCell;

	WeightFilter(final DayCellView dayCell) {
		this.dayCell = dayCell;
	}

	@Override
	public final boolean accept(final Object o) {
		return ((TimelineItem) o).getTypeName().equals("weight");
	}
}
