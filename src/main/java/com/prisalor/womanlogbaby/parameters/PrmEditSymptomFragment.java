/*
 * Edits a symptom entry with a subtype list plus a weak, medium or strong severity held as 1, 2 or
 * 3. loadParameter sets the symptom field and defaults new entries to 2, setupViews checks the
 * matching radio button, and confirm writes the checked button back as a number before the base
 * confirm saves.
 */
package com.prisalor.womanlogbaby.parameters;

import static com.google.common.base.Preconditions.checkNotNull;

import android.view.View;
import android.widget.RadioButton;

import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.model.FixedParameterValueType;
import com.prisalor.womanlogbaby.model.Symptom;

import java.util.ArrayList;

public class PrmEditSymptomFragment extends PrmWithSubtypesEditFragment {

    private Symptom symptom;
    private RadioButton weakButton, mediumButton, strongButton;

    @Override
    protected final ArrayList<FixedParameterValueType> createSubtypes() {
        return FixedParameterValueType.loadAll("SymptomType", true);
    }

    @Override
    protected final void loadParameter() {
        super.loadParameter();
        symptom = (Symptom)parameter;
        // Only new entries get the default; an existing symptom keeps its stored severity.
        if (isNew) { //Default is medium
            symptom.setSeverity(2);
        }
    }

    @Override
    protected final void setupViews(View v) {
        super.setupViews(v);
        weakButton = checkNotNull((RadioButton)v.findViewById(ViewIdResources.radio_weak));
        mediumButton = checkNotNull((RadioButton)v.findViewById(ViewIdResources.radio_medium));
        strongButton = checkNotNull((RadioButton)v.findViewById(ViewIdResources.radio_strong));

        // Needs symptom set by loadParameter first; any value outside 1 to 3, such as 0, shows as
        // medium.
        switch (symptom.getSeverity()) {
        case 1:
            weakButton.setChecked(true);
            break;
        case 2:
            mediumButton.setChecked(true);
            break;
        case 3:
            strongButton.setChecked(true);
            break;
        default:
            mediumButton.setChecked(true);
        }
    }

    @Override
    public final void confirm() {
        if (weakButton.isChecked()) {
            symptom.setSeverity(1);
        }
        else if (mediumButton.isChecked()) {
            symptom.setSeverity(2);
        }
        else if (strongButton.isChecked()) {
            symptom.setSeverity(3);
        }
        else { //default
            symptom.setSeverity(2);
        }
        // Called last so the severity set above is already on the symptom when the base saves it.
        super.confirm();
    }
}
