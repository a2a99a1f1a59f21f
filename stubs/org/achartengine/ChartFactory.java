/*
 * A small stand-in for AChartEngine, which no registry serves: builds chart views.
 */
package org.achartengine;

import android.content.Context;

import org.achartengine.chart.TimeChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory {

	private ChartFactory() {
	}

	/** A line chart over dates; format is the SimpleDateFormat pattern of the x labels. */
	public static GraphicalView getTimeChartView(Context context, XYMultipleSeriesDataset dataset,
			XYMultipleSeriesRenderer renderer, String format) {
		checkParameters(dataset, renderer);
		return new GraphicalView(context, new TimeChart(dataset, renderer, format));
	}

	/** Throws IllegalArgumentException unless both are given and each series has its renderer. */
	public static void checkParameters(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		if (dataset == null || renderer == null
				|| dataset.getSeriesCount() != renderer.getSeriesRendererCount())
			throw new IllegalArgumentException(
					"Dataset and renderer must be given and hold the same number of series");
	}
}
