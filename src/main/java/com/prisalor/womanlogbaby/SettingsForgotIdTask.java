/*
 * Asks BackupClient to recover the backup id for params[0] on a worker thread, with a progress
 * dialog that cannot be cancelled. It then shows a result dialog whose close button is handled by
 * ForgotIdResultClickListener. errorMessage is set by the worker and read later on the UI thread,
 * and result is true only when recoverBackupId returned without throwing.
 */
package com.prisalor.womanlogbaby;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.prisalor.backup.BackupClient;
import com.prisalor.backup.BackupNotFoundException;
import com.prisalor.womanlogbaby.views.MessageDialogBuilder;

import java.io.IOException;

final class SettingsForgotIdTask extends AsyncTask<String, Void, Boolean> {

	private ProgressDialog progressDialog;

	SettingsForgotIdTask(SettingsForgotIdActivity activity) {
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
		return recoverAccount(params);
	}

	@Override
	protected final void onPostExecute(Boolean result) {
		super.onPostExecute(result);

		progressDialog.dismiss();

		// The success title reuses recover_successful_message, the same string shown as the body.
		String title = errorMessage == null ? (result ? activity.getResources().getString(
				StringResources.recover_successful_message)
				: activity.getResources().getString(StringResources.backup_failed_title))
				: activity.getResources().getString(StringResources.backup_failed_title);
		String message = errorMessage == null ? (result ? activity.getResources().getString(
				StringResources.recover_successful_message)
				: activity.getResources().getString(StringResources.backup_failed_title))
				: errorMessage;

		Dialog messageDialog = new MessageDialogBuilder(activity, title, message,
				StringResources.action_close, 0, new ForgotIdResultClickListener(this, result))
				.create();
		messageDialog.show();

	}

	/**
	 * result turns true only after recoverBackupId returns normally; the application context is
	 * passed rather than the activity.
	 */
	private Boolean recoverAccount(String... params) {
		boolean result = false;
		try {
			BackupClient.recoverBackupId(activity.getApplicationContext(), params[0]);
			result = true;
		} catch (IOException e) {
			errorMessage = e.getLocalizedMessage();
			e.printStackTrace();
		} catch (BackupNotFoundException e) {
			errorMessage = e.getLocalizedMessage();
			e.printStackTrace();
		}

		return result;
	}

	final SettingsForgotIdActivity activity;
	String errorMessage;

	/*package*/SettingsForgotIdTask(SettingsForgotIdActivity activity, byte unused) {
		this(activity);
	}

}
