/*
 * Restores data from the server using the backup email and a backup id. The email is loaded on
 * resume and saved on pause, stored only when valid or empty. restorePressed checks the email,
 * then a non-empty backup id, and asks for confirmation; the restore itself runs only through
 * RestoreConfirmListener. forgotPressed opens SettingsForgotIdActivity. Up navigation goes to
 * MainActivity.
 */
package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.common.base.Strings;
import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.prisalor.womanlogbaby.views.MessageDialogBuilder;

public class SettingsRestoreActivity extends WLBActionBarActivity {
	
	private EditText emailEdit;
	private EditText backupIdEdit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutResources.settings_restore_server);
		
		AppUtils.setupActionBar(getSupportActionBar(), AppUtils.getThemeDrawable(this, "settings_restore"), getResources().getString(StringResources.restore_data_from_server));
		
		emailEdit = checkNotNull((EditText) findViewById(ViewIdResources.email));
		backupIdEdit = checkNotNull((EditText) findViewById(ViewIdResources.backup_id));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		emailEdit.setText(SettingsStore.getStringSetting("settings_backup_email"));
	}
	
	@Override
	protected void onPause() {
		saveEmail();
		super.onPause();
	}
	
	@Override
	public Intent getSupportParentActivityIntent() {
		return new Intent(this, MainActivity.class)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}
	
	/**
	 * An invalid email is not stored; an empty stored email also switches automatic server backup
	 * off.
	 */
	private void saveEmail() {
		String email = getEmail();
		if (AppUtils.isValidEmail(email) || Strings.isNullOrEmpty(email)) {
			SettingsStore.putStringSetting("settings_backup_email", email);					
		}
		
		if (SettingsStore.getStringSetting("settings_backup_email").isEmpty()) {
			SettingsStore.putBooleanSetting("settings_backup_server_automatic", Boolean.FALSE);
		}
	}
	
	/**
	 * Writes the trimmed text back so the field matches the value used.
	 */
	private String getEmail() {
		String email = emailEdit.getText().toString().trim();
		emailEdit.setText(email);
		return email;
	}
	
	public void restorePressed(View target) {
		// Checks the email first; the backup id is examined only after the email is valid.
		boolean isInputValid = AppUtils.isValidEmail(getEmail());
		
		if (!isInputValid) {
			Toast.makeText(
				this,
				getResources().getString(StringResources.backup_invalid_email_title), 
				Toast.LENGTH_SHORT).show();
		}
		
		if (isInputValid) {
			// Saves the validated email before reading it again for the restore.
			saveEmail();
			String email = getEmail();
			
			if (!email.isEmpty()) {
				// The backup id is trimmed and written back but never persisted.
				String backupId = backupIdEdit.getText().toString().trim();
				backupIdEdit.setText(backupId);
				
				if (!backupId.isEmpty()) {
					//Ask for confirmation before restoring
					MessageDialogBuilder dialogBuilder = new MessageDialogBuilder(
							this, getResources().getString(StringResources.restore_data_from_server),
							getResources().getString(StringResources.restore_warning),
							StringResources.restore_restore,
							StringResources.action_cancel,
							new RestoreConfirmListener(this, email, backupId));
					dialogBuilder.create().show();
				} else {
					Toast.makeText(
						this,
						getResources().getString(StringResources.restore_invalid_backupid_title), 
						Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(
					this,
					getResources().getString(StringResources.backup_invalid_email_title), 
					Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	public void forgotPressed(View target) {
		// That screen navigates up back to this one.
		startActivity(new Intent(this, SettingsForgotIdActivity.class));
	}
}
