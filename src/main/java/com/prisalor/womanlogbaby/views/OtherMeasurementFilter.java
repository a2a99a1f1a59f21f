/*
 * Item filter that accepts every TimelineItem whose type name is not "temperature", "weight" or
 * "height". It is the complement of the other three type filters combined.
 */
package com.prisalor.womanlogbaby.views;

import com.prisalor.womanlogbaby.model.TimelineItem;
import com.prisalor.womanlogbaby.utils.ItemFilter;

final class OtherMeasurementFilter implements ItemFilter {
	final DayCellView	dayCell;

	OtherMeasurementFilter(final DayCellView dayCell) {
		this.dayCell = dayCell;
	}

	@Override
	public final boolean accept(final Object o) {
		final TimelineItem item = (TimelineItem) o;
		return !item.getTypeName().equals("temperature") && !item.getTypeName().equals("weight")
			&& !item.getTypeName().equals("height");
	}
}
