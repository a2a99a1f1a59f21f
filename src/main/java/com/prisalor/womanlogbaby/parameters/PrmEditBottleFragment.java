/*
 * Bottle-feed editor that adds a volume field and three unit radio buttons to the value-typed
 * editor. The Bottle always keeps millilitres; showVolume divides by the checked unit's size to
 * fill the text, and readVolume multiplies the typed number back. A unit click converts the amount
 * to the new unit, and confirm stores the volume and remembers the chosen unit before the
 * superclass saves.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.Bottle;
import com.prisalor.womanlogbaby.utils.SettingsStore;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Bottle feed: the value-typed editor plus the volume, kept in ml and shown in the unit of
 * settings_volume_units ("ml", "us_oz" or "imp_oz").
 */
public class PrmEditBottleFragment extends PrmWithPVTEditFragment {

    /**
     * Millilitres in one US and one imperial fluid ounce.
     */
    private static final float ML_PER_US_OZ = 29.5735f;
    private static final float ML_PER_IMP_OZ = 28.4131f;

    private Bottle bottle;
    private EditText volumeText;
    private RadioButton mlButton, usOzButton, impOzButton;
    /**
     * Millilitres per unit of the number in volumeText.
     */
    private float shownUnitMl;

    @Override
    protected final void loadParameter() {
        super.loadParameter();
        // The cast assumes the loaded parameter is a Bottle.
        bottle = (Bottle)parameter;
    }

    @Override
    protected final void setupViews(View v) {
        super.setupViews(v);
        valueSelectionButton.setTitle(getResources().getString(StringResources.bottle_bottle) + ":");
        // The shared layout hides the volume for the other value-typed editors.
        v.findViewById(ViewIdResources.volume_block).setVisibility(View.VISIBLE);

        volumeText = checkNotNull((EditText)v.findViewById(ViewIdResources.volume_text));
        mlButton = checkNotNull((RadioButton)v.findViewById(ViewIdResources.radio_ml));
        usOzButton = checkNotNull((RadioButton)v.findViewById(ViewIdResources.radio_us_oz));
        impOzButton = checkNotNull((RadioButton)v.findViewById(ViewIdResources.radio_imp_oz));
        mlButton.setOnClickListener(this);
        usOzButton.setOnClickListener(this);
        impOzButton.setOnClickListener(this);

        // Any setting other than "us_oz" or "imp_oz" selects millilitres.
        String unitSetting = SettingsStore.getStringSetting("settings_volume_units");
        if (unitSetting.equals("us_oz")) {
            usOzButton.setChecked(true);
        }
        else if (unitSetting.equals("imp_oz")) {
            impOzButton.setChecked(true);
        }
        else {
            mlButton.setChecked(true);
        }
        // Called after a button is checked, so the first display uses the remembered unit.
        showVolume();
    }

    private float getCheckedUnitMl() {
        // Millilitres per unit of whichever button is checked; millilitres itself counts as 1.
        return usOzButton.isChecked() ? ML_PER_US_OZ : impOzButton.isChecked() ? ML_PER_IMP_OZ : 1f;
    }

    private void showVolume() {
        // Records the unit the text is written in. By the time a radio click arrives, the new
        // button is already checked, so readVolume must use this rather than getCheckedUnitMl.
        shownUnitMl = getCheckedUnitMl();
        // An empty field stands for no volume.
        volumeText.setText(bottle.getMilliliters() > 0 ? new DecimalFormat("0.#", new DecimalFormatSymbols(Locale.US)).format(bottle.getMilliliters() / shownUnitMl) : "");
    }

    private void readVolume() {
        try {
            // Accepts a comma as the decimal mark. For example, "3,4" shown in US ounces becomes
            // 3.4 * 29.5735 ≈ 100.55 ml.
            bottle.setMilliliters(Float.parseFloat(volumeText.getText().toString().trim().replace(',', '.')) * shownUnitMl);
        }
        catch (NumberFormatException e) {
            // Empty or unparsable text counts as no volume, which showVolume then displays as an
            // empty field.
            bottle.setMilliliters(0);
        }
    }

    @Override
    public void onClick(View v) {
        // The superclass handles its own views' clicks.
        super.onClick(v);
        // A unit change keeps the amount and shows it in the new unit.
        if (v == mlButton || v == usOzButton || v == impOzButton) {
            // Reads the text in the old unit, then redisplays it in the new one. For example, 100
            // ml becomes 100 / 29.5735 ≈ 3.38, shown as "3.4".
            readVolume();
            showVolume();
        }
    }

    @Override
    public final void confirm() {
        // Reads the volume before super.confirm, so the typed amount is in the Bottle when it is
        // saved.
        readVolume();
        // The unit picked here becomes the default for the next editor.
        SettingsStore.putStringSetting("settings_volume_units", usOzButton.isChecked() ? "us_oz" : impOzButton.isChecked() ? "imp_oz" : "ml");
        super.confirm();
    }

    @Override
    protected final String getDefaultValueLabel() {
        return getResources().getString(StringResources.bottle_help_text_1);
    }

    @Override
    protected final String getEmptyValueMessage() {
        return getResources().getString(StringResources.bottle_no_bottle_title) + ". "
            + getResources().getString(StringResources.bottle_help_text_1) + ": " + getResources().getString(StringResources.parameter_value_help_text_3);
    }

    @Override
    protected final String getHelpText() {
        return getResources().getString(StringResources.bottle_help_text_1) + " (" + getResources().getString(StringResources.bottle_help_text_2) + ").";
    }

}
