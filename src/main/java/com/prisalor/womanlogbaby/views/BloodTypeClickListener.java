/*
 * Handles a tap on a row of the blood-type picker dialog by passing the matching BloodType to the
 * fragment's listener and then closing the dialog.
 */
package com.prisalor.womanlogbaby.views;

import android.content.DialogInterface;

import com.prisalor.womanlogbaby.model.BloodType;

import java.util.ArrayList;

final class BloodTypeClickListener implements DialogInterface.OnClickListener {

	final BloodTypePickerFragment fragment;

	private final ArrayList<BloodType> bloodTypes;

	BloodTypeClickListener(final BloodTypePickerFragment fragment, final ArrayList<BloodType> bloodTypes) {
		this.fragment = fragment;
		this.bloodTypes = bloodTypes;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// which is the tapped row index; it lines up with bloodTypes because the dialog titles
		// were built from that list in the same order.
		fragment.listener.onBloodTypeSelected(bloodTypes.get(which));
		dialog.dismiss();
	}
}
