/*
 * Contract for timeline entries: date span, info text, day and month icons, a view, owning baby,
 * type and id. Birthday uses one day as both start and end.
 */
package com.prisalor.womanlogbaby.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.joda.time.DateTime;

public interface TimelineItem {
	public abstract DateTime getStartDate();
	public abstract DateTime getEndDate();
    public abstract String getInfo();
    public abstract Drawable getDayIcon();
    public abstract Drawable getMonthIcon();
    public abstract View createView(Context context);
    public abstract long getId();
    public abstract ParameterType getParameterType();
	public abstract Baby getBaby();
	public abstract String getTypeName();
}
