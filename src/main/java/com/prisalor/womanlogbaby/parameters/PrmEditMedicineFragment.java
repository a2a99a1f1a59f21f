/*
 * Supplies the medicine wording for the value-typed edit screen: the value button's title, the
 * label shown while no medicine is picked, the toast shown on confirming without one, and the help
 * text, each built from string resources.
 */
package com.prisalor.womanlogbaby.parameters;

import android.view.View;

import com.prisalor.womanlogbaby.StringResources;

public class PrmEditMedicineFragment extends PrmWithPVTEditFragment {


    @Override
    protected final void setupViews(View v) {
        super.setupViews(v);
        // Runs after the base setup, so the button being titled already exists.
        valueSelectionButton.setTitle(getResources().getString(StringResources.medicine_medicine) + ":");
    }

    @Override
    protected final String getDefaultValueLabel() {
        return getResources().getString(StringResources.medicine_help_text_1);
    }

    @Override
    protected final String getEmptyValueMessage() {
        return getResources().getString(StringResources.medicine_no_medicine_title) + ". "
            + getResources().getString(StringResources.medicine_help_text_1) + ": " + getResources().getString(StringResources.parameter_value_help_text_3);
    }

    @Override
    protected final String getHelpText() {
        return getResources().getString(StringResources.medicine_help_text_1) + " (" + getResources().getString(StringResources.medicine_help_text_2) + ").";
    }

}
