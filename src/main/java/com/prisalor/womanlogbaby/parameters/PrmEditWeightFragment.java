/*
 * Edits a weight through up to three number pickers in kilograms, pounds, or stones and pounds,
 * with the unit picked by radio buttons and remembered in a setting. The Weight object holds the
 * value while unitSetting says how it is shown. loadWeight lays out the pickers and writes the
 * weight into them, saveWeight reads them back into the weight, and a unit tap runs saveWeight in
 * the old unit, changes unitSetting, then runs loadWeight in the new one. confirm saves in the
 * current unit, stores the unit and hands the weight to the listener.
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
import com.prisalor.womanlogbaby.model.Weight;
import com.prisalor.womanlogbaby.utils.SettingsStore;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import android.widget.NumberPicker;

import roboguice.util.Ln;

/**
 * Displays view to select weight.
 */
public class PrmEditWeightFragment extends ParameterEditFragment {

    private Weight weight;
    private RadioButton kgButton, lbButton, stoneButton;
    /**
     * One of "kg", "pound" or "stone"; loadWeight and saveWeight treat any other value like
     * "stone".
     */
    private String unitSetting;

    private NumberPicker stonePicker, kgLbPicker, decimalPicker;
    private TextView stUnitText, kgLbUnitText;  //unit text in pickers

    //Pre-calculate decimal labels
    private static final String[] decimalLabelsTenths = new String[10];
    /**
     * Labels for the decimal picker: tenths for the pound modes, and hundredths of a kilogram
     * shown to three digits.
     */
    private static final String[] decimalLabelsHundredths = new String[100];
    static {
        NumberFormat formatter = DecimalFormat.getInstance();
        formatter.setMinimumFractionDigits(1);
        formatter.setMaximumFractionDigits(1);
        // With no integer digits and one fraction digit, i = 3 formats 0.3 as ".3", using the
        // default locale's decimal separator.
        formatter.setMaximumIntegerDigits(0); //no integer digits
        for (int i = 0; i < 10; i++) {
            decimalLabelsTenths[i] = formatter.format((float)i/10);
        }
        formatter.setMinimumFractionDigits(3);
        formatter.setMaximumFractionDigits(3); //hundredths with padding
        for (int i = 0; i < 100; i++) {
            // Three fraction digits: i = 5 formats 0.05 as ".050", which reads as 50 grams since
            // each kilogram decimal step is 10 g.
            decimalLabelsHundredths[i] = formatter.format((float)i/100);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(LayoutResources.prm_edit_weight_fragment, container, false);
        // setupViews does not touch the weight, so it can run before the cast; loadWeight must
        // come after the defaults below.
        setupViews(view);
        weight = (Weight)parameter;
        // A new entry copies the previous entry's grams, or starts at 3300 g when there is none.
        if (isNew) { //Default
            if (previousParameter != null) {
                weight.setGrams(((Weight)previousParameter).getGrams());
            }
            else {
                weight.setGrams(3300);
            }
        }

        loadWeight();

        return view;
    }

    @Override
    protected final void setupViews(View v) {
        super.setupViews(v);
        stonePicker = checkNotNull((NumberPicker) v.findViewById(ViewIdResources.st_picker));
        kgLbPicker = checkNotNull((NumberPicker) v.findViewById(ViewIdResources.kg_lb_picker));
        decimalPicker = checkNotNull((NumberPicker) v.findViewById(ViewIdResources.decimal_picker));

        stUnitText = checkNotNull((TextView) v.findViewById(ViewIdResources.st_unit_text));
        kgLbUnitText = checkNotNull((TextView) v.findViewById(ViewIdResources.kg_lb_unit_text));

        kgButton = checkNotNull((RadioButton)v.findViewById(ViewIdResources.radio_kg));
        lbButton = checkNotNull((RadioButton)v.findViewById(ViewIdResources.radio_lb));
        stoneButton = checkNotNull((RadioButton)v.findViewById(ViewIdResources.radio_st));
        kgButton.setOnClickListener(this);
        lbButton.setOnClickListener(this);
        stoneButton.setOnClickListener(this);

        unitSetting = SettingsStore.getStringSetting("settings_weight_units");
        // With an unknown setting no button is checked, and focusSelectedUnit then focuses
        // nothing.
        if (unitSetting.equals("kg")) {
            kgButton.setChecked(true);
        }
        else if (unitSetting.equals("pound")) {
            lbButton.setChecked(true);
        }
        else if (unitSetting.equals("stone")) {
            stoneButton.setChecked(true);
        }

        stonePicker.setMinValue(0);
        // Stones run 0 to 14; the stone picker keeps this range while it is hidden in the other
        // modes.
        stonePicker.setMaxValue(14);
        kgLbPicker.setMinValue(0);
        decimalPicker.setMinValue(0);
        // maxValues and names are set in loadWeight method

        focusSelectedUnit(true);
    }

    private void focusSelectedUnit(boolean setFocus) {
        // Picks whichever unit button is checked; with setFocus false, as after clicks, all three
        // then become unfocusable in touch mode.
        RadioButton selectedButton = null;
        if (kgButton.isChecked()) {
            selectedButton = kgButton;
        }
        else if (lbButton.isChecked()) {
            selectedButton = lbButton;
        }
        else if (stoneButton.isChecked()) {
            selectedButton = stoneButton;
        }
        if (selectedButton != null) {
            selectedButton.setFocusableInTouchMode(true);
            selectedButton.requestFocus();
        }
        if (!setFocus) {
            kgButton.setFocusableInTouchMode(false);
            lbButton.setFocusableInTouchMode(false);
            stoneButton.setFocusableInTouchMode(false);
        }
    }

    @Override
    public final void confirm() {
        // Reads the pickers before storing, and the unit shown becomes the default for the next
        // entry.
        saveWeight();
        SettingsStore.putStringSetting("settings_weight_units", unitSetting); //Save units used
        listener.onParameterSaved(this, weight);
    }

    private void loadWeight() {
        Ln.d("Prm --> Picker @ state: " + unitSetting);
        Ln.d("Got values in grams: " + weight.getGrams() + "; in Lb: " + weight.getPounds());
        if (unitSetting.equals("kg")) { //Hide stones, only 3 decimal places
            stonePicker.setVisibility(View.GONE);
            stUnitText.setVisibility(View.GONE);

            kgLbPicker.setMaxValue(100);
            // Labels are cleared before the range grows to 0 to 99, because the tenths array has
            // only 10 entries and the picker looks labels up by value.
            decimalPicker.setDisplayedValues(null);
            decimalPicker.setMaxValue(99);
            decimalPicker.setDisplayedValues(decimalLabelsHundredths);
            kgLbUnitText.setText(StringResources.weight_unit_abbrev_kilogram);

            int kgPos = weight.getKilograms();
            // Each decimal step is 10 g: a remainder of 996 g rounds to 100, which rolls over to
            // the next kilogram with decimal 0.
            int decimalPos = Math.round(weight.getRemainderGrams() / 10.0f);

            if (decimalPos > 99) {
                kgPos += 1;
                decimalPos = 0;
            }

            // Above 100 kg the pickers clamp to 100.99.
            if (kgPos > 100) {
                kgPos = 100;
                decimalPos = 99;
            }

            kgLbPicker.setValue(kgPos);
            decimalPicker.setValue(decimalPos);
        }
        else if (unitSetting.equals("pound")) { //Hide stones, only 1 decimal point
            stonePicker.setVisibility(View.GONE);
            stUnitText.setVisibility(View.GONE);

            kgLbPicker.setMaxValue(200);
            decimalPicker.setMaxValue(9);
            // The maximum drops to 9 before the 10 tenths labels are installed, which covers the
            // step down from the hundredths range.
            decimalPicker.setDisplayedValues(decimalLabelsTenths);

            kgLbUnitText.setText(StringResources.weight_unit_abbrev_pound);

            int lbPos = (int)Math.floor(weight.getPounds());
            // Whole pounds plus a rounded tenth: 7.96 lb gives 7 and round(9.6) = 10, rolled over
            // below to 8.0; above 200 lb it clamps to 200.9.
            int decimalPos = Math.round(10.0f * (weight.getPounds() - lbPos));

            if (decimalPos > 9) {
                lbPos += 1;
                decimalPos = 0;
            }

            if (lbPos > 200) {
                lbPos = 200;
                decimalPos = 9;
            }

            kgLbPicker.setValue(lbPos);
            decimalPicker.setValue(decimalPos);
        }
        else { //Show all units
            stonePicker.setVisibility(View.VISIBLE);
            stUnitText.setVisibility(View.VISIBLE);

            kgLbPicker.setMaxValue(13); //lb part at current stone position
            decimalPicker.setMaxValue(9);
            decimalPicker.setDisplayedValues(decimalLabelsTenths);

            kgLbUnitText.setText(StringResources.weight_unit_abbrev_pound);

            int stPos = weight.getStones();
            int lbPos = (int)Math.floor(weight.getRemainderPounds());
            int decimalPos = Math.round(10.0f * (weight.getRemainderPounds() - lbPos));

            // Rounding carries upward: a remainder of 13.96 lb becomes 14.0, which is one more
            // stone with 0 lb; above 14 stones everything clamps to 14 st 13.9 lb.
            if (decimalPos > 9) {
                lbPos += 1;
                decimalPos = 0;
            }
            if (lbPos > 13) {
                stPos += 1;
                lbPos = 0;
            }
            if (stPos > 14) {
                stPos = 14;
                lbPos = 13;
                decimalPos = 9;
            }

            stonePicker.setValue(stPos);
            kgLbPicker.setValue(lbPos);
            decimalPicker.setValue(decimalPos);
        }
        Ln.d("stPos: " + stonePicker.getValue() + "; kgLbPos: " + kgLbPicker.getValue() + "; decimal: " + decimalPicker.getValue());
    }

    private void saveWeight() {
        Ln.d("Picker --> Prm @ state: " + unitSetting);
        Ln.d("stPos: " + stonePicker.getValue() + "; kgLbPos: " + kgLbPicker.getValue() + "; decimal: " + decimalPicker.getValue());
        if (unitSetting.equals("kg")) {
            // Kilogram mode stores exact grams: 3 and decimal 30 give 3000 + 300 = 3300 g.
            weight.setGrams(kgLbPicker.getValue()*1000 + decimalPicker.getValue()*10); //from picker
        }
        else if (unitSetting.equals("pound")) {
            // Pound mode passes all the pounds with zero stones to the same setter that stone mode
            // uses.
            weight.setStonesAndPounds(0, kgLbPicker.getValue() + decimalPicker.getValue() / 10.0f); //from picker
        }
        else {
            weight.setStonesAndPounds(stonePicker.getValue(), kgLbPicker.getValue() + decimalPicker.getValue() / 10.0f); //from picker
        }
        Ln.d("Got values in grams: " + weight.getGrams() + "; in Lb: " + weight.getPounds());
    }

    @Override
    public void onClick(View v) { //Called by radio buttons
        super.onClick(v);
        // Each branch needs the tapped button checked and a different current unit, so a tap on
        // the active unit does not resave and reload the pickers.
        if ((v.getId() == ViewIdResources.radio_kg) && kgButton.isChecked() && !unitSetting.equals("kg")) {
            saveWeight();
            unitSetting = "kg";
            loadWeight();
        }
        else if ((v.getId() == ViewIdResources.radio_lb) && lbButton.isChecked() && !unitSetting.equals("pound")) {
            saveWeight();
            unitSetting = "pound";
            loadWeight();
        }
        else if ((v.getId() == ViewIdResources.radio_st) && stoneButton.isChecked() && !unitSetting.equals("stone")) {
            saveWeight();
            unitSetting = "stone";
            loadWeight();
        }
        // Runs on every click, so after any click the buttons are no longer focusable in touch
        // mode.
        focusSelectedUnit(false);
    }

}
