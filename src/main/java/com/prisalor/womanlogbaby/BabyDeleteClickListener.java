package com.prisalor.womanlogbaby;

import android.content.DialogInterface;

import com.prisalor.womanlogbaby.model.Baby;

final class BabyDeleteClickListener implements DialogInterface.OnClickListener {

	private final Baby baby;
	final BabyListActivity activity;

	BabyDeleteClickListener(BabyListActivity activity, Baby baby) {
		this.activity = activity;
		this.baby = baby;
	}

	/**
	 * Runs for any button, since which is not checked. If the delete did not take effect, nothing
	 * is refreshed.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		baby.hide();
		if (baby.update()) {
			// The deleted baby was the selected one: select the first remaining baby instead
			if (Baby.getDefault().getId() == baby.getId()) {
				// listAll(false)[0] throws when no baby is left, so this needs at least one other
				// baby.
				Baby.setDefault(Baby.listAll(false)[0]);
			}
			activity.reloadList();
			activity.changeListener.onListChanged(true);
		}
	}

}
