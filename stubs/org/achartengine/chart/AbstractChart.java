/*
 * A small stand-in for AChartEngine, which no registry serves: what every chart here draws (the
 * renderer's title, the axes on its ranges with their labels, leaving out an x label that would
 * overlap the one before, then each series through the subclass, with the values written at its
 * points and its annotations).
 */
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.text.NumberFormat;
import java.util.Map;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public abstract class AbstractChart {
	private static final int Y_LABELS = 5;
	private static final int AXES_COLOR = Color.GRAY;

	protected final XYMultipleSeriesDataset dataset;
	protected final XYMultipleSeriesRenderer renderer;
	private double minX, minY;
	private float left, bottom, xScale, yScale;

	protected AbstractChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		this.dataset = dataset;
		this.renderer = renderer;
	}

	public XYMultipleSeriesRenderer getRenderer() {
		return renderer;
	}

	/** Draws the chart into the width x height area at x, y; the plot lies inside the margins. */
	public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		int[] m = renderer.getMargins();
		left = x + m[1];
		bottom = y + height - m[2];
		float top = y + m[0], right = x + width - m[3];
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(1);
		paint.setColor(AXES_COLOR);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(renderer.getChartTitleTextSize());
		canvas.drawText(renderer.getChartTitle(), x + width / 2f, y + (m[0] + paint.getTextSize()) / 2, paint);
		canvas.drawLine(left, bottom, right, bottom, paint);
		canvas.drawLine(left, top, left, bottom, paint);

		minX = renderer.getXAxisMin();
		minY = renderer.getYAxisMin();
		double xSpan = renderer.getXAxisMax() - minX, ySpan = renderer.getYAxisMax() - minY;
		if (!(xSpan > 0 && ySpan > 0) || Double.isInfinite(xSpan) || Double.isInfinite(ySpan))
			return; // no range to plot on, e.g. set from an empty series
		xScale = (float) ((right - left) / xSpan);
		yScale = (float) ((bottom - top) / ySpan);

		paint.setTextSize(renderer.getLabelsTextSize());
		float labelY = bottom + paint.getTextSize() * 1.3f;
		paint.setTextAlign(Paint.Align.RIGHT);
		for (int i = 0; i <= Y_LABELS; i++) {
			double value = minY + i * ySpan / Y_LABELS;
			canvas.drawText(format(value), left - paint.getTextSize() / 2, toY(value) + paint.getTextSize() / 3, paint);
		}
		paint.setTextAlign(Paint.Align.CENTER);
		float labelEnd = -Float.MAX_VALUE;
		for (int i = 0, n = renderer.getXLabels(); n > 0 && i <= n; i++)
			labelEnd = drawXLabel(canvas, paint, getXLabel(minX + i * xSpan / n), toX(minX + i * xSpan / n), labelY, labelEnd);
		for (Map.Entry<Double, String> label : renderer.getXTextLabels().entrySet())
			if (label.getKey() >= minX && label.getKey() <= minX + xSpan)
				labelEnd = drawXLabel(canvas, paint, label.getValue(), toX(label.getKey()), labelY, labelEnd);

		canvas.save();
		canvas.clipRect(left, top, right, bottom);
		float zeroY = Math.max(top, Math.min(bottom, toY(0)));
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			XYSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(s);
			float[] points = new float[series.getItemCount() * 2];
			for (int i = 0; i < series.getItemCount(); i++) {
				points[2 * i] = toX(series.getX(i));
				points[2 * i + 1] = toY(series.getY(i));
			}
			drawSeries(canvas, paint, points, seriesRenderer, zeroY);

			paint.setStyle(Paint.Style.FILL);
			if (seriesRenderer.isDisplayChartValues()) {
				paint.setColor(seriesRenderer.getColor());
				paint.setTextSize(seriesRenderer.getChartValuesTextSize());
				paint.setTextAlign(seriesRenderer.getChartValuesTextAlign());
				for (int i = 0; i < series.getItemCount(); i++)
					canvas.drawText(format(series.getY(i)), points[2 * i],
							points[2 * i + 1] - seriesRenderer.getChartValuesSpacing(), paint);
			}
			paint.setColor(seriesRenderer.getAnnotationsColor());
			paint.setTextSize(seriesRenderer.getAnnotationsTextSize());
			paint.setTextAlign(seriesRenderer.getAnnotationsTextAlign());
			for (int i = 0; i < series.getAnnotationCount(); i++)
				canvas.drawText(series.getAnnotationAt(i), toX(series.getAnnotationX(i)),
						toY(series.getAnnotationY(i)), paint);
		}
		canvas.restore();
	}

	/**
	 * Draws one series; points holds the screen x, y of each of its points in turn, zeroY the
	 * screen y of value 0 kept inside the plot.
	 */
	protected abstract void drawSeries(Canvas canvas, Paint paint, float[] points,
			XYSeriesRenderer seriesRenderer, float zeroY);

	/**
	 * Draws an x label centred at x unless it would run into the one drawn before, which ends at
	 * lastEnd; gives the end of the last label drawn.
	 */
	private static float drawXLabel(Canvas canvas, Paint paint, String text, float x, float y, float lastEnd) {
		float half = paint.measureText(text) / 2;
		if (x - half < lastEnd)
			return lastEnd;
		canvas.drawText(text, x, y, paint);
		return x + half + paint.getTextSize() / 2;
	}

	/** The text of an evenly spaced x label. */
	protected String getXLabel(double x) {
		return format(x);
	}

	private static String format(double value) {
		NumberFormat format = NumberFormat.getNumberInstance();
		format.setMaximumFractionDigits(2);
		return format.format(value);
	}

	private float toX(double value) {
		return left + (float) ((value - minX) * xScale);
	}

	private float toY(double value) {
		return bottom - (float) ((value - minY) * yScale);
	}
}
