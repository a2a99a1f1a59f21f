/*
 * Closes the backup screen with RESULT_OK when the result dialog's button is pressed, but only
 * after a backup that recorded no error and returned an id.
 */
package com.prisalor.womanlogbaby;

import android.app.Activity;
import android.content.DialogInterface;

final class BackupResultClickListener implements DialogInterface.OnClickListener {

	private final String backupId;
	final SettingsBackupTask task;

	BackupResultClickListener(SettingsBackupTask task, String backupId) {
		this.task = task;
		this.backupId = backupId;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (task.errorMessage == null) {
			if (backupId != null) {
				task.activity.setResult(Activity.RESULT_OK);
				task.activity.finish();
			}
		}
	}

}
