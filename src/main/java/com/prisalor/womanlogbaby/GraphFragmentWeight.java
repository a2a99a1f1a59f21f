/*
 * Charts the default baby's weight on a time chart in kilograms, pounds or stones, according to
 * settings_weight_units. getValue, getTitle and getPointSize each read the setting on every call
 * and test kg first, then pound. Anything else is treated as stones, so the three methods stay in
 * step.
 */
package com.prisalor.womanlogbaby;

import android.content.Context;

import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.Weight;
import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.SettingsStore;

import org.achartengine.GraphicalView;
import org.achartengine.ChartFactory;

/**
 * Custom graph view for baby's weight
 */
public class GraphFragmentWeight extends GraphFragment {

	@Override
	protected final String getStatsKey() {
		return "weight";
	}

	@Override
	protected final double getValue(Parameter p) {
		
		double value;
		if (SettingsStore.getStringSetting(
				"settings_weight_units"
		).equals("kg")) {
			// Grams to kilograms.
			final double kiloMultiplier = 1000.0;

			// Example: 3,450 grams / 1000 = 3.45 kg.
			double grams = ((Weight) p).getGrams();
			value = grams / kiloMultiplier;
		} else if (SettingsStore.getStringSetting(
					"settings_weight_units"
		).equals("pound")) {
			value = ((Weight)p).getPounds();
		} else { // Stones.
			value = ((Weight) p).getValueInStones();
		}
		
		return value;		
	}

	@Override protected final String getTitle() {
		// The title is the weight label, a comma and the unit abbreviation, chosen in the same
		// order as getValue, so an unknown setting shows the stone abbreviation.
		String title = getResources().getString(StringResources.parameter_weight) + ", ";

		if (SettingsStore.getStringSetting(
				"settings_weight_units"
		).equals("kg"))
			title += getResources().getString(
					StringResources.weight_unit_abbrev_kilogram);
		else if (SettingsStore.getStringSetting(
					"settings_weight_units"
		).equals("pound"))
			title += getResources().getString(
					StringResources.weight_unit_abbrev_pound);
		else
			title += getResources().getString(
					StringResources.weight_unit_abbrev_stone);
		return title;
	} 
	
	@Override 
	protected final GraphicalView createChartView(Context context, org.achartengine.model.XYMultipleSeriesDataset dataset,	org.achartengine.renderer.XYMultipleSeriesRenderer renderer) {
		String format = AppUtils.getDateFormatPattern();
		return ChartFactory.getTimeChartView(context, dataset, renderer, format);
	}
	
	@Override protected final int getColor() {
		return ColorResources.red_color;
	}

	@Override protected final org.achartengine.chart.PointStyle getPointShape() {
		return org.achartengine.chart.PointStyle.CIRCLE;
	} // getPointShape

	@Override protected final double getPointSize() {
		// Point size follows the unit: 0.5 for kg, 1 for pounds and 0.1 for stones or any
		// unrecognised setting.
		return SettingsStore.getStringSetting(
				"settings_weight_units"
				).equals("kg") ?
			0.5 : SettingsStore.getStringSetting(
					"settings_weight_units"
					).equals("pound") ?
							1 : 0.1;
	}

}// GraphFragmentWeight
