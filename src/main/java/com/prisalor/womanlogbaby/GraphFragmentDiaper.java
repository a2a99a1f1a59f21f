package com.prisalor.womanlogbaby;

import android.graphics.Paint;

import java.util.ArrayList;

import org.a.a.b_2;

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

	@Override protected final org.achartengine.a.g getPointShape() {
		return org.achartengine.a.g.TRIANGLE;
	}

	@Override protected final double getPointSize() {
		// The base setupRange passes this size to renderer.e.
		return 5.0;
	} 
	
	@Override protected final double getValue(Parameter param) {
		return 0.0;	//do nothing: we've already added the data manually 
		//in the addSeriesData() method
	}
	
    /**
     * A null aggregate expression is passed; day[1] is plotted as-is, with no unit conversion.
     */
    @Override protected final void addSeriesData(org.achartengine.b.c series) {
    	Object daysData = Parameter.queryDailyAggregates(
    			Baby.getDefault(), "diaper", null, true);
    	       	
    	for (long day[]: (ArrayList<long[]>) daysData)
    		series.a(
    			(new b_2((long)day[0])).s(), //getting date from its millis
    			(double)day[1]
    		);
    }
       
    @Override protected final void styleRenderer(org.achartengine.c.d renderer, org.achartengine.c.f currentRenderer) {
    	super.styleRenderer(renderer, currentRenderer);
    	
    	currentRenderer.b();
		// Both sizes are scaled by density: at 1.5 they become 18.0 and 9.0.
		currentRenderer.b(12.0f * AppUtils.getScreenDensity());
		currentRenderer.a(Paint.Align.CENTER);
		currentRenderer.c(6.0f * AppUtils.getScreenDensity()); 
    }
	
} // class GraphFragmentDiaper
