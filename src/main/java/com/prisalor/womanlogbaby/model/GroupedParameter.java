/*
 * Shows several Parameter entries of one timeline slot as a single TimelineItem. The baby, dates,
 * type and icons come from the first element, and getId throws because the group has no row of its
 * own. getInfo joins the entries with " | ". For time intervals it also prefixes the total
 * duration as hours and minutes.
 */
package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Preconditions.checkArgument;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.joda.time.DateTime;

public final class GroupedParameter implements TimelineItem {
	/**
	 * A raw list whose elements are used as Parameter; it must hold at least one element, or every
	 * accessor throws IllegalArgumentException.
	 */
	public ArrayList parameters;

	public GroupedParameter(ArrayList parameters) {
		checkArgument(parameters != null && parameters.size() > 0);
		this.parameters = parameters;
	}

	@Override
	public final String getInfo() {
		checkArgument(parameters != null && parameters.size() > 0);

		if (parameters.size() == 1) {
			return ((Parameter) parameters.get(0)).getInfo();
		} else {
			String infoStr = "";
			for (Iterator<Parameter> iterator = parameters.iterator(); iterator.hasNext();) {
				Parameter param = iterator.next();
				String currentInput = "";
				// Types that need full info show their time and detail; the others show only the
				// detail.
				if(param.getParameterType().isNeedsFullInfoForDayView()){
					currentInput = param.getInfo();
				}
				else
				{
					currentInput = param.getDetail();
				}

				if (!infoStr.isEmpty()) {
					infoStr += " | " + currentInput;
				} else {
					infoStr = currentInput;
				}
			}

			// Only the first element is checked, so all elements must then be
			// TimeIntervalParameter, or the cast throws ClassCastException. Durations are summed
			// as milliseconds: 5,400,000 plus 1,800,000 gives 7200 seconds, printed as "2:00: "
			// followed by the joined info.
			if (parameters.get(0) instanceof TimeIntervalParameter) {
				long millis = 0;
				for (Iterator iterator1 = parameters.iterator(); iterator1
						.hasNext();) {
					millis += ((TimeIntervalParameter) iterator1.next()).getDuration();
				}

				return String.format(Locale.US, "%d:%02d: %s",
						new Object[] { millis / 1000 / 3600,
								((millis / 1000) % 3600) / 60, infoStr });
			} else {
				return infoStr;
			}
		}
	}

	@Override
	public final Baby getBaby() {
		checkArgument(parameters != null && parameters.size() > 0);
		return ((Parameter) parameters.get(0)).getBaby();
	}

	@Override
	public final DateTime getStartDate() {
		checkArgument(parameters != null && parameters.size() > 0);
		return ((Parameter) parameters.get(0)).dateTime;
	}

	@Override
	public final DateTime getEndDate() {
		checkArgument(parameters != null && parameters.size() > 0);
		// The end date is the first entry's day start, not the end of any interval.
		return ((Parameter) parameters.get(0)).dateOnly;
	}

	@Override
	public final ParameterType getParameterType() {
		checkArgument(parameters != null && parameters.size() > 0);
		return ((Parameter) parameters.get(0)).getParameterType();
	}

	@Override
	public final String getTypeName() {
		return "multiple";
	}

	@Override
	public final long getId() {
		// A group has no database row, so asking for its id always throws
		// IllegalArgumentException.
		checkArgument(false, "Should never be called");
		return 0;
	}

	@Override
	public final Drawable getDayIcon() {
		checkArgument(parameters != null && parameters.size() > 0);
		return ((Parameter) parameters.get(0)).getDayIcon();
	}

	@Override
	public final Drawable getMonthIcon() {
		return null;
	}

	@Override
	public final View createView(Context context) {
		checkArgument(parameters != null && parameters.size() > 0);

		// Temperature groups render as single-line scrolling text; other types reuse the first
		// entry's own view.
		if (parameters.get(0) instanceof Temperature) {
			TextView textview = new TextView(context);
			textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			textview.setSingleLine(true);

			if (parameters.size() == 1) {
				textview.setText(((Parameter) parameters.get(0)).getDetail());
			} else {
				textview.setText(getInfo());
			}

			return textview;
		} else {
			return ((Parameter) parameters.get(0)).createView(context);
		}
	}
}
