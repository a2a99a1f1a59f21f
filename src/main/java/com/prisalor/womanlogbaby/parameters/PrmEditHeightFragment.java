package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.Height;
import com.prisalor.womanlogbaby.utils.SettingsStore;

import java.util.Locale;

/**
 * Height (or birth length) editor with a whole-number picker and a tenths picker, in centimetres
 * or inches; the unit last used is kept in settings.
 */
public class PrmEditHeightFragment extends ParameterEditFragment
{
	private Height height;
	private RadioButton cmButton, inchButton;
	private boolean useCentimeters;

	private NumberPicker intPicker, decimalPicker;
	private TextView unitText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(LayoutResources.prm_edit_height_fragment, container, false);
		height = (Height) parameter;
		// A new entry repeats the previous height, or 50 cm when there is none.
		if (isNew)
		{
			if (previousParameter != null)
			{
				height.setValueInCentimeters(((Height) previousParameter).getValueInCentimeters());
			}
			else
			{
				height.setValueInCentimeters(50);
			}
		}
		setupViews(view);
		showHeightInPicker();

		return view;
	}

	@Override
	protected final void setupViews(View v)
	{
		super.setupViews(v);

		intPicker = checkNotNull((NumberPicker) v.findViewById(ViewIdResources.int_picker));
		decimalPicker = checkNotNull((NumberPicker) v.findViewById(ViewIdResources.decimal_picker));
		unitText = checkNotNull((TextView) v.findViewById(ViewIdResources.unit_text));

		cmButton = checkNotNull((RadioButton) v.findViewById(ViewIdResources.radio_centimeters));
		inchButton = checkNotNull((RadioButton) v.findViewById(ViewIdResources.radio_inches));
		cmButton.setOnClickListener(this);
		inchButton.setOnClickListener(this);

		// Only "cm" selects centimetres; any other stored value means inches, as in the height
		// graph.
		useCentimeters = SettingsStore.getStringSetting("settings_height_units").equals("cm");
		cmButton.setChecked(useCentimeters);
		inchButton.setChecked(!useCentimeters);

		String decArray[] = new String[10];
		for (int i = 0; i < 10; i++)
		{
			decArray[i] = String.format(Locale.US, ".%d", i);
		}
		intPicker.setMinValue(0);
		decimalPicker.setMinValue(0);
		decimalPicker.setMaxValue(9);
		decimalPicker.setDisplayedValues(decArray);
	}

	@Override
	public final void confirm()
	{
		readHeightFromPicker();
		// The last unit shown becomes the default for the next entry.
		SettingsStore.putStringSetting("settings_height_units", useCentimeters ? "cm" : "inch");
		listener.onParameterSaved(this, height);
	}

	/**
	 * Shows the height in the current unit, pinned to the picker limit: 200.9 cm or 80.9 in.
	 */
	private void showHeightInPicker()
	{
		unitText.setText(useCentimeters ?
				StringResources.height_unit_abbrev_centimeters : StringResources.height_unit_abbrev_inches);

		int max = useCentimeters ? 200 : 80;
		double h = useCentimeters ? height.getValueInCentimeters() : height.getValueInInches();
		int intPos = (int) Math.floor(h);
		int decPos = (int) Math.round(10 * (h - intPos));
		// 49.96 rounds to 10 tenths and is carried to 50.0.
		if (decPos > 9)
		{
			intPos += 1;
			decPos = 0;
		}
		if (intPos > max)
		{
			intPos = max;
			decPos = 9;
		}

		intPicker.setMaxValue(max);
		intPicker.setValue(intPos);
		decimalPicker.setValue(decPos);
	}

	/**
	 * The picker is read in the unit shown and stored in centimetres.
	 */
	private void readHeightFromPicker()
	{
		float h = intPicker.getValue() + decimalPicker.getValue() / 10.0f;
		height.setValueInCentimeters(useCentimeters ? h : h * Height.CENTIMETERS_PER_INCH);
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		// A tap on the unit already in use is ignored. The value is read in the old unit before
		// the flag flips, then shown in the new one, so it carries across.
		if ((v.getId() == ViewIdResources.radio_centimeters && !useCentimeters)
				|| (v.getId() == ViewIdResources.radio_inches && useCentimeters))
		{
			readHeightFromPicker();
			useCentimeters = !useCentimeters;
			showHeightInPicker();
		}
	}
}
