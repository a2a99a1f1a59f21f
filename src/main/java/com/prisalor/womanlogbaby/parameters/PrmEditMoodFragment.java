/*
 * Edits a mood entry through the subtype edit base, offering the fixed value types loaded under
 * "MoodType" and hiding the severity radio group the base layout provides.
 */
package com.prisalor.womanlogbaby.parameters;

import android.view.View;

import com.prisalor.womanlogbaby.model.FixedParameterValueType;

import java.util.ArrayList;

public class PrmEditMoodFragment extends PrmWithSubtypesEditFragment {

    @Override
    protected final ArrayList<FixedParameterValueType> createSubtypes() {
        return FixedParameterValueType.loadAll("MoodType", true);
    }

    @Override
    protected final void setupViews(View v) {
        super.setupViews(v);
        //Hide irrelevant view elements
        severityRadioGroup.setVisibility(View.GONE);
    }

}
