/*
 * Edits a feeding entry with the value-type editor it extends, changing only the texts. setupViews
 * titles the value button with the meal label. The three getters build the default label, the
 * empty-value message and the help text from string resources.
 */
package com.prisalor.womanlogbaby.parameters;

import android.view.View;

import com.prisalor.womanlogbaby.StringResources;

public class PrmEditFeedingFragment extends PrmWithPVTEditFragment {

    @Override
    protected final void setupViews(View v) {
        super.setupViews(v);
        valueSelectionButton.setTitle(getResources().getString(StringResources.feeding_meal) + ":");
    }

    @Override
    protected final String getDefaultValueLabel() {
        return getResources().getString(StringResources.feeding_help_text_1);
    }

    @Override
    protected final String getEmptyValueMessage() {
        // Built as "title. help 1: help 3".
        return getResources().getString(StringResources.feeding_no_meal_title) + ". "
            + getResources().getString(StringResources.feeding_help_text_1) + ": " + getResources().getString(StringResources.parameter_value_help_text_3);
    }

    @Override
    protected final String getHelpText() {
        // Built as "help 1 (help 2)." with the second help text in brackets.
        return getResources().getString(StringResources.feeding_help_text_1) + " (" + getResources().getString(StringResources.feeding_help_text_2) + ").";
    }

}
