/*
 * A small stand-in for AChartEngine, which no registry serves: the view that draws a chart, pans
 * it with one finger and zooms it with two, inside the renderer's pan limits.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.chart.AbstractChart;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.tools.PanListener;

public class GraphicalView extends View {
	private final AbstractChart chart;
	private final Paint paint = new Paint();
	private final ScaleGestureDetector zoomDetector;
	private final List<PanListener> panListeners = new ArrayList<PanListener>();
	private float lastX, lastY;
	private int lastPointers;

	public GraphicalView(Context context, AbstractChart chart) {
		super(context);
		this.chart = chart;
		zoomDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override public boolean onScale(ScaleGestureDetector detector) {
				zoom(detector.getScaleFactor());
				return true;
			}
		});
	}

	public void addPanListener(PanListener listener) {
		panListeners.add(listener);
	}

	@Override protected void onDraw(Canvas canvas) {
		chart.draw(canvas, 0, 0, getWidth(), getHeight(), paint);
	}

	@Override public boolean onTouchEvent(MotionEvent event) {
		zoomDetector.onTouchEvent(event);
		int action = event.getActionMasked();
		// A move right after a second finger left would jump from that finger's place: skipped.
		if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && lastPointers == 1)
			pan(event.getX() - lastX, event.getY() - lastY);
		lastX = event.getX();
		lastY = event.getY();
		lastPointers = action == MotionEvent.ACTION_UP ? 0 : event.getPointerCount();
		return true;
	}

	/** Moves the ranges along with a drag of dx, dy pixels. */
	private void pan(float dx, float dy) {
		XYMultipleSeriesRenderer r = chart.getRenderer();
		int[] m = r.getMargins();
		double xSpan = r.getXAxisMax() - r.getXAxisMin(), ySpan = r.getYAxisMax() - r.getYAxisMin();
		if (r.isPanXEnabled())
			setRange(r, 0, r.getXAxisMin() - dx * xSpan / (getWidth() - m[1] - m[3]), xSpan);
		if (r.isPanYEnabled())
			setRange(r, 1, r.getYAxisMin() + dy * ySpan / (getHeight() - m[0] - m[2]), ySpan);
		rangesChanged();
	}

	/** Divides the spans by factor about their middles; y keeps at least the zoom-in limit. */
	private void zoom(float factor) {
		XYMultipleSeriesRenderer r = chart.getRenderer();
		double xSpan = r.getXAxisMax() - r.getXAxisMin(), ySpan = r.getYAxisMax() - r.getYAxisMin();
		double newY = Math.max(ySpan / factor, Math.min(ySpan, r.getZoomInLimitY()));
		if (r.isZoomXEnabled())
			setRange(r, 0, r.getXAxisMin() + (xSpan - xSpan / factor) / 2, xSpan / factor);
		if (r.isZoomYEnabled())
			setRange(r, 1, r.getYAxisMin() + (ySpan - newY) / 2, newY);
		rangesChanged();
	}

	/**
	 * Sets the x (axis 0) or y (axis 1) range to min..min + span, moved inside the pan limits, or
	 * centred on them when it is wider.
	 */
	private static void setRange(XYMultipleSeriesRenderer r, int axis, double min, double span) {
		double[] limits = r.getPanLimits();
		if (limits != null) {
			double low = limits[2 * axis], high = limits[2 * axis + 1];
			min = span > high - low ? (low + high - span) / 2 : Math.max(low, Math.min(min, high - span));
		}
		if (axis == 0) {
			r.setXAxisMin(min);
			r.setXAxisMax(min + span);
		} else {
			r.setYAxisMin(min);
			r.setYAxisMax(min + span);
		}
	}

	private void rangesChanged() {
		for (PanListener listener : panListeners)
			listener.panApplied();
		invalidate();
	}
}
