/*
 * Builds a single-choice dialog listing every blood type from BloodType.getAll, with the row
 * matching an optional code argument already checked. Titles are built from the list in index
 * order, so BloodTypeClickListener can map a tapped row index straight back to a BloodType and
 * report it through listener. Set the listener with setOnBloodTypeSelectedListener before a row
 * can be tapped.
 */
package com.prisalor.womanlogbaby.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.common.base.Preconditions;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.model.BloodType;

import java.util.ArrayList;

public final class BloodTypePickerFragment extends DialogFragment {

    /**
     * Package-private so BloodTypeClickListener can read it; it is assigned only through
     * setOnBloodTypeSelectedListener, which rejects null.
     */
    BloodTypeSelectedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        ArrayList<BloodType> bloodTypes = BloodType.getAll("BloodType", false);
        String[] bloodTypesTitles = new String[bloodTypes.size()];
        for (int i = 0; i < bloodTypes.size(); i++) {
            bloodTypesTitles[i] = bloodTypes.get(i).getTitle();
        }

        // -1 means no row is checked. It stays -1 when no code argument is given, and indexOf also
        // gives -1 when no list entry equals the BloodType built from the code.
        int selectedBloodTypeIndex = -1;
        String selectedBloodTypeCode = null;
        if (getArguments() != null) {
            selectedBloodTypeCode = getArguments().getString("pSelectedBloodTypeCode");
        }
        if (selectedBloodTypeCode != null) {
            selectedBloodTypeIndex = bloodTypes.indexOf(new BloodType(selectedBloodTypeCode));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(StringResources.editbaby_select_bloodtype);
        builder.setSingleChoiceItems(bloodTypesTitles, selectedBloodTypeIndex, new BloodTypeClickListener(this, bloodTypes));
        builder.setNegativeButton(StringResources.action_cancel, null);

        return builder.create();
    }



    public void setOnBloodTypeSelectedListener(BloodTypeSelectedListener bloodTypeSelectedListener) {
        this.listener = Preconditions.checkNotNull(bloodTypeSelectedListener);
    }
}
