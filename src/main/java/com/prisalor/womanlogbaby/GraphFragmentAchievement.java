/*
 * Plots the default baby's achievements on a time chart as orange X marks. addSeriesData fills the
 * series directly with one point per achievement, so getValue's constant 0.0 plays no part in the
 * plotted values. The y range starts at zero and is always at least 3 high. styleRenderer sets the
 * line width to 0 and draws each achievement's value text centred on its point.
 */
package com.prisalor.womanlogbaby;

import android.content.Context;
import android.graphics.Paint;

import com.prisalor.womanlogbaby.model.Achievement;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.utils.AppUtils;

import org.achartengine.GraphicalView;
import org.achartengine.ChartFactory;

/**
 * Custom graph view for achievements
 */
public class GraphFragmentAchievement extends GraphFragment {

	@Override protected final String getStatsKey() {
		return "achievement";
	} 

	@Override protected final String getTitle() {
		return getResources().getString(
				StringResources.stats_achievements_title) + ", "
				+ getResources().getString(StringResources.stats_name);
	} 

	@Override protected final int getColor() {
		return ColorResources.orange_color;
	} 
    
	@Override protected final org.achartengine.chart.PointStyle getPointShape() {
		return org.achartengine.chart.PointStyle.X;
	} 

	@Override protected final double getPointSize() {
		return 3.0;
	} 

	@Override protected final double getValue(Parameter p) {
		return 0.0;		//do nothing: we've already added the data manually in the addSeriesData() method 
	} 
	
    @Override protected final GraphicalView createChartView(
			Context context, org.achartengine.model.XYMultipleSeriesDataset dataset, org.achartengine.renderer.XYMultipleSeriesRenderer renderer) {
		// The shared date format pattern labels the time axis, as in the other time-chart
		// fragments.
		String format = AppUtils.getDateFormatPattern();
		return ChartFactory.getTimeChartView(context, dataset, renderer, format);
	}

    /**
     * Each achievement is plotted at its running count 1, 2, 3... in the order findByType returns
     * them and labelled with its value.
     */
    @Override protected final void addSeriesData(org.achartengine.model.TimeSeries series) {
        // Every result is cast to Achievement below, so the achievement type must only yield
        // Achievement objects or the loop throws ClassCastException.
        Parameter achievements[] = Parameter.findByType(
				Long.valueOf(Baby.getDefault().getId()),
				"achievement", true);

        int i = 1;
        for (Parameter parameter : achievements) {
			Achievement achievement = (Achievement) parameter;
			// x is the achievement's date and y is the counter, so the third achievement returned
			// sits at y = 3. Its annotation uses the same millis and y, so the label lands on the
			// point.
			series.add(achievement.dateOnly.toDate(), i);
			series.addAnnotation(achievement.getValueType().value, achievement.dateOnly.getMillis(), i);
			i++;
		}
    }

    @Override protected final void setupRange(org.achartengine.model.TimeSeries series) {
		// The base range is set first and then adjusted, so the zero minimum and the floor of 3
		// override whatever the base chose.
		super.setupRange(series);
		
		renderer.setYAxisMin(0.0);
		// The y axis maximum never gets less than 3.0: with a maximum of 1.0 it still gets 3.0.
		renderer.setYAxisMax(Math.max(renderer.getYAxisMax(), 3.0));
	}

    @Override protected final void styleRenderer(org.achartengine.renderer.XYMultipleSeriesRenderer renderer, org.achartengine.renderer.XYSeriesRenderer currentRenderer) {		
		super.styleRenderer(renderer, currentRenderer);
		
    	currentRenderer.setLineWidth(0.0f);
    	currentRenderer.setAnnotationsColor(
    		this.getResources().getColor(ColorResources.orange_color)
    	);
		// Annotation text scales with screen density: 16 at density 2.0 gives 32.
		currentRenderer.setAnnotationsTextSize(16.0f * AppUtils.getScreenDensity());
		currentRenderer.setAnnotationsTextAlign(Paint.Align.CENTER);
	}
	
} //GraphFragmentAchievement
