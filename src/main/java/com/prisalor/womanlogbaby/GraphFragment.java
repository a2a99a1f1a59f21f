package com.prisalor.womanlogbaby;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.utils.AppUtils;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.tools.PanListener;

/**
 * Base graph of one parameter type for the default baby: fills one series, styles it and sets
 * the ranges, then shows the chart view the subclass makes of them.
 */
public abstract class GraphFragment extends Fragment {

	protected XYMultipleSeriesRenderer renderer;
	protected XYMultipleSeriesDataset dataSeries;

	/** The parameter type code plotted. */
	protected abstract String getStatsKey();

	protected abstract String getTitle();

	/** A ColorResources id. */
	protected abstract int getColor();

	protected abstract PointStyle getPointShape();

	/** In value units: the room left above and below the values, and the least span zoomed in. */
	protected abstract double getPointSize();

	protected abstract double getValue(Parameter p);

	protected abstract GraphicalView createChartView(Context context,
			XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		TimeSeries series = new TimeSeries(getTitle());
		addSeriesData(series);
		dataSeries = new XYMultipleSeriesDataset();
		dataSeries.addSeries(series);

		XYSeriesRenderer currentRenderer = new XYSeriesRenderer();
		renderer = new XYMultipleSeriesRenderer();
		renderer.addSeriesRenderer(currentRenderer);
		styleRenderer(renderer, currentRenderer);
		setupRange(series);

		GraphicalView view = createChartView(getActivity(), dataSeries, renderer);
		view.addPanListener(new PanListener() {
			@Override public void panApplied() {
				onViewportChanged();
			}
		});
		return view;
	}

	/** Each entry of the type for the default baby, oldest first, at its day and getValue(). */
	protected void addSeriesData(TimeSeries series) {
		for (Parameter parameter : Parameter.findByType(
				Long.valueOf(Baby.getDefault().getId()), getStatsKey(), true))
			series.add(parameter.dateOnly.toDate(), getValue(parameter));
	}

	/** A day to spare on each side of the dates, getPointSize() above and below the values. */
	protected void setupRange(TimeSeries series) {
		final long dayMilliseconds = 24 * 60 * 60 * 1000;
		renderer.setXAxisMin(series.getMinX() - dayMilliseconds);
		renderer.setXAxisMax(series.getMaxX() + dayMilliseconds);
		renderer.setYAxisMin(Math.max(0, series.getMinY() - getPointSize()));
		renderer.setYAxisMax(series.getMaxY() + getPointSize());
		renderer.setZoomInLimitY(getPointSize());
	}

	/** Title, text and margins scaled by the screen density; the series in getColor() and getPointShape(). */
	protected void styleRenderer(XYMultipleSeriesRenderer renderer, XYSeriesRenderer currentRenderer) {
		float density = AppUtils.getScreenDensity();
		renderer.setChartTitle(getTitle());
		renderer.setChartTitleTextSize(16 * density);
		renderer.setLabelsTextSize(12 * density);
		renderer.setMargins(new int[] { (int) (40 * density), (int) (50 * density),
				(int) (30 * density), (int) (30 * density) });
		currentRenderer.setColor(getResources().getColor(getColor()));
		currentRenderer.setPointStyle(getPointShape());
		currentRenderer.setLineWidth(2 * density);
	}

	/** For the bar charts to redo their day labels; the graphs screen builds a graph anew each time its tab is shown. */
	public void refreshData() {
	}

	/** As refreshData, with the bar width too. */
	public void onShown() {
	}

	/** Called after the user has panned or zoomed the chart. */
	public void onViewportChanged() {
	}
}
