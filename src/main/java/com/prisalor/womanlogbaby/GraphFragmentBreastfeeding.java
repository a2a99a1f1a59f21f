/*
 * Charts daily breastfeeding minutes for the default baby as bars, each labelled with that day's
 * count. addSeriesData reads per-day aggregates whose SQL expression sums end minus start time. It
 * turns each total from milliseconds into minutes and puts the count just above the bar.
 * getValue's 0.0 is not used for the values. The inherited bar-chart range is kept, except for a
 * taller y axis that leaves room for those labels.
 */
package com.prisalor.womanlogbaby;

import android.graphics.Paint;

import java.util.ArrayList;

import org.joda.time.DateTime;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.utils.AppUtils;

/**
 * Custom graph view for breastfeeding
 */
public class GraphFragmentBreastfeeding extends GraphFragmentBarChart {

	@Override protected final String getStatsKey() {
		return "breastfeeding";
	}

	@Override protected final String getTitle() {
		return getResources().getString(
				StringResources.parameter_breastfeeding) + ", "
				+ getResources().getString(StringResources.stats_minutes);
	}

	@Override protected final int getColor() {
		return ColorResources.magenta_color;
	}

	@Override protected final org.achartengine.chart.PointStyle getPointShape() {
		return org.achartengine.chart.PointStyle.TRIANGLE;
	}

	@Override protected final double getPointSize() {
		return 30.0;
	} // getPointSize

	@Override protected final double getValue(Parameter p) {
		return 0.0; // do nothing: we've already added the data manually in the
					// addSeriesData() method
	}

	@Override protected final void addSeriesData(org.achartengine.model.TimeSeries series) {
		Object daysData = Parameter.queryDailyAggregates(
				Baby.getDefault(), "breastfeeding",
				"SUM (parameter_time_to - parameter_datetime)",
				true);

		// Each row is read as the day's start millis at index 0, the summed duration in millis at
		// 1 and the count at 2. The unchecked cast assumes queryDailyAggregates returns a list of
		// long arrays.
		for (long day[] : (ArrayList<long[]>) daysData) {
			// Example: 5,400,000 ms / 1000 / 60 = 90.0 minutes.
			double yValue = (double) day[1] / 1000.0 / 60.0;
			series.add(
				(new DateTime(day[0])).toDate(), // getting date from its millis
				yValue
			);

			String countLabel = "" + day[2];

			// The label is placed 1 minute above the bar top so it doesn't sit on the bar: a 90.0
			// bar gets its count at 91.0.
			series.addAnnotation(countLabel, day[0], yValue + 1);
		}
	} // addSeriesData

	@Override protected final void setupRange(org.achartengine.model.TimeSeries series) {
		super.setupRange(series);
		// Runs after the base setup, so the maximum y + 10 is the last y axis maximum set here.
		renderer.setYAxisMax(series.getMaxY() + 10);
	}

	@Override protected final void styleRenderer(org.achartengine.renderer.XYMultipleSeriesRenderer renderer,
			org.achartengine.renderer.XYSeriesRenderer currentRenderer) {
		super.styleRenderer(renderer, currentRenderer);

		currentRenderer.setAnnotationsColor(
				this.getResources().getColor(ColorResources.magenta_color));
		// Text size scales with density: 12 at density 1.5 gives 18.
		currentRenderer.setAnnotationsTextSize(12.0f * AppUtils.getScreenDensity());
		currentRenderer.setAnnotationsTextAlign(Paint.Align.CENTER);
	}

} // GraphFragmentBreastfeeding
