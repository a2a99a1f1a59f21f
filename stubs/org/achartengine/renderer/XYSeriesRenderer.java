/*
 * A small stand-in for AChartEngine, which no registry serves: how one series is drawn (colour,
 * point marks, line, values written at the points, annotations).
 */
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {
	private int color = Color.BLUE;
	private PointStyle pointStyle = PointStyle.CIRCLE;
	private float lineWidth = 1;
	private boolean displayChartValues;
	private float chartValuesTextSize = 10;
	private Paint.Align chartValuesTextAlign = Paint.Align.CENTER;
	private float chartValuesSpacing = 5;
	private int annotationsColor = Color.GRAY;
	private float annotationsTextSize = 10;
	private Paint.Align annotationsTextAlign = Paint.Align.CENTER;

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public PointStyle getPointStyle() {
		return pointStyle;
	}

	public void setPointStyle(PointStyle style) {
		pointStyle = style;
	}

	public float getLineWidth() {
		return lineWidth;
	}

	/** A width of 0 draws the points without a line between them. */
	public void setLineWidth(float width) {
		lineWidth = width;
	}

	public boolean isDisplayChartValues() {
		return displayChartValues;
	}

	public void setDisplayChartValues(boolean display) {
		displayChartValues = display;
	}

	public float getChartValuesTextSize() {
		return chartValuesTextSize;
	}

	public void setChartValuesTextSize(float size) {
		chartValuesTextSize = size;
	}

	public Paint.Align getChartValuesTextAlign() {
		return chartValuesTextAlign;
	}

	public void setChartValuesTextAlign(Paint.Align align) {
		chartValuesTextAlign = align;
	}

	public float getChartValuesSpacing() {
		return chartValuesSpacing;
	}

	/** Pixels between a point and the value written above it. */
	public void setChartValuesSpacing(float spacing) {
		chartValuesSpacing = spacing;
	}

	public int getAnnotationsColor() {
		return annotationsColor;
	}

	public void setAnnotationsColor(int color) {
		annotationsColor = color;
	}

	public float getAnnotationsTextSize() {
		return annotationsTextSize;
	}

	public void setAnnotationsTextSize(float size) {
		annotationsTextSize = size;
	}

	public Paint.Align getAnnotationsTextAlign() {
		return annotationsTextAlign;
	}

	public void setAnnotationsTextAlign(Paint.Align align) {
		annotationsTextAlign = align;
	}
}
