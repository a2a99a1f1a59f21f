/*
 * Charts the default baby's total sleep per day, in hours, on a time chart. addSeriesData sums end
 * minus start over each day's sleep records through queryDailyAggregates, passing false as the
 * last argument where the bar charts pass true. It converts the millisecond totals to hours.
 * getValue's 0.0 is not used for the values.
 */
package com.prisalor.womanlogbaby;

import android.content.Context;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.achartengine.GraphicalView;
import org.achartengine.ChartFactory;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.utils.AppUtils;

/**
 * Custom graph view for sleep
 */
public class GraphFragmentSleep extends GraphFragment {

	@Override protected final String getStatsKey() {
		return "sleep";
	}

	@Override protected final String getTitle() {
		return getResources().getString(StringResources.parameter_sleep) + ", "
				+ getResources().getString(StringResources.stats_hours);
	}

	@Override protected final int getColor() {
		return ColorResources.yellow_color;
	}

	@Override protected final org.achartengine.chart.PointStyle getPointShape() {
		return org.achartengine.chart.PointStyle.TRIANGLE;
	}

	@Override protected final double getPointSize() {
		return 5.0;
	}

	@Override protected final double getValue(Parameter p) {
		return 0.0;		//do nothing: we've already added the data manually in the addSeriesData() method 
	}
	
	@Override 
	protected final GraphicalView createChartView(Context context, org.achartengine.model.XYMultipleSeriesDataset dataset,	org.achartengine.renderer.XYMultipleSeriesRenderer renderer) {
		String format = AppUtils.getDateFormatPattern();
		return ChartFactory.getTimeChartView(context, dataset, renderer, format);
	}

	@Override protected final void addSeriesData(org.achartengine.model.TimeSeries series) {
		Object daysData = Parameter.queryDailyAggregates(Baby.getDefault(),
				"sleep",
				"SUM (parameter_time_to - parameter_datetime)",
				false);
		
		final long timeDiv = 1000;
		
		// The cast assumes each row is a long array with the day's start millis at index 0 and the
		// summed millis at 1.
		for (long day[]: (ArrayList<long[]>) daysData) {
			// Example: 27,000,000 ms / 1000 = 27,000 s, then / 60 / 60 = 7.5 hours. The double
			// cast keeps the fraction.
			double durationSec = (double) day[1] / timeDiv;
		    double durationHours = durationSec / 60 / 60;
			series.add(
				(new DateTime(day[0])).toDate(), //getting date from its millis
			    durationHours
			);
		}
	} // addSeriesData

} // class GraphFragmentSleep
