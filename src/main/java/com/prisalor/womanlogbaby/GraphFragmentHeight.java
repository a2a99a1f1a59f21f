/*
 * Charts the default baby's height over time on a time chart, in centimetres or inches chosen by
 * the settings_height_units setting. getValue, getTitle and getPointSize each read that setting on
 * every call, so changing it switches values, title and point size together. Any value other than
 * cm means inches.
 */
package com.prisalor.womanlogbaby;

import android.content.Context;

import com.prisalor.womanlogbaby.model.Height;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.SettingsStore;

import org.achartengine.GraphicalView;
import org.achartengine.ChartFactory;

/**
 * Custom graph view for baby's height
 */
public class GraphFragmentHeight extends GraphFragment {



	@Override protected final String getStatsKey() {
		return "height";
	}

	@Override protected final double getValue(Parameter param) {
		
		double value;
		// Only the exact string cm selects centimetres; any other stored value falls through to
		// inches.
		if (SettingsStore.getStringSetting(
					"settings_height_units")
				.equals("cm")) 
			value = ((Height) param).getValueInCentimeters();// Setting height in cm
		else{
			// Setting height in inches
			value = ((Height) param).getValueInInches();
		} // else
		
		return value;		
	} // getValue

	@Override 
	protected final GraphicalView createChartView(Context context, org.achartengine.model.XYMultipleSeriesDataset dataset,	org.achartengine.renderer.XYMultipleSeriesRenderer renderer) {
		String format = AppUtils.getDateFormatPattern();
		return ChartFactory.getTimeChartView(context, dataset, renderer, format);
	}
	
	@Override protected final String getTitle() {
		return getResources().getString(StringResources.parameter_height) +
				", " + 
				getResources().getString(
						SettingsStore.getStringSetting(
								"settings_height_units"
						).equals("cm") ?
								
							StringResources.height_unit_abbrev_centimeters 
						:	StringResources.height_unit_abbrev_inches
				);
	}

	@Override protected final int getColor() {
		return ColorResources.lime_color;
	}

	@Override protected final org.achartengine.chart.PointStyle getPointShape() {
		return org.achartengine.chart.PointStyle.DIAMOND;
	}
	
	@Override protected final double getPointSize() {
		// The size is 5 in centimetres and 2 in inches, the smaller number going with the larger
		// unit.
		return SettingsStore.getStringSetting(
				"settings_height_units").equals(
						"cm"
		) ? 5 : 2;
	}
}
