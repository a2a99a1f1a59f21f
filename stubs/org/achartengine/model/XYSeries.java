/*
 * A small stand-in for AChartEngine, which no registry serves: a series of x, y points, with text
 * annotations placed at x, y.
 */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {
	private final List<double[]> points = new ArrayList<double[]>();
	private final List<double[]> annotationPoints = new ArrayList<double[]>();
	private final List<String> annotations = new ArrayList<String>();
	private double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE;
	private double minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;

	/** The title names the series; this stand-in draws no legend, so it is not kept. */
	public XYSeries(String title) {
	}

	public void add(double x, double y) {
		points.add(new double[] { x, y });
		minX = Math.min(minX, x);
		maxX = Math.max(maxX, x);
		minY = Math.min(minY, y);
		maxY = Math.max(maxY, y);
	}

	public void addAnnotation(String text, double x, double y) {
		annotations.add(text);
		annotationPoints.add(new double[] { x, y });
	}

	public int getItemCount() {
		return points.size();
	}

	public double getX(int index) {
		return points.get(index)[0];
	}

	public double getY(int index) {
		return points.get(index)[1];
	}

	public int getAnnotationCount() {
		return annotations.size();
	}

	public String getAnnotationAt(int index) {
		return annotations.get(index);
	}

	public double getAnnotationX(int index) {
		return annotationPoints.get(index)[0];
	}

	public double getAnnotationY(int index) {
		return annotationPoints.get(index)[1];
	}

	/** With no points the minimums are Double.MAX_VALUE and the maximums -Double.MAX_VALUE. */
	public double getMinX() {
		return minX;
	}

	public double getMinY() {
		return minY;
	}

	public double getMaxX() {
		return maxX;
	}

	public double getMaxY() {
		return maxY;
	}
}
