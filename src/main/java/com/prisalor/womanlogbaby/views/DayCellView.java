/*
 * Calendar day cell that stacks as many equal-weight horizontal rows as fit its pixel height, then
 * fills them with a day's timeline items. setParameters sorts items into height, weight,
 * temperature and other groups. Height and weight items each get a row, and all temperatures share
 * one grouped row. Other items go two beside the date in the first row and then three per row, and
 * a "..." closes the last row when they overflow. Text sizes and the minimum row height are static
 * values read once from the app context when the class loads.
 */
package com.prisalor.womanlogbaby.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.DimensionResources;
import com.prisalor.womanlogbaby.model.GroupedParameter;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.TimelineItem;
import com.prisalor.womanlogbaby.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class DayCellView extends LinearLayout {

	private Context context;

	/**
	 * Static values are computed at class load from AppWomanLogBaby.getAppContext, so that context
	 * must exist before this class is first used.
	 */
	private static final float screenSizeFactor = getScreenSizeFactor();
	private static final float screenDensity = AppUtils.getScreenDensity();
	/**
	 * Pixel dimension divided by density, used as an sp size: 20 px at density 2 gives 10.
	 */
	private static final int parameterTextSize = Math.round(AppWomanLogBaby.getAppContext().getResources().getDimension(DimensionResources.calendar_text_parameter_textsize) / screenDensity);
	/**
	 * 13 dp scaled by screen size: density 2 on a large screen gives 13 × 2 × 1.5 = 39 px.
	 */
	private static final float minRowHeight = 13 * screenDensity * screenSizeFactor;

	private static float getScreenSizeFactor()
	{
		
		float screenSizeFactor;
		
		// The mask keeps only the screen size bits; small, normal and undefined sizes all use
		// factor 1.
		switch (AppWomanLogBaby.getAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
	        case Configuration.SCREENLAYOUT_SIZE_LARGE:
	        	screenSizeFactor = 1.5f;
	            break;
	        case Configuration.SCREENLAYOUT_SIZE_XLARGE:
	        	screenSizeFactor = 3;
	            break;
	        default:
	        	screenSizeFactor = 1;
		}
		
		return screenSizeFactor;
	}
			
	/**
	 * Stays -1 until the constructor computes the real count.
	 */
	private int rowCount = -1;

	private LinearLayout[] rows;

	/**
	 * Diagnostic text; the "3 per row" figure is a literal matching the grouping in setParameters.
	 */
	public String getCellInfo()
	{
		return "Date: " + dateView.getText() + "; " + 
				"Screen density: " + screenDensity + "; " + 
				"Screen size factor: " + screenSizeFactor + "; " + 
				"Rows: " + rowCount + "; " + 
				"Prms in a row: 3; " + 
				"WxH: " + getWidth() + " x " + getHeight(); 
	}

	private TextView dateView;

	public DayCellView(Context context, int height, int paramCellCount)
	{
		super(context);
		this.context = context;
		setOrientation(VERTICAL);
		setLayoutParams(new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		// Rows that fit at minimum height, rounded down: 200 px / 39 px gives 5 rows.
		// setParameters uses rows[0], so height must be at least minRowHeight.
		rowCount = (int) Math.floor(height / minRowHeight);
		// The tag holds paramCellCount for callers; this class does not read it.
		setTag(paramCellCount);
		
		rows = new LinearLayout[rowCount];

		for (int i = 0; i < rowCount; i++) {
			rows[i] = new LinearLayout(context);
			rows[i].setOrientation(HORIZONTAL);
			rows[i].setLayoutParams(new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
			addView(rows[i]);
		}

		// Not added here: setParameters puts the date into rows[0] on each call.
		dateView = new TextView(context);
		dateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, parameterTextSize + 1);
		dateView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
		dateView.setPadding(Math.round(1 * screenDensity), 0, 0, 0);
		dateView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
	}

	public void setTextColor(int color) {
		dateView.setTextColor(color);
	}

	public void setDateText(String text) {
		dateView.setText(text);
	}

	public void setParameters(ArrayList<TimelineItem> params)
	{

		// Clearing first detaches dateView from rows[0]; re-adding a view that still has a parent
		// would throw IllegalStateException, and repeated calls would otherwise stack views.
		for (LinearLayout row : rows) row.removeAllViews();

		rows[0].addView(dateView);
		
		ArrayList<TimelineItem> heightParams = AppUtils.filterCollection(params, new HeightFilter(this));
		ArrayList<TimelineItem> weightParams = AppUtils.filterCollection(params, new WeightFilter(this));
		ArrayList<TimelineItem> temperatureParams = AppUtils.filterCollection(params, new TemperatureFilter(this));

		ArrayList<TimelineItem> otherParams = AppUtils.filterCollection(params, new OtherMeasurementFilter(this));

		// Keep only the first parameter of each type whose value is unique per day
		ArrayList<TimelineItem> singleParams = new ArrayList<TimelineItem>();
		// Type names already taken by a single-icon item, so later items of the same type are
		// dropped.
		Set<String> keys = new HashSet<String>();
		for (TimelineItem e : otherParams) {
			// Types not shown as a single icon in the month are all kept, even when several share a type.
			if (!e.getParameterType().isSingleIconInMonth()) {
				singleParams.add(e);
				continue;
			}
			final String key = e.getTypeName();
			if (!keys.contains(key)) {
				singleParams.add(e);
				keys.add(key);
			}
		}
		otherParams = singleParams;
		
		ArrayList<TimelineItem> rowParams = new ArrayList<TimelineItem>();

		rowParams.addAll(heightParams);

		rowParams.addAll(weightParams);

		// All temperatures of the day collapse into one GroupedParameter, which takes a single
		// row.
		if (temperatureParams.size() > 0) {
			ArrayList<Parameter> measurements = new ArrayList<Parameter>();
			// Temperature items are cast to Parameter to build the group.
			for (TimelineItem e : temperatureParams) measurements.add((Parameter) e);
			rowParams.add(new GroupedParameter(measurements));
		}

		ArrayList<TimelineItem> first2 = new ArrayList<TimelineItem>();
		ArrayList<TimelineItem> otherRowParams = new ArrayList<TimelineItem>();
		

		// Other items are shown only if rows remain beyond the dedicated ones: with 3 rows and 3
		// dedicated items, no other item appears.
		if (rowCount > rowParams.size()) {
			final int otherParamsSize = otherParams.size();
			for (int i = 0; i < otherParamsSize; i++) {
				if (i < 2) first2.add(otherParams.get(i));
				else otherRowParams.add(otherParams.get(i));
			}
		}

		int startRow = 0;

		final int first2Size = first2.size();
		if (first2Size > 0) {
			// Up to two other items share the first row with the date, so dedicated rows start at
			// row 1.
			addParameterRange(rows[0], first2, 0, first2Size - 1, false);
			startRow = 1;
		}

		// Without first-row items, dedicated rows still start at row 1 when they all fit. If they
		// don't fit, they begin in rows[0] beside the date: with 2 rows and 3 dedicated items,
		// height goes next to the date, weight goes to row 1, and the temperature group is
		// dropped.
		if (rowCount > rowParams.size() && startRow == 0) startRow = 1;

		for (int i = 0; i < rowParams.size(); i++) {
			addParameterRange(rows[startRow], rowParams, i, i, false);
			startRow++;
			if (startRow >= rowCount) break;
		}

		if (startRow < rowCount) {
			final int otherRowParamsSize = otherRowParams.size();
			final int emptyRows = rowCount - startRow;
			// Rows needed at three per row: 7 items need ceil(7/3) = 3 rows.
			final int additionalRows = (int) Math.ceil(otherRowParamsSize / 3.0);

			// Overflow example: 2 empty rows and 7 items give rows 0–2 and 3–5, and item 5 is
			// replaced by "...".
			boolean ellipsis = additionalRows > emptyRows;
			int from = 0;
			// With no items, to is -1 and every range below is empty, so the rows stay blank.
			int to = Math.min(2, otherRowParamsSize - 1);

			for (; startRow < rowCount; startRow++) {
				if (startRow < rowCount - 1) addParameterRange(rows[startRow], otherRowParams, from, to, false);
				else addParameterRange(rows[startRow], otherRowParams, from, to, ellipsis);
				from = to + 1;
				to = Math.min(from + 3 - 1, otherRowParamsSize - 1);
			}
		}

	}

	private void addParameterRange(LinearLayout row, ArrayList<TimelineItem> params, int from, int to, boolean ellipsis)
	{

		for (; from <= to; from++) {

			// In an overflowing last row, the final slot shows "..." in place of its item.
			if (ellipsis && from == to) {
				TextView parameterText = new TextView(context);
				parameterText.setText("...");
				parameterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, parameterTextSize);
				parameterText.setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
				parameterText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
				row.addView(parameterText);
				continue;
			}

			View parameterView;
			float weight;
			View view = params.get(from).createView(context);
			if (view instanceof TextView) {
				TextView parameterText = (TextView) view;
				parameterView = parameterText;
				parameterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, parameterTextSize);
				parameterText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				parameterText.setPadding(Math.round(1 * screenDensity), 0, Math.round(1 * screenDensity), 0);
				parameterText.setSingleLine(true);
				parameterText.setMaxLines(1);
				// Text items get weight 0.5 against 1 for icons and other views.
				weight = 0.5f;
			}
			else {
				if (view instanceof ImageView) {
					ImageView image = (ImageView) view;
					// CENTER draws the image at its own size without scaling it to the slot.
					image.setScaleType(ImageView.ScaleType.CENTER);
				}
				parameterView = view;
				weight = 1f;
			}

			parameterView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT, weight));
			row.addView(parameterView);
		}
	}

}
