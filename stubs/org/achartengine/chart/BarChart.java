/*
 * A small stand-in for AChartEngine, which no registry serves: a chart drawing each point as a
 * bar from 0 to its value, of the renderer's bar width.
 */
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class BarChart extends AbstractChart {

	/** DEFAULT, the only kind this stand-in draws: each series' bars stand on their own x. */
	public enum Type {
		DEFAULT
	}

	public BarChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, Type type) {
		super(dataset, renderer);
	}

	@Override protected void drawSeries(Canvas canvas, Paint paint, float[] points,
			XYSeriesRenderer seriesRenderer, float zeroY) {
		paint.setColor(seriesRenderer.getColor());
		float half = renderer.getBarWidth() / 2;
		for (int i = 0; i < points.length; i += 2)
			canvas.drawRect(points[i] - half, Math.min(points[i + 1], zeroY),
					points[i] + half, Math.max(points[i + 1], zeroY), paint);
	}
}
