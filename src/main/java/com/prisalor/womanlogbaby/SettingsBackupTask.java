/*
 * Drives one server backup as an AsyncTask. onPreExecute shows a progress dialog on the UI thread;
 * it is indeterminate and cannot be cancelled. doInBackground then calls performBackup, and
 * onPostExecute dismisses the progress dialog and shows a result dialog. errorMessage is written
 * on the worker thread and read afterwards on the UI thread, both here and by
 * BackupResultClickListener, to pick the text and to decide whether the activity closes.
 */
package com.prisalor.womanlogbaby;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.prisalor.backup.BackupCreationException;
import com.prisalor.womanlogbaby.utils.BackupUtils;
import com.prisalor.womanlogbaby.views.MessageDialogBuilder;

import java.io.IOException;

/**
 * Runs BackupUtils.performServerBackup off the UI thread behind a progress dialog, then shows the
 * id or the error. Only params[0] is read, so execute needs at least one argument.
 */
final class SettingsBackupTask extends AsyncTask<String, Void, String> {

	private ProgressDialog progressDialog;

	SettingsBackupTask(SettingsBackupActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		progressDialog = ProgressDialog.show(activity, null, activity.getResources().getString(
				StringResources.backup_please_wait), true, false);
	}

	@Override
	protected final String doInBackground(String... params) {
		return performBackup(params);
	}

	@Override
	protected final void onPostExecute(String resultId) {
		super.onPostExecute(resultId);
		progressDialog.dismiss();

		// The success title is used only when no error was recorded and an id came back; a null id
		// without an error is also treated as a failure.
		String title = errorMessage == null ? (resultId != null ? activity.getResources().getString(
				StringResources.backup_successful_title)
				: activity.getResources().getString(
				StringResources.backup_failed_title)) : activity.getResources().getString(
				StringResources.backup_failed_title);

		// On success the body is three parts joined by newlines: the id label, the id itself, then
		// the second success line. A null id with no error reuses the failed title as the body.
		String message = errorMessage == null ? (resultId != null ? (activity.getResources()
				.getString(StringResources.backup_backup_id) + "\n" + resultId + "\n" + activity
				.getResources().getString(StringResources.backup_successful_body2))
				: activity.getResources().getString(StringResources.backup_failed_title))
				: errorMessage;

		Dialog messageDialog = new MessageDialogBuilder(activity, title, message,
				StringResources.action_close, 0, new BackupResultClickListener(this, resultId))
				.create();
		messageDialog.show();
	}

	/**
	 * Either caught exception leaves backupId null and sets errorMessage; any other exception
	 * propagates out of doInBackground.
	 */
	private String performBackup(String... params) {
		String backupId = null;
		try {
			backupId = BackupUtils.performServerBackup(params[0], false);
		} catch (IOException e) {
			errorMessage = e.getLocalizedMessage();
			e.printStackTrace();
		} catch (BackupCreationException e) {
			errorMessage = e.getLocalizedMessage();
			e.printStackTrace();
		}

		return backupId;
	}

	final SettingsBackupActivity activity;
	String errorMessage;

	/*package*/SettingsBackupTask(SettingsBackupActivity activity, byte unused) {
		this(activity);
	}

}
