package com.prisalor.womanlogbaby.parameters;

import android.content.DialogInterface;

import com.prisalor.womanlogbaby.model.FixedParameterValueType;

/**
 * Takes the subtype picked in the chooser dialog of a {@link PrmWithSubtypesEditFragment}.
 */
final class SubtypeClickListener implements DialogInterface.OnClickListener {

	final PrmWithSubtypesEditFragment fragment;

	SubtypeClickListener(final PrmWithSubtypesEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// which indexes fragment.subtypes, the list the adapter shows.
		fragment.selectedSubtype = (FixedParameterValueType) fragment.subtypes.get(which);
		fragment.updateParameterView();
		// A tap on a single-choice item does not close the dialog by itself.
		dialog.dismiss();
	}
}
