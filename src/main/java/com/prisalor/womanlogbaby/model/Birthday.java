package com.prisalor.womanlogbaby.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.utils.AppUtils;

import java.util.ArrayList;

import org.a.a.b_2;
import org.a.a.u;
import org.a.a.v;

/**
 * A month or year anniversary of a baby's birth on the timeline. The start and end date are the
 * same day.
 */
public final class Birthday implements TimelineItem {
    private Baby baby;
    private BirthdayKind birthdayKind;
    private b_2 date;

    private Birthday (Baby baby, 
    				  BirthdayKind birthdayKind,
    				  b_2 date) {
        super();
        this.baby = com.google.b.a.a.a(baby);
        this.birthdayKind = com.google.b.a.a.a(birthdayKind);
        this.date = com.google.b.a.a.a(date).i_();
    }

//*---TimelineItem methods-----------------------------------------------------*//    
    @Override
    public final String getInfo() {
        Resources r = AppWomanLogBaby.getAppContext().getResources();
        return 
            r.getString(StringResources.parameter_birthday) +
            ": " +
            AppUtils.formatPeriod(baby.birthDate, date, false);
    }

    @Override
    public final Drawable getDayIcon() {
        Drawable result = null;
        switch (birthdayKind) {
            case BIRTHDAY_MONTH :
            	result = AppUtils.getDrawableResource("prm_day_birthday_month");
                break;
            case BIRTHDAY_YEAR :
            	result = AppUtils.getDrawableResource("prm_day_birthday_year");
            	break;
            default:
                // Reached only for a kind other than the two enum values; the result then stays
                // null.
                com.google.b.a.a.a(false, 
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
                com.google.b.a.a.a(false,
                		"Invalid birthday kind: " + birthdayKind.toString());
        }
        return result;
    }

    @Override
    public final View createView(Context context) {
        ImageView result = new ImageView(context);
        // Any kind other than BIRTHDAY_MONTH gets the year image.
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
		  b_2 startInclusive, 
          b_2 endInclusive ) {
    	
    	com.google.b.a.a.a(baby);
    	com.google.b.a.a.a(startInclusive);
    	com.google.b.a.a.a(endInclusive);

        ArrayList<TimelineItem> result = new ArrayList<TimelineItem>();
        
        b_2 rawBday = baby.birthDate
                .i_();
        b_2 startDay = startInclusive.i_();
        b_2 endDay = endInclusive.a(23, 59, 59, 999);

        b_2 curDate = ( new b_2() )
        		.i_();
        // Monthly birthdays while "present", yearly ones otherwise
        boolean present = rawBday.c(curDate.e());

        int moveForwardAt = 0;

        if (rawBday.c(startDay)) {
            // Birthday fits the startDay. No months to increase
            moveForwardAt = 0;
        
        } else {
            // Birthday is before startday. Do adjustments
            u diff = new u(
        		rawBday,
        		startDay,
        		v.b()
            );
            
            // We need a month's position
            int diffMonthsAbsolute = diff.a() * 12 + diff.b();

            if (present) {
                // A non-zero c() rounds up to the next month, e.g. 15 becomes 16.
                if (diff.c() == 0) {
                    moveForwardAt = diffMonthsAbsolute;
                } else {
                    moveForwardAt = diffMonthsAbsolute + 1;
                }
            } else {
                // In yearly mode the offset rounds up to the next whole year, e.g. a() of 1 gives
                // 24. It stays put only when b() and c() are both zero.
                if (diff.c() == 0 && diff.b() == 0) {
                    moveForwardAt = diffMonthsAbsolute;
                } else {
                    moveForwardAt = (diff.a() + 1) * 12;
                }
            }
        }

        int increment = moveForwardAt;
        while (rawBday.b(increment).a(endDay)) {
            u diff = new u(
        		rawBday,
        		rawBday.b(increment),
        		v.b()
            );
            
            // Every offset must land on a whole month count from the birth date.
            com.google.b.a.a.a(diff.c() == 0,
            		"Should have round months here already: " +
            		"BirthDate" +
            		rawBday.toString() + 
                    "; month increment: " +
                    increment + 
                    "; date compared to: " + 
                    rawBday.b(increment).toString() + 
                    "; period: " +
                    diff.toString());

            result.add( new Birthday(
            	baby,
            	(diff.b() == 0) ? 
            			BirthdayKind.BIRTHDAY_YEAR :
            			BirthdayKind.BIRTHDAY_MONTH,
                
            	rawBday.b(increment)
            ));
            
            // Step by one month in monthly mode and twelve in yearly mode, keeping offsets on the
            // grid set above.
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
	public final b_2 getStartDate() {
		return date;
	}

	@Override
	public final b_2 getEndDate() {
		return date;
	}

	@Override
	public final String getTypeName() {
		return "birthday";
	}

	@Override
	public final ParameterType getParameterType() {
		return new ParameterType("birthday");
	}

	@Override
	public final long getValue() {
        // Birthdays carry no numeric value; 0 is only a placeholder return.
        com.google.b.a.a.a(false,
        		"Should be never called on Birthday parameter. " +
        		"Or should invent something");
        return 0l;
    }
    
//*---Standards---------------------------------------------------------------*//  
    @Override
    public final String toString() {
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
