/*
 * Generates the monthly or yearly birthdays of a baby that fall in a date range and exposes each
 * one as a TimelineItem. generateBirthdays finds the first whole-month offset from the birth day
 * that is not before the range start. It then steps by one month while the baby is under a year
 * old relative to today, or by twelve months otherwise, creating one instance per step. Each
 * instance covers a single day, so its start and end dates are equal, and its kind selects the
 * month or year icon. getId throws on every call.
 */
package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.utils.AppUtils;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public final class Birthday implements TimelineItem {
    private Baby baby;
    private BirthdayKind birthdayKind;
    private DateTime date;

    /**
     * Private, so instances come only from generateBirthdays; the date is cut to the start of its
     * day.
     */
    private Birthday (Baby baby, 
    				  BirthdayKind birthdayKind,
    				  DateTime date) {
        super();
        this.baby = checkNotNull(baby);
        this.birthdayKind = checkNotNull(birthdayKind);
        this.date = checkNotNull(date).withTimeAtStartOfDay();
    }

//*---TimelineItem methods-----------------------------------------------------*//    
    @Override
    public final String getInfo() {
        // Label plus the age reached on this birthday, measured from the birth date to this day.
        Resources r = AppWomanLogBaby.getAppContext().getResources();
        return 
            r.getString(StringResources.parameter_birthday) +
            ": " +
            AppUtils.formatPeriod(baby.birthDate, date, false);
    }

    @Override
    public final Drawable getDayIcon() {
        Drawable result = null;
        // Any other kind throws IllegalArgumentException from checkArgument; with the two current
        // kinds, that branch is not reached.
        switch (birthdayKind) {
            case BIRTHDAY_MONTH :
            	result = AppUtils.getDrawableResource("prm_day_birthday_month");
                break;
            case BIRTHDAY_YEAR :
            	result = AppUtils.getDrawableResource("prm_day_birthday_year");
            	break;
            default:
                checkArgument(false, 
                		"Invalid birthday kind: " + birthdayKind.toString());
        }
        return result;
    }

    @Override
    public final Drawable getMonthIcon() {
        Drawable result = null;
        switch (birthdayKind) {
            case BIRTHDAY_MONTH :
            	result = AppUtils.getDrawableResource("prm_month_birthday_month");
                break;
            case BIRTHDAY_YEAR :
            	result = AppUtils.getDrawableResource("prm_month_birthday_year");
            	break;
            default:
                checkArgument(false,
                		"Invalid birthday kind: " + birthdayKind.toString());
        }
        return result;
    }

    @Override
    public final View createView(Context context) {
        // Uses the month-view icons for both kinds, not the day icons.
        ImageView result = new ImageView(context);
        if (birthdayKind == BirthdayKind.BIRTHDAY_MONTH) {
            result.setImageDrawable(AppUtils.getDrawableResource("prm_month_birthday_month"));
        } else {
            result.setImageDrawable(AppUtils.getDrawableResource("prm_month_birthday_year"));
        }
        return result;
    }

//*---Business Logic----------------------------------------------------------*//    
    public static ArrayList<TimelineItem> generateBirthdays( 
		  Baby baby,
		  DateTime startInclusive, 
          DateTime endInclusive ) {
    	
    	// A null baby or bound throws NullPointerException; a null baby.birthDate fails on the
    	// next statement.
    	checkNotNull(baby);
    	checkNotNull(startInclusive);
    	checkNotNull(endInclusive);

        ArrayList<TimelineItem> result = new ArrayList<TimelineItem>();
        
        // Works at day precision, so a birth at noon counts from midnight of that day.
        DateTime rawBday = baby.birthDate
                .withTimeAtStartOfDay();
        DateTime startDay = startInclusive.withTimeAtStartOfDay();
        // Pushed to the last millisecond of the end day so that a birthday on that day still
        // passes the isBefore test below.
        DateTime endDay = endInclusive.withTime(23, 59, 59, 999);

        // Today at midnight; the mode depends on today, not on the requested range, so a past
        // range for a baby now two years old is still stepped yearly.
        DateTime curDate = ( new DateTime() )
        		.withTimeAtStartOfDay();
        // Monthly birthdays while "present", yearly ones otherwise
        boolean present = rawBday.isAfter(curDate.minusYears(1));

        // Months from birth to the first birthday to emit.
        int moveForwardAt = 0;

        // When birth falls after the range start, the offset is 0, the birth day itself, which the
        // loop labels BIRTHDAY_YEAR because zero months remain.
        if (rawBday.isAfter(startDay)) {
            // Birthday fits the startDay. No months to increase
            moveForwardAt = 0;
        
        } else {
            // Birthday is before startday. Do adjustments
            Period diff = new Period(
        		rawBday,
        		startDay,
        		PeriodType.yearMonthDay()
            );
            
            // We need a month's position
            int diffMonthsAbsolute = diff.getYears() * 12 + diff.getMonths();

            // Example: born on the 10th, with a range starting on the 25th three months later, the
            // period is 3 months 15 days, so the first monthly birthday is at 4 months.
            if (present) {
                // A non-zero getDays() rounds up to the next month, e.g. 15 becomes 16.
                if (diff.getDays() == 0) {
                    moveForwardAt = diffMonthsAbsolute;
                } else {
                    moveForwardAt = diffMonthsAbsolute + 1;
                }
            } else {
                // In yearly mode the offset rounds up to the next whole year, e.g. getYears() 1 gives
                // 24. It stays put only when getMonths() and getDays() are both zero.
                if (diff.getDays() == 0 && diff.getMonths() == 0) {
                    moveForwardAt = diffMonthsAbsolute;
                } else {
                    // Example: a period of 2 years 0 months 3 days gives 36, the third birthday.
                    moveForwardAt = (diff.getYears() + 1) * 12;
                }
            }
        }

        int increment = moveForwardAt;
        // Emits rawBday plus increment months while that day is before endDay; the list stays
        // empty when the first candidate already lies past the range.
        while (rawBday.plusMonths(increment).isBefore(endDay)) {
            Period diff = new Period(
        		rawBday,
        		rawBday.plusMonths(increment),
        		PeriodType.yearMonthDay()
            );
            
            // Throws IllegalArgumentException if adding whole months to the birth day ever leaves
            // a remainder in days.
            checkArgument(diff.getDays() == 0,
            		"Should have round months here already: " +
            		"BirthDate" +
            		rawBday.toString() + 
                    "; month increment: " +
                    increment + 
                    "; date compared to: " + 
                    rawBday.plusMonths(increment).toString() + 
                    "; period: " +
                    diff.toString());

            // Zero leftover months means a whole number of years, including 0 for the birth day;
            // for example, the 12th monthly step yields BIRTHDAY_YEAR.
            result.add( new Birthday(
            	baby,
            	(diff.getMonths() == 0) ? 
            			BirthdayKind.BIRTHDAY_YEAR :
            			BirthdayKind.BIRTHDAY_MONTH,
                
            	rawBday.plusMonths(increment)
            ));
            
            // The step size follows the mode fixed before the loop.
            if (present) {
                increment += 1;
            } else {
                increment += 12;
            }
        }
        return result;
    }

//*---Accessors---------------------------------------------------------------*//
    @Override
    public final Baby getBaby() {
        return baby;
    }

	@Override
	public final DateTime getStartDate() {
		return date;
	}

	@Override
	public final DateTime getEndDate() {
		return date;
	}

	@Override
	public final String getTypeName() {
		return "birthday";
	}

	@Override
	public final ParameterType getParameterType() {
		// A new ParameterType is built on each call.
		return new ParameterType("birthday");
	}

	@Override
	public final long getId() {
        // Always throws IllegalArgumentException, so timeline code must not ask a Birthday for an
        // id; the return below is never reached.
        checkArgument(false,
        		"Should be never called on Birthday parameter. " +
        		"Or should invent something");
        return 0l;
    }
    
//*---Standards---------------------------------------------------------------*//  
    @Override
    public final String toString() {
        // Includes getInfo, which reads app resources, so this also needs the application context.
        StringBuilder builder = new StringBuilder();
        builder.append("Birthday [baby_=").append(baby)
                .append(", birthdayKind_=").append(birthdayKind)
                .append(", date_=").append(date)
                .append(", getInfoString()=")
                .append(getInfo())
                .append("]");
        return builder.toString();
    }
}
