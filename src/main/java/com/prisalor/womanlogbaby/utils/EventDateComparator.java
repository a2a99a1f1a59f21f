/*
 * Sorts timeline items by ascending start date, as used by the widget factory's event list.
 */
package com.prisalor.womanlogbaby.utils;

import com.prisalor.womanlogbaby.model.TimelineItem;

import java.util.Comparator;

/**
 * Orders events by start date, nearest first.
 */
final class EventDateComparator implements Comparator
{
    EventDateComparator(BabyWidgetFactory owner)
    {
        super();
        this.owner = owner;
    }

    public final int compare(Object lhs, Object rhs)
    {
        // Raw Comparator: both arguments are cast to TimelineItem, so any other type throws
        // ClassCastException.
        return ((TimelineItem)lhs).getStartDate().compareTo(((TimelineItem)rhs).getStartDate());
    }

    final BabyWidgetFactory owner;
}
