/*
 * A small stand-in for AChartEngine, which no registry serves: a series whose x values are dates
 * in milliseconds.
 */
package org.achartengine.model;

import java.util.Date;

public class TimeSeries extends XYSeries {

	public TimeSeries(String title) {
		super(title);
	}

	public void add(Date x, double y) {
		add(x.getTime(), y);
	}
}
