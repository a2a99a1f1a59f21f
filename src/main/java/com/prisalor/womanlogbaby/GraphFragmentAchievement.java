package com.prisalor.womanlogbaby;

import android.content.Context;
import android.graphics.Paint;

import com.prisalor.womanlogbaby.model.Achievement;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.utils.AppUtils;

import org.achartengine.GraphicalView;
import org.achartengine.a_2;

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
    
	@Override protected final org.achartengine.a.g getPointShape() {
		return org.achartengine.a.g.X;
	} 

	@Override protected final double getPointSize() {
		return 3.0;
	} 

	@Override protected final double getValue(Parameter p) {
		return 0.0;		//do nothing: we've already added the data manually in the addSeriesData() method 
	} 
	
    @Override protected final GraphicalView createChartView(
			Context context, org.achartengine.b.d dataset, org.achartengine.c.d renderer) {
		String format = AppUtils.getDateFormatPattern();
		return a_2.a(context, dataset, renderer, format);
	}

    /**
     * Each achievement is plotted at its running count 1, 2, 3... in the order findByType returns
     * them; the second call passes the baby's name with the same count.
     */
    @Override protected final void addSeriesData(org.achartengine.b.c series) {
        Parameter achievements[] = Parameter.findByType(
				Long.valueOf(Baby.getDefault().getId()),
				"achievement", true);

        int i = 1;
        for (Parameter parameter : achievements) {
			Achievement achievement = (Achievement) parameter;
			series.a(achievement.dateOnly.s(), i);
			series.a(achievement.getBaby().babyName, achievement.dateOnly.c(), i);
			i++;
		}
    }

    @Override protected final void setupRange(org.achartengine.b.c series) {
		// The base setup runs first, so the two calls below are applied after it.
		super.setupRange(series);
		
		renderer.c(0.0);
		// renderer.d never gets less than 3.0: with renderer.T() at 1.0 it still gets 3.0.
		renderer.d(Math.max(renderer.T(), 3.0));
	}

    @Override protected final void styleRenderer(org.achartengine.c.d renderer, org.achartengine.c.f currentRenderer) {		
		super.styleRenderer(renderer, currentRenderer);
		
    	currentRenderer.a(0.0f);
    	currentRenderer.b(
    		this.getResources().getColor(ColorResources.orange_color)
    	);
		// The size is 16 scaled by screen density: 32.0 at density 2.0.
		currentRenderer.d(16.0f * AppUtils.getScreenDensity());
		currentRenderer.b(Paint.Align.CENTER);
	}
	
} //GraphFragmentAchievement
