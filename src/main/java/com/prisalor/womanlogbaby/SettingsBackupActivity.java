/*
 * Lets the user set the backup email and, when opened from EditBabyActivity, turn automatic server
 * backup on or off. Values are read from the default SharedPreferences in onResume. saveSettings
 * writes them back on pause and before every button action. The caller's class name, a required
 * intent extra, picks the layout mode and is also the target of up navigation. In edit-baby mode a
 * save or next button finishes the flow. Otherwise a backup button validates the email and starts
 * SettingsBackupTask with it.
 */
package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.common.base.Strings;
import com.prisalor.womanlogbaby.utils.AppUtils;

import roboguice.util.Ln;

public class SettingsBackupActivity extends WLBActionBarActivity {

	/**
	 * Fully qualified name of the launching activity. It is compared against EditBabyActivity and
	 * later resolved with Class.forName for up navigation.
	 */
	private String callerClassName;
	
	/**
	 * Chooses which controls are visible, whether the checkbox hides the email fields, and how
	 * strictly isInputValid treats the email.
	 */
	private boolean calledFromEditBaby;
	
	//UI references
	private CheckBox backupEnabledCheckBox;
	private EditText emailEdit;
	private LinearLayout helpTextBlock;		
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutResources.backup);
		
		// checkNotNull throws with this message when the extra is absent, so the screen cannot run
		// without knowing its caller.
		callerClassName = checkNotNull(getIntent()
				.getStringExtra("com.prisalor.womanlogbaby.parameters.SettingsBackupActivity.callerActivityClassName"),
				"Caller class should be passed in");
		
		calledFromEditBaby = callerClassName.equals(EditBabyActivity.class.getName());
		
		AppUtils.setupActionBar(getSupportActionBar(), AppUtils.getThemeDrawable(this, "settings_backup"), getResources().getString(StringResources.backup_back_up_server));
		
		backupEnabledCheckBox = checkNotNull((CheckBox) findViewById(ViewIdResources.backup_enabled));		
		emailEdit = checkNotNull((EditText) findViewById(ViewIdResources.email));
		helpTextBlock = checkNotNull((LinearLayout) findViewById(ViewIdResources.help_text_block));

		// The label joins three strings as "first (second. third).".
		backupEnabledCheckBox.setText(getResources().getString(StringResources.backup_automatic_backup) + " ("
				+ getResources().getString(StringResources.backup_automatic_backup_2) + ". "
				+ getResources().getString(StringResources.backup_automatic_backup_3) + ").");
		
		if (calledFromEditBaby) {
			// In edit-baby mode the backup button is removed. In pro builds save_button is hidden,
			// leaving next; otherwise next_button is hidden, leaving save.
			checkNotNull((Button) findViewById(ViewIdResources.backup_button)).setVisibility(View.GONE);
			((Button) checkNotNull((Button) findViewById(
					AppUtils.isProVersion() ? 
							ViewIdResources.save_button : ViewIdResources.next_button))).setVisibility(View.GONE);
		} else {
			// Outside edit-baby mode the checkbox is hidden but still loaded in onResume.
			// saveSettings therefore writes back the stored flag unchanged, unless the email is
			// empty.
			checkNotNull((LinearLayout) findViewById(ViewIdResources.button_block)).setVisibility(View.GONE);
			backupEnabledCheckBox.setVisibility(View.GONE);
		}		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Reading here rather than in onCreate reloads the stored values every time the screen
		// returns to the foreground.
		SharedPreferences globalSettings = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());
		
		backupEnabledCheckBox.setChecked(globalSettings.getBoolean("settings_backup_server_automatic", false));
		emailEdit.setText(globalSettings.getString("settings_backup_email", ""));	
		
		//Update UI
		backupEnabledClicked(backupEnabledCheckBox);
	}
	
	@Override
	protected void onPause() {
		// Saving before super persists edits however the screen is left. An invalid email is
		// simply not stored, and no message is shown.
		saveSettings();
		super.onPause();
	}
	
	@Override
	public Intent getSupportParentActivityIntent() {
		try {
			// CLEAR_TOP with SINGLE_TOP brings back an existing instance of the caller instead of
			// stacking a new one.
			return new Intent(this, Class.forName(callerClassName))
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		} catch(ClassNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException("Bad class name passed in: " + callerClassName);
		}
	}
	
	/**
	 * Only in edit-baby mode does the checkbox control visibility. In the other mode the email
	 * field and help text keep their layout visibility.
	 */
	public void backupEnabledClicked(View v) {
		if (calledFromEditBaby) {
			if (backupEnabledCheckBox.isChecked()) {
				emailEdit.setVisibility(View.VISIBLE);
				helpTextBlock.setVisibility(View.VISIBLE);					
			} else {
				emailEdit.setVisibility(View.GONE);
				helpTextBlock.setVisibility(View.GONE);
			}
		}
	}
	
	public void backupPressed(View v) {
		// isInputValid shows its own toast on failure, so nothing else is done here in that case.
		if (isInputValid()) {
			saveSettings();
		
			String email = getTrimmedEmail();
			
			// Guards the task against an empty address and shows the same invalid-email toast.
			if (!email.isEmpty()) {
				SettingsBackupTask backupTask = new SettingsBackupTask(this);
				backupTask.execute(email);
			} else {
				Toast.makeText(
					this,
					getResources().getString(StringResources.backup_invalid_email_title), 
					Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	//Back button pressed
	public void backPressed(View v) {
		// Saves without validating, so back never blocks; invalid text is dropped by saveSettings.
		saveSettings();
		finish();
	}
	
	public void nextPressed(View v) {
		if (isInputValid()) {
			saveSettings();
		
			Intent intent = new Intent(this, FirstRunProActivity.class);
			// Request code 1 is the only one onActivityResult acts on.
			startActivityForResult(intent, 1);
		}
	}
	
	public void savePressed(View v) {
		if (isInputValid()) {
			saveSettings();
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Only an OK result from that screen closes this one, passing OK on to the caller; back or
		// cancel leaves the user here.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			saveSettings();
			setResult(Activity.RESULT_OK);
			finish();
		} else {
			//Just back or cancelled
			Ln.d("Just back or cancelled in FirstRunPro Activity");
		}
	}
	
	/**
	 * The checkbox flag is always written, but the email only when it is valid or empty, so
	 * invalid text keeps the previously stored address. For example, with the box checked and the
	 * field cleared, "" is stored and the flag is then forced to false.
	 */
	private void saveSettings() {
		SharedPreferences globalSettings = PreferenceManager.getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());
		SharedPreferences.Editor globalEditor = globalSettings.edit();
		
		globalEditor.putBoolean("settings_backup_server_automatic", backupEnabledCheckBox.isChecked());		
		String email = getTrimmedEmail();
		if (AppUtils.isValidEmail(email) || Strings.isNullOrEmpty(email)) {
			globalEditor.putString("settings_backup_email", email);					
		}
		
		globalEditor.commit();
		
		// This checks the committed stored value rather than the field, so automatic backup is
		// also turned off when invalid text was typed over an already empty stored email.
		if (globalSettings.getString("settings_backup_email", "").isEmpty()) {
			globalEditor.putBoolean("settings_backup_server_automatic", Boolean.FALSE);
			globalEditor.commit();
		}
	}
	
	/**
	 * Fails when the email is not valid and either the screen is not in edit-baby mode or the box
	 * is checked. In edit-baby mode with the box unchecked, any text passes.
	 */
	private Boolean isInputValid() {
		boolean isValid = true;
		
		if (!AppUtils.isValidEmail(getTrimmedEmail()) && (!calledFromEditBaby || backupEnabledCheckBox.isChecked())) {
			isValid = false;
		}
		
		if (!isValid) {
			Toast.makeText(
				this,
				getResources().getString(StringResources.backup_invalid_email_title), 
				Toast.LENGTH_SHORT).show();
		}
		
		return isValid;
	}

	/**
	 * Writes the trimmed text back into the field so what is shown matches what is saved.
	 */
	private String getTrimmedEmail() {
		String email = emailEdit.getText().toString().trim();
		emailEdit.setText(email);
		return email;
	}
}
