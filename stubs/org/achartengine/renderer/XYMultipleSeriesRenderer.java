/*
 * A small stand-in for AChartEngine, which no registry serves: the chart-wide settings (title,
 * text sizes, margins, axis ranges, x labels, pan and zoom, bar width) and one XYSeriesRenderer
 * per series.
 */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class XYMultipleSeriesRenderer {
	private final List<XYSeriesRenderer> renderers = new ArrayList<XYSeriesRenderer>();
	private String chartTitle = "";
	private float chartTitleTextSize = 15;
	private float labelsTextSize = 10;
	private int[] margins = { 20, 30, 10, 20 };
	private double xAxisMin, xAxisMax, yAxisMin, yAxisMax;
	private int xLabels = 5;
	private final Map<Double, String> xTextLabels = new LinkedHashMap<Double, String>();
	private double[] panLimits;
	private boolean panX = true, panY = true, zoomX = true, zoomY = true;
	private double zoomInLimitY;
	private float barWidth = 10;

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		renderers.add(renderer);
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return renderers.get(index);
	}

	public int getSeriesRendererCount() {
		return renderers.size();
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public void setChartTitle(String title) {
		chartTitle = title;
	}

	public float getChartTitleTextSize() {
		return chartTitleTextSize;
	}

	public void setChartTitleTextSize(float size) {
		chartTitleTextSize = size;
	}

	public float getLabelsTextSize() {
		return labelsTextSize;
	}

	public void setLabelsTextSize(float size) {
		labelsTextSize = size;
	}

	/** Pixels around the plot: top, left, bottom, right. */
	public int[] getMargins() {
		return margins;
	}

	public void setMargins(int[] margins) {
		this.margins = margins;
	}

	public double getXAxisMin() {
		return xAxisMin;
	}

	public void setXAxisMin(double min) {
		xAxisMin = min;
	}

	public double getXAxisMax() {
		return xAxisMax;
	}

	public void setXAxisMax(double max) {
		xAxisMax = max;
	}

	public double getYAxisMin() {
		return yAxisMin;
	}

	public void setYAxisMin(double min) {
		yAxisMin = min;
	}

	public double getYAxisMax() {
		return yAxisMax;
	}

	public void setYAxisMax(double max) {
		yAxisMax = max;
	}

	public int getXLabels() {
		return xLabels;
	}

	/** How many evenly spaced x values get a label; 0 leaves only the text labels. */
	public void setXLabels(int count) {
		xLabels = count;
	}

	public Map<Double, String> getXTextLabels() {
		return xTextLabels;
	}

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public void clearXTextLabels() {
		xTextLabels.clear();
	}

	/** x min, x max, y min, y max; panning and zooming keep the ranges inside them. Null: no limit. */
	public double[] getPanLimits() {
		return panLimits;
	}

	public void setPanLimits(double[] limits) {
		panLimits = limits;
	}

	public boolean isPanXEnabled() {
		return panX;
	}

	public boolean isPanYEnabled() {
		return panY;
	}

	public void setPanEnabled(boolean x, boolean y) {
		panX = x;
		panY = y;
	}

	public boolean isZoomXEnabled() {
		return zoomX;
	}

	public boolean isZoomYEnabled() {
		return zoomY;
	}

	public void setZoomEnabled(boolean x, boolean y) {
		zoomX = x;
		zoomY = y;
	}

	public double getZoomInLimitY() {
		return zoomInLimitY;
	}

	/** The smallest y span zooming in may show. */
	public void setZoomInLimitY(double limit) {
		zoomInLimitY = limit;
	}

	public float getBarWidth() {
		return barWidth;
	}

	/** Width of each bar in pixels. */
	public void setBarWidth(float width) {
		barWidth = width;
	}
}
