/*
 * Charts how many diapers the default baby had each day as bars. It fills the series from daily
 * aggregates with no SQL expression and shows each bar's value as centred text above it. Values
 * come only from addSeriesData; getValue returns 0.0. The range and bar width come from the
 * inherited bar-chart setup.
 */
package com.prisalor.womanlogbaby;

import android.graphics.Paint;

import java.util.ArrayList;

import org.joda.time.DateTime;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.utils.AppUtils;

/**
 * Custom graph view for diapers
 */
public class GraphFragmentDiaper extends GraphFragmentBarChart {

	@Override protected final String getStatsKey() {
		return "diaper";
	}
	
	@Override protected final String getTitle() {
		return getResources().getString(StringResources.stats_diapers_title) + ", " +
				getResources().getString(StringResources.stats_number);
	}

	@Override protected final int getColor() {
		return ColorResources.blue_color;
	} 

	@Override protected final org.achartengine.chart.PointStyle getPointShape() {
		return org.achartengine.chart.PointStyle.TRIANGLE;
	}

	@Override protected final double getPointSize() {
		// The base setupRange passes this size to renderer.setZoomInLimitY.
		return 5.0;
	} 
	
	@Override protected final double getValue(Parameter param) {
		return 0.0;	//do nothing: we've already added the data manually 
		//in the addSeriesData() method
	}
	
    @Override protected final void addSeriesData(org.achartengine.model.TimeSeries series) {
    	Object daysData = Parameter.queryDailyAggregates(
    			Baby.getDefault(), "diaper", null, true);
    	       	
    	// day[0] is the day's start in millis and day[1] is the count plotted as y. The unchecked
    	// cast assumes a list of long arrays.
    	for (long day[]: (ArrayList<long[]>) daysData)
    		series.add(
    			(new DateTime(day[0])).toDate(), //getting date from its millis
    			day[1]
    		);
    }
       
    @Override protected final void styleRenderer(org.achartengine.renderer.XYMultipleSeriesRenderer renderer, org.achartengine.renderer.XYSeriesRenderer currentRenderer) {
    	super.styleRenderer(renderer, currentRenderer);
    	
    	currentRenderer.setDisplayChartValues(true);
		currentRenderer.setChartValuesTextSize(12.0f * AppUtils.getScreenDensity());
		currentRenderer.setChartValuesTextAlign(Paint.Align.CENTER);
		// Spacing and text size scale with density: at 1.5, a size of 12 gives 18 and a spacing of
		// 6 gives 9.
		currentRenderer.setChartValuesSpacing(6.0f * AppUtils.getScreenDensity()); 
    }
	
} // class GraphFragmentDiaper
