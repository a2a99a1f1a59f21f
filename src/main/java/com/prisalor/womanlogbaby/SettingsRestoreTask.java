package com.prisalor.womanlogbaby;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.prisalor.backup.BackupClient;
import com.prisalor.backup.BackupNotFoundException;
import com.prisalor.womanlogbaby.utils.BackupUtils;
import com.prisalor.womanlogbaby.views.MessageDialogBuilder;

import java.io.IOException;

/**
 * Fetches the backup of params[0] (email) and params[1] (backup id) off the UI thread behind a
 * progress dialog, replaces the local data with it, then reports the outcome.
 */
final class SettingsRestoreTask extends AsyncTask<String, Void, Boolean> {

	private ProgressDialog progressDialog;
	private final SettingsRestoreActivity activity;
	private String errorMessage;

	SettingsRestoreTask(SettingsRestoreActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		progressDialog = ProgressDialog.show(activity, null, activity.getResources().getString(
				StringResources.backup_please_wait), true, false);
	}

	@Override
	protected final Boolean doInBackground(String... params) {
		boolean result = false;
		try {
			String backupXml = BackupClient.retrieveBackup(params[0], params[1]);
			result = BackupUtils.backupAndVerify(backupXml);
		} catch (IOException e) {
			errorMessage = e.getLocalizedMessage();
			e.printStackTrace();
		} catch (BackupNotFoundException e) {
			errorMessage = e.getLocalizedMessage();
			e.printStackTrace();
		}

		return result;
	}

	@Override
	protected final void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		progressDialog.dismiss();

		String title = activity.getResources().getString(result
				? StringResources.restore_successful_title : StringResources.restore_error_title);

		// The error text, if any, is the message; the close button only dismisses.
		Dialog messageDialog = new MessageDialogBuilder(activity, title, errorMessage,
				StringResources.action_close, 0, null).create();
		messageDialog.show();
	}

}
