package com.prisalor.womanlogbaby;

import android.content.DialogInterface;

/**
 * The confirm button of the restore warning: restores the given backup over the local data.
 */
final class RestoreConfirmListener implements DialogInterface.OnClickListener {

	private final SettingsRestoreActivity activity;
	private final String email;
	private final String backupId;

	RestoreConfirmListener(SettingsRestoreActivity activity, String email, String backupId) {
		this.activity = activity;
		this.email = email;
		this.backupId = backupId;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new SettingsRestoreTask(activity).execute(email, backupId);
	}

}
