/*
 * A small stand-in for AChartEngine, which no registry serves: a line chart over dates, with a
 * mark at each point and the x labels written as dates.
 */
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class TimeChart extends AbstractChart {
	private final DateFormat dateFormat;

	/** format is a SimpleDateFormat pattern; null gives the short date of the default locale. */
	public TimeChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, String format) {
		super(dataset, renderer);
		dateFormat = format == null ? DateFormat.getDateInstance(DateFormat.SHORT) : new SimpleDateFormat(format);
	}

	@Override protected String getXLabel(double x) {
		return dateFormat.format(new Date((long) x));
	}

	@Override protected void drawSeries(Canvas canvas, Paint paint, float[] points,
			XYSeriesRenderer seriesRenderer, float zeroY) {
		paint.setColor(seriesRenderer.getColor());
		paint.setStrokeWidth(seriesRenderer.getLineWidth());
		for (int i = 2; seriesRenderer.getLineWidth() > 0 && i < points.length; i += 2)
			canvas.drawLine(points[i - 2], points[i - 1], points[i], points[i + 1], paint);

		// Marks grow with the label text, so they keep their size to the eye on any screen.
		float size = renderer.getLabelsTextSize() / 3;
		paint.setStrokeWidth(size / 2);
		for (int i = 0; i < points.length; i += 2) {
			float x = points[i], y = points[i + 1];
			switch (seriesRenderer.getPointStyle()) {
			case X:
				canvas.drawLine(x - size, y - size, x + size, y + size, paint);
				canvas.drawLine(x - size, y + size, x + size, y - size, paint);
				break;
			case CIRCLE:
				canvas.drawCircle(x, y, size, paint);
				break;
			case TRIANGLE:
				fill(canvas, paint, x, y - size, x + size, y + size, x - size, y + size);
				break;
			case DIAMOND:
				fill(canvas, paint, x, y - size, x + size, y, x, y + size, x - size, y);
				break;
			}
		}
	}

	private static void fill(Canvas canvas, Paint paint, float... xy) {
		Path path = new Path();
		path.moveTo(xy[0], xy[1]);
		for (int i = 2; i < xy.length; i += 2)
			path.lineTo(xy[i], xy[i + 1]);
		path.close();
		canvas.drawPath(path, paint);
	}
}
