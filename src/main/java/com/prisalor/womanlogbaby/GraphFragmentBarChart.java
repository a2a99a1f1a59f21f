package com.prisalor.womanlogbaby;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.achartengine.GraphicalView;
import org.achartengine.ChartFactory;

import com.prisalor.womanlogbaby.utils.AppUtils;

/**
 * Base custom bar chart graph view 
 */
public abstract class GraphFragmentBarChart extends GraphFragment {
		
	/**
	 * The range this chart's labels were last built for; resetting both to 0 forces
	 * updateDayBars to rebuild its labels.
	 */
	private double rangeStart = 0, rangeEnd = 0;	
	
	@Override protected final GraphicalView createChartView(
			Context context, org.achartengine.model.XYMultipleSeriesDataset dataset, org.achartengine.renderer.XYMultipleSeriesRenderer renderer) {
		
		org.achartengine.chart.BarChart.Type barType = org.achartengine.chart.BarChart.Type.DEFAULT;
		
		ChartFactory.checkParameters(dataset, renderer);
		org.achartengine.chart.BarChart barchart = new org.achartengine.chart.BarChart(dataset, renderer, barType);
		
		return new GraphicalView(context, barchart);
	}
	
	@Override protected void setupRange(org.achartengine.model.TimeSeries series) {
		rangeStart = 0;
    	rangeEnd = 0;

		// Whole days in a millisecond difference, at 86,400,000 ms per day: 864,000,000 ms gives
		// 10.
		double daysCount = (series.getMaxX() - series.getMinX()) / DateTimeConstants.MILLIS_PER_DAY;		
		double valueRange = series.getMaxY() - series.getMinY();		
		
		// Pads by half the span on each side: 10 days adds 5 days each way; the value bounds run
		// from minus half the value range to the maximum y plus half.
		renderer.setPanLimits(
			new double[] {
					series.getMinX() - DateTimeConstants.MILLIS_PER_DAY * daysCount / 2,
					series.getMaxX() + DateTimeConstants.MILLIS_PER_DAY * daysCount / 2,
					0 - valueRange / 2,
					series.getMaxY() + valueRange / 2
			}
		);
		
		// One twentieth of the span, but never under one day: 10 days pads 1 day, 60 days pads 3.
		renderer.setXAxisMin(series.getMinX() - DateTimeConstants.MILLIS_PER_DAY * (Math.max(1, daysCount / 20)));
		
		renderer.setXAxisMax(series.getMaxX() + DateTimeConstants.MILLIS_PER_DAY * (Math.max(1, daysCount / 20)));
		
		renderer.setYAxisMin(0.0);
		renderer.setYAxisMax(series.getMaxY() + 1);
		renderer.setZoomEnabled(true, false);
		renderer.setZoomInLimitY(getPointSize());
		
		renderer.setPanEnabled(true, false);
		renderer.setXLabels(0);
		renderer.setBarWidth(20 * AppUtils.getScreenDensity());
		
        // Labels come first because updateBarWidth divides by rangeEnd - rangeStart, which
        // updateDayBars sets from the renderer.
        updateDayBars();
        updateBarWidth();
	}
	
	private void updateBarWidth() {		
		float maxBarStrokeWidth = 20 * AppUtils.getScreenDensity(); 
		
		int margins[] = renderer.getMargins(); //top, left, bot,right				
		
		// 70% of the pixels available per day, kept between 2 and the maximum width
		float barStrokeWidth = Math.min(
				Math.max(
						(float) ((AppUtils.getScreenShortSide() - margins[1] - margins[3])
								/ ((rangeEnd - rangeStart) / DateTimeConstants.MILLIS_PER_DAY) * 0.7),
						2.0f),
				maxBarStrokeWidth);
		
		// Only a change of more than 20% is applied: with a computed width of 10, any current
		// value from 8 to 12 is kept.
		if (Math.abs(renderer.getBarWidth() - barStrokeWidth) / barStrokeWidth > 0.2){
		    renderer.setBarWidth(barStrokeWidth);
		}
	}
	
	private void updateDayBars() {
		// Adding date labels if current timespan is significantly different ( > 20 %) from graph plot range
			        
		if(dataSeries.getSeriesAt(0).getItemCount() == 0){
			return;
		}
		
		// A stored range of 0 always forces a rebuild; otherwise labels stay while the span and
		// both ends are within 20% of the stored span.
		if ((rangeStart > 0.5 && rangeEnd > 0.5)){
        	//Same range in days
        	final double span = rangeEnd - rangeStart;
		    final double spanFromRenderer = renderer.getXAxisMax() - renderer.getXAxisMin();			
    		if (Math.abs(1 - spanFromRenderer / span) < 0.2 && 
    				Math.abs((renderer.getXAxisMin() - rangeStart) / span) < 0.2 &&    						
    				Math.abs((renderer.getXAxisMax() - rangeEnd) / span) < 0.2) {
    			
    			//Unchanged
    			return; 
			}
        }
		rangeStart = renderer.getXAxisMin();
    	rangeEnd = renderer.getXAxisMax();			
	
        //Remove current X labels, and adding new range's 
		renderer.clearXTextLabels();				
		
		final long dayMilliseconds = 24 * 60 * 60 * 1000; 
		
		DateTime begin = (new DateTime((long) rangeStart)).withTimeAtStartOfDay();
		DateTime end = (new DateTime((long) rangeEnd)).withTimeAtStartOfDay().plusDays(1);
        // Example: 30 days give a label every 5 days; up to 11 days the step stays at 1 day.
        long daysCount = (end.getMillis() - begin.getMillis()) / dayMilliseconds;
         		        
        //step between labels, so that there are about six of them
        long shift = Math.max(daysCount / 6, 1);
        DateTime currentDate = begin;
        while(currentDate.isBefore(end)){
        	renderer.addXTextLabel(currentDate.getMillis(), 
        		currentDate.toString(AppUtils.getDateFormatPattern()));
        	
        	// Steps in raw milliseconds, shift whole days at a time.
        	currentDate = new DateTime(currentDate.getMillis() + dayMilliseconds * shift
        			);
        }
	}		
    
    @Override public final void refreshData() {   	
    	updateDayBars();
    }
    
    @Override public final void onShown() {
    	updateDayBars();
        updateBarWidth();
    } 
    
	@Override public final void onViewportChanged() {
		updateDayBars();
		updateBarWidth();
	}	
	
}
