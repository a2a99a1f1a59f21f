package com.prisalor.womanlogbaby.utils;

import com.prisalor.womanlogbaby.model.TimelineItem;

import java.util.Comparator;

/**
 * Orders events by start date, nearest first.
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
        return ((TimelineItem)obj).getStartDate().compareTo(((TimelineItem)obj1).getStartDate());
    }

    final BabyWidgetFactory owner;
}
