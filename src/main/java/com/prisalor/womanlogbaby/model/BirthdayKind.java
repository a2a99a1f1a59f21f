/*
 * Marks a Birthday as a monthly or a whole-year occurrence, which selects its icons.
 */
package com.prisalor.womanlogbaby.model;

public enum BirthdayKind {
    BIRTHDAY_MONTH,
    BIRTHDAY_YEAR
}
