package com.prisalor.womanlogbaby.utils;

import com.prisalor.womanlogbaby.model.TimelineItem;

import java.util.Comparator;

/**
 * Compares start dates with the operands swapped: obj1's date calls compareTo with obj's date as the
 * argument.
 */
final class EventDateComparator implements Comparator
{
    EventDateComparator(BabyWidgetFactory babywidgetfactory)
    {
        super();
        owner = babywidgetfactory;
    }

    public final int compare(Object obj, Object obj1)
    {
        return ((TimelineItem)obj1).getStartDate().compareTo(((TimelineItem)obj).getStartDate());
    }

    final BabyWidgetFactory owner;
}
