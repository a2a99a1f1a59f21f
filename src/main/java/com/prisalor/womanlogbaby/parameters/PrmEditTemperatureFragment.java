/*
 * Edits a body temperature through two number pickers, whole degrees and tenths, in Celsius or
 * Fahrenheit chosen by radio buttons. The Temperature object is the shared state:
 * showTemperatureInPicker writes it into the pickers in the current unit and
 * readTemperatureFromPicker reads the pickers back into it. A unit switch therefore reads in the
 * old unit, flips useCelsius, then redisplays in the new one. The unit starts from the stored
 * setting and is stored again on confirm.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prisalor.womanlogbaby.LayoutResources;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.Temperature;
import com.prisalor.womanlogbaby.utils.SettingsStore;

import android.widget.NumberPicker;

import roboguice.util.Ln;

public class PrmEditTemperatureFragment extends PrmWithTimeEditFragment {

    private Temperature temperature;
    private RadioButton celsiusButton, fahrenheitButton;
    /**
     * True when Celsius is shown; it selects the picker range and which setter
     * readTemperatureFromPicker calls.
     */
    private boolean useCelsius;

    private NumberPicker intPicker, decimalPicker;
    private TextView unitText;

    @Override
    public View onCreateView(LayoutInflater inflater,
                ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(LayoutResources.prm_edit_temperature_fragment, container, false);
        // Order matters: loadParameter sets temperature, setupViews sets useCelsius and the picker
        // widgets, and only then can showTemperatureInPicker fill them.
        loadParameter();
        setupViews(view);
        showTemperatureInPicker();

        return view;
    }

    @Override
    protected final void loadParameter() {
        super.loadParameter();
        temperature = (Temperature)parameter;
        // A new entry starts from the previous entry's temperature, or from 36.6 °C when there is
        // none; existing entries keep their value.
        if (isNew) { //Default is stored
            if (previousParameter != null) {
                temperature.setCelsius(((Temperature)previousParameter).getCelsius());
            }
            else {
                temperature.setCelsius(36.6F); //default
            }
        }
    }

    @Override
    protected final void setupViews(View v) {
        super.setupViews(v);

        intPicker = checkNotNull((NumberPicker) v.findViewById(ViewIdResources.int_picker));
        decimalPicker = checkNotNull((NumberPicker) v.findViewById(ViewIdResources.decimal_picker));
        unitText = checkNotNull((TextView) v.findViewById(ViewIdResources.unit_text));

        celsiusButton = checkNotNull((RadioButton)v.findViewById(ViewIdResources.radio_celsius));
        fahrenheitButton = checkNotNull((RadioButton)v.findViewById(ViewIdResources.radio_fahrenheit));
        celsiusButton.setOnClickListener(this);
        fahrenheitButton.setOnClickListener(this);

        // Any stored value other than "C" selects Fahrenheit.
        useCelsius = SettingsStore.getStringSetting("settings_temperature_units").equals("C");

        if (useCelsius) {
            celsiusButton.setChecked(true);
        }
        else {
            fahrenheitButton.setChecked(true); //F
        }

        String decArray[] = new String[10];
        for (int i = 0; i < 10; i++) {
            // Locale.US gives the labels ".0" to ".9", matching picker values 0 to 9.
            decArray[i] = String.format(java.util.Locale.US, ".%d", i);
        }
        decimalPicker.setMinValue(0);
        decimalPicker.setMaxValue(9);
        decimalPicker.setDisplayedValues(decArray);

        intPicker.setWrapSelectorWheel(true);

        focusSelectedUnit(true);
    }

    private void focusSelectedUnit(boolean setFocus) {
        // Focus goes to the checked unit; with setFocus true, as at setup, that button stays
        // focusable in touch mode.
        RadioButton selectedButton = celsiusButton.isChecked() ? celsiusButton : fahrenheitButton;
        if (selectedButton != null) {
            selectedButton.setFocusableInTouchMode(true);
            selectedButton.requestFocus();
        }
        if (!setFocus) {
            celsiusButton.setFocusableInTouchMode(false);
            fahrenheitButton.setFocusableInTouchMode(false);
        }
    }

    @Override
    public final void confirm() {
        readTemperatureFromPicker();
        // Reads the pickers first so the saved value reflects the last edit; the unit in use
        // becomes the stored default for the next entry.
        SettingsStore.putStringSetting("settings_temperature_units", useCelsius ? "C" : "F"); //Save units used
        listener.onParameterSaved(this, temperature);
    }

    private void showTemperatureInPicker() {
        Ln.d("Prm --> Picker @ state: " + (useCelsius ? "C" : "F"));
        Ln.d("Got values in C: " + temperature.getCelsius() + "; in F: " + temperature.getFahrenheit());

        if (useCelsius) {
            unitText.setText(StringResources.temperature_unit_abbrev_celsius);
        }
        else {
            unitText.setText(StringResources.temperature_unit_abbrev_fahrenheit);
        }

        int min = useCelsius ? 30 : 85;
        int max = useCelsius ? 45 : 115;
        // Ranges are 30 to 45 in Celsius and 85 to 115 in Fahrenheit, and the shown value is taken
        // in the matching unit from the Temperature object.
        float t = useCelsius ? temperature.getCelsius() : temperature.getFahrenheit();

        intPicker.setMinValue(min);
        intPicker.setMaxValue(max);

        int intPos = (int) Math.floor(t);
        // Split into whole and tenth: 36.96 gives 36 and round(9.6) = 10, which rolls over below
        // to 37 and 0.
        int decPos =  Math.round(10 * (t - intPos));
        if (decPos > 9) {
            intPos += 1;
            decPos = 0;
        }
        //Pre-set to limits if out of range
        if (intPos < min) { //underflow
            // Out-of-range values clamp to the ends: in Celsius 29.5 shows as 30.0 and 46.2 as
            // 45.9.
            intPicker.setValue(min);
            decimalPicker.setValue(0);
        }
        else if (intPos > max) { //overflow
            intPicker.setValue(max);
            decimalPicker.setValue(9);
        }
        else { //normal
            intPicker.setValue(intPos);
            decimalPicker.setValue(decPos);
        }
        Ln.d("intPos: " + intPicker.getValue() + "; decPos: " + decimalPicker.getValue());
    }

    private void readTemperatureFromPicker() {
        Ln.d("Picker --> Prm @ state: " + (useCelsius ? "C" : "F"));
        Ln.d("intPos: " + intPicker.getValue() + "; decPos: " + decimalPicker.getValue());

        if (useCelsius) {
            // Rebuilds the value in the current unit from the pickers, so 37 and tenth 4 give
            // 37.4.
            temperature.setCelsius(intPicker.getValue() + decimalPicker.getValue() / 10.0f); //from picker
        }
        else {
            temperature.setFahrenheit(intPicker.getValue() + decimalPicker.getValue() / 10.0f); //from picker
        }
        Ln.d("Got values in C: " + temperature.getCelsius() + "; in F: " + temperature.getFahrenheit());
    }

    @Override
    public void onClick(View v) { //Called by radio buttons
        super.onClick(v);
        // The isChecked and useCelsius checks make a tap on the already selected unit do nothing,
        // so the value is not re-read.
        if ((v.getId() == ViewIdResources.radio_celsius) && celsiusButton.isChecked() && !useCelsius) {
            readTemperatureFromPicker();
            useCelsius = true;
            showTemperatureInPicker();
        }
        else if ((v.getId() == ViewIdResources.radio_fahrenheit) && fahrenheitButton.isChecked() && useCelsius) {
            readTemperatureFromPicker();
            useCelsius = false;
            showTemperatureInPicker();
        }
        // Runs on every click; with false it leaves both buttons unfocusable in touch mode after
        // focusing the selected one.
        focusSelectedUnit(false);
    }

}
