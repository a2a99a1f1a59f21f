package com.prisalor.womanlogbaby.utils;

import com.prisalor.womanlogbaby.model.Parameter;

import java.util.Comparator;

/**
 * Compares start dates with the operands swapped: obj1's date calls b with obj's date as the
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
        return ((Parameter)obj1).getStartDate().b(((Parameter)obj).getStartDate());
    }

    final BabyWidgetFactory owner;
}
