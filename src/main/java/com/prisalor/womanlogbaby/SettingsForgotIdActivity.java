/*
 * Asks for the backup email so a forgotten backup id can be requested. The email is loaded from
 * SettingsStore on resume and saved on pause. resetPressed validates it and starts
 * SettingsForgotIdTask with it. Up navigation returns to SettingsRestoreActivity.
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

import roboguice.util.Ln;

public class SettingsForgotIdActivity extends WLBActionBarActivity {
	
	private EditText emailEdit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutResources.settings_forgot_id);
		
		AppUtils.setupActionBar(getSupportActionBar(), AppUtils.getThemeDrawable(this, "settings_restore"), getResources().getString(StringResources.recover_forgot_backup_id));
		
		emailEdit = checkNotNull((EditText) findViewById(ViewIdResources.email));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Reloaded on each resume so an address saved on another backup screen shows here.
		emailEdit.setText(SettingsStore.getStringSetting("settings_backup_email"));
	}
	
	@Override
	protected void onPause() {
		// Saves on every pause, even when the reset button was never pressed.
		saveEmail();
		super.onPause();
	}
	
	@Override
	public Intent getSupportParentActivityIntent() {
		return new Intent(this, SettingsRestoreActivity.class)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}
	
	/**
	 * Stores the email only when it is valid or empty. If the stored email ends up empty,
	 * automatic server backup is switched off.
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
	 * Writes the trimmed text back into the field.
	 */
	private String getEmail() {
		String email = emailEdit.getText().toString().trim();
		emailEdit.setText(email);
		return email;
	}
	
	public void resetPressed(View target) {
		// Unlike saveEmail, this requires a valid address; an empty field is accepted only if
		// isValidEmail accepts it.
		boolean isInputValid = AppUtils.isValidEmail(getEmail());
		
		if (!isInputValid) {
			Toast.makeText(
				this,
				getResources().getString(StringResources.backup_invalid_email_title), 
				Toast.LENGTH_SHORT).show();
		}
		
		if (isInputValid) {
			saveEmail();
			String email = getEmail();
			
			// A second guard against an empty address before starting the task.
			if (!email.isEmpty()) {
				Ln.d("Should perform backup recovery");
				SettingsForgotIdTask forgotIdTask = new SettingsForgotIdTask(this);								
				forgotIdTask.execute(email);
			} else {
				Toast.makeText(
					this,
					getResources().getString(StringResources.backup_invalid_email_title), 
					Toast.LENGTH_SHORT).show();
			}
		}
	}
}
