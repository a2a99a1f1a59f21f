/*
 * Describes child development phases taken from five parallel string-array resources that are
 * loaded once when the class initialises: codes, image names, a month value, and start and end
 * week values, all required to hold 68 entries. A phase is built from its code and copies that
 * row, and the array order defines the sequence used by getNext, getPrevious and getAll. A phase
 * starts at the birth date plus its months and start weeks and ends the day before the next phase
 * starts, with "before" and "after" as open-ended bounds. getPhaseAt maps a date back to the phase
 * whose month and week range contains it.
 */
package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkElementIndex;
import static com.google.common.base.Preconditions.checkNotNull;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.ArrayResources;
import com.prisalor.womanlogbaby.utils.AppUtils;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public final class DevelopmentPhase {
	
	static { // Load the phase tables and check that they are consistent
        // Runs once, on first use of the class, and needs the application context; a failed size
        // check throws, which surfaces as ExceptionInInitializerError.
        Resources res = AppWomanLogBaby.getAppContext().getResources();

        phaseCodes = Arrays.asList(res.getStringArray(ArrayResources.dp_code));
        
        images = res.getStringArray(ArrayResources.dp_image);
        
        monthValues = res.getStringArray(ArrayResources.dp_months);
        
        startWeekValues = res.getStringArray(ArrayResources.dp_startWeek);
        
        endWeekValues   = res.getStringArray(ArrayResources.dp_endWeek);
        
        // Reads go through the class name because the fields are declared below this block; a
        // plain-name read here would not compile, while the plain assignments above are allowed.
        checkArgument(DevelopmentPhase.phaseCodes
    			.size() == 68);
        
        checkArgument(DevelopmentPhase.images
    			.length == 68);
        
        checkArgument(DevelopmentPhase.monthValues
    			.length == 68);
        
        checkArgument(DevelopmentPhase.startWeekValues
    			.length == 68);
        
        checkArgument(DevelopmentPhase.endWeekValues
				.length == 68);
    }
    
    /**
     * A code's position in this list is the index into the four arrays below.
     */
    private static final List phaseCodes;
    
    private static final String[] images;
    
    private static final String[] monthValues;
    
    private static final String[] startWeekValues;
    
    private static final String[] endWeekValues;
    
    private String code;

    private String imageName;

    /**
     * Whole months after birth at which the phase sits; getPhaseAt requires an exact match on it.
     */
    private int months;

    /**
     * Start of the week range within that month; together with endWeeks it is matched only by
     * getPhaseAt, while getEndDate ignores endWeeks.
     */
    private int startWeeks;

    private int endWeeks;
    
//*---InnerLogic--------------------------------------------------------------*//
    public DevelopmentPhase(String code) {
    	checkNotNull(code);

        // An unknown code gives -1, which checkElementIndex rejects with
        // IndexOutOfBoundsException.
        int index = phaseCodes.indexOf(code);
        checkElementIndex(index, DevelopmentPhase.phaseCodes.size(), 
    		"Invalid DevelopmentPhase code passed");
        
        this.code = code;
        imageName = images[index];
        // The numeric columns are parsed for each instance; a non-numeric entry throws
        // NumberFormatException.
        months = Integer.parseInt(monthValues[index]);
        startWeeks = Integer.parseInt(startWeekValues[index]);
        endWeeks = Integer.parseInt(endWeekValues[index]);
    }

//*---Accessors---------------------------------------------------------------*//  
    public final String getCode() {
        return code;
    }

    public final String getTitle() {
        // Text comes from string resources named after the code, that is phase_<code>_title and
        // phase_<code>_text.
        return AppUtils.getStringResource("phase_" + code + "_title");
    }

    public final String getText() {
        return AppUtils.getStringResource("phase_" + code + "_text");
    }

    public final Drawable getImage() {
        return AppUtils.getDrawableResource(imageName);
    }

//*---Business Logic----------------------------------------------------------*//    
    public final DevelopmentPhase getNext() {
        int pos = phaseCodes.indexOf(code);
        // The last phase in array order has no successor and gets null.
        if (pos == -1 || pos == phaseCodes.size() - 1) {
            return null;
        }
        return new DevelopmentPhase((String) phaseCodes.get(pos + 1));
    }

    public final DevelopmentPhase getPrevious() {
        int pos = phaseCodes.indexOf(code);
        if (pos == -1 || pos == 0) {
            return null;
        }
        return new DevelopmentPhase((String) phaseCodes.get(pos - 1));
    }

//*---Date routines-----------------------------------------------------------*//
    public final DateTime getStartDate(DateTime birthDate) {
        if (code.equals("before")) {
            return new DateTime(0L);
        }
        // Example: months 2 and startWeeks 3 give the birth date plus 2 months and then 21 days.
        return birthDate.plusMonths(months).plusDays(startWeeks * DateTimeConstants.DAYS_PER_WEEK);
    }

    public final DateTime getEndDate(DateTime birthDate) {
        if (code.equals("after")) {
            // Open-ended: a thousand years after the current moment, recomputed on each call.
            return new DateTime().plusYears(1000);
        }

        // Derived from the start of the next phase, shifted by one day
        return getNext().getStartDate(birthDate).minusDays(1);
    }

//*---Business Logic----------------------------------------------------------*//
    public static DevelopmentPhase[] getAll() {
        // Builds new objects on every call, so phases must be compared with equals rather than ==.
        DevelopmentPhase[] result = new DevelopmentPhase[DevelopmentPhase.phaseCodes
                .size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new DevelopmentPhase((String) phaseCodes.get(i));
        }
        return result;
    }

    public static DevelopmentPhase getPhaseAt(DateTime birthDate, DateTime date) {

        DevelopmentPhase result = null;

        // Both dates are compared at day precision, so a date on the birth day itself does not
        // count as "before".
        if (birthDate.withTimeAtStartOfDay().getMillis() > date.withTimeAtStartOfDay().getMillis()) {

            // The child was not born yet
            return new DevelopmentPhase("before");
        }

        Period diff = new Period(birthDate.withTimeAtStartOfDay(),
                date.withTimeAtStartOfDay(), PeriodType.yearMonthDay());

        // We actually don't need days - as we will do weeks later
        int diffMonthsAbsolute = diff.getYears() * 12 + diff.getMonths();

        // Whole weeks into the current month, rounded down; for example, 2 months 17 days gives
        // month 2 and week 2.
        int diffWeeksAbsolute = diff.getDays() / DateTimeConstants.DAYS_PER_WEEK;

        // Any age of at least the "after" row's month value ends the search there.
        if (diffMonthsAbsolute >= new DevelopmentPhase("after").months) {
            return new DevelopmentPhase("after");
        }

        // The last phase that matches wins
        for (DevelopmentPhase phase : DevelopmentPhase.getAll()) {

            // The month must match exactly and the week must fall inside startWeeks..endWeeks,
            // both inclusive; when no row matches, null is returned, so callers must handle it.
            if (diffMonthsAbsolute == phase.months
                    && diffWeeksAbsolute >= phase.startWeeks
                    && diffWeeksAbsolute <= phase.endWeeks) { // Exactly
                                                                    // on the
                // phase's months
                // and weeks
                result = phase;
            }
        }

        return result;
    }

//*---Standards---------------------------------------------------------------*//
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DevelopmentPhase [code_=").append(code)
                .append(", image_=").append(imageName)
                .append(", months_=") .append(months)
                .append(", startWeeks_=") .append(startWeeks)
                .append(", endWeeks_=") .append(endWeeks)
                .append(", getTitle()=").append(getTitle())
                .append("]");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses all five instance fields, matching equals.
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        result = prime * result + endWeeks;
        result = prime * result
                + ((imageName == null) ? 0 : imageName.hashCode());
        result = prime * result + months;
        result = prime * result + startWeeks;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DevelopmentPhase other = (DevelopmentPhase) obj;
        if (code == null) {
            if (other.code != null)
                return false;
        }
        else if (!code.equals(other.code))
            return false;
        if (endWeeks != other.endWeeks)
            return false;
        if (imageName == null) {
            if (other.imageName != null)
                return false;
        }
        else if (!imageName.equals(other.imageName))
            return false;
        if (months != other.months)
            return false;
        if (startWeeks != other.startWeeks)
            return false;
        return true;
    }
}
