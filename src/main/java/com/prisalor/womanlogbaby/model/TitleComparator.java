package com.prisalor.womanlogbaby.model;

import java.util.Comparator;

/**
 * Orders value types by the case-sensitive String order of getTitle.
 */
final class TitleComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        FixedParameterValueType lhs2 = (FixedParameterValueType) lhs;
        FixedParameterValueType rhs2 = (FixedParameterValueType) rhs;
        return (lhs2.getTitle().compareTo(rhs2.getTitle()));
    }
}
