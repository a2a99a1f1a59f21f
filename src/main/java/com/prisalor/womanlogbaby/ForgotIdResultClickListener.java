/*
 * Finishes the forgot-id screen when the result dialog's button is pressed, and only if recovery
 * succeeded without recording an error.
 */
package com.prisalor.womanlogbaby;

import android.content.DialogInterface;

final class ForgotIdResultClickListener implements DialogInterface.OnClickListener {

	private final Boolean success;
	final SettingsForgotIdTask task;

	ForgotIdResultClickListener(SettingsForgotIdTask task, Boolean success) {
		this.task = task;
		this.success = success;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (task.errorMessage == null) {
			if (success) {
				task.activity.finish();
			}
		}
	}

}
