/*
 * A small stand-in for AChartEngine, which no registry serves: the marks drawn at a line chart's
 * points.
 */
package org.achartengine.chart;

public enum PointStyle {
	X, CIRCLE, TRIANGLE, DIAMOND
}
