/*
 * Edits the automatic backup options through SettingsStore: server and SD card flags, the email,
 * and whether the email goes out always or only the first time. All values and the last
 * auto-backup status texts are loaded once in onCreate. Nothing is saved on pause. Only the save
 * menu action validates the input, writes all four settings and finishes. Up navigation always
 * leads to MainActivity.
 */
package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.base.Strings;
import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.SettingsStore;

public class SettingsBackupAutoActivity extends WLBActionBarActivity {

    //UI references
    private CheckBox serverAutoBackupCheckBox;
    private CheckBox sdAutoBackupCheckBox;
    private EditText emailEdit;
    /**
     * This radio and the first-time radio are set from the same stored boolean with opposite
     * values. Only the first-time radio's state is written back.
     */
    private RadioButton emailAlwaysRadio;
    private RadioButton emailFirstTimeRadio;
    private TextView lastServerBackupInfo;
    private TextView lastSdBackupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.backup_automatic);

        AppUtils.setupActionBar(getSupportActionBar(), AppUtils.getThemeDrawable(this, "settings_backup"), getResources().getString(StringResources.backup_automatic_backup));

        serverAutoBackupCheckBox = checkNotNull((CheckBox) findViewById(ViewIdResources.server_auto_backup_enabled));
        sdAutoBackupCheckBox = checkNotNull((CheckBox) findViewById(ViewIdResources.sd_auto_backup_enabled));
        emailEdit = checkNotNull((EditText) findViewById(ViewIdResources.email));
        emailAlwaysRadio = checkNotNull((RadioButton) findViewById(ViewIdResources.radio_email_always));
        emailFirstTimeRadio = checkNotNull((RadioButton) findViewById(ViewIdResources.radio_email_first_time));
        lastServerBackupInfo = checkNotNull((TextView) findViewById(ViewIdResources.last_server_backup_info_text));
        lastSdBackupInfo = checkNotNull((TextView) findViewById(ViewIdResources.last_sd_backup_info_text));

        serverAutoBackupCheckBox.setText(getResources().getString(StringResources.backup_automatic_backup_to_server) + " ("
                + getResources().getString(StringResources.backup_automatic_backup_2) + ")");
        sdAutoBackupCheckBox.setText(getResources().getString(StringResources.backup_automatic_backup_to_sdcard) + " ("
                + getResources().getString(StringResources.backup_automatic_backup_2) + ")");

        // Each status text is produced by SettingsStore from the key holding that target's last
        // automatic backup time.
        lastServerBackupInfo.setText(SettingsStore.getBackupStatusText("settings_backup_server_last_auto_backup_time"));
        lastSdBackupInfo.setText(SettingsStore.getBackupStatusText("settings_backup_sd_last_auto_backup_time"));

        emailEdit.setText(SettingsStore.getStringSetting("settings_backup_email"));
        serverAutoBackupCheckBox.setChecked(SettingsStore.getBooleanSetting("settings_backup_server_automatic"));
        sdAutoBackupCheckBox.setChecked(SettingsStore.getBooleanSetting("settings_backup_sd_automatic"));
        // The stored flag means "first time only", so "always" is shown checked when the flag is
        // false.
        emailAlwaysRadio.setChecked(!SettingsStore.getBooleanSetting("settings_backup_email_first_time_only"));
        emailFirstTimeRadio.setChecked(SettingsStore.getBooleanSetting("settings_backup_email_first_time_only"));
    }

    /**
     * Unlike SettingsBackupActivity, the parent here is fixed and does not depend on the caller.
     */
    @Override
    public Intent getSupportParentActivityIntent() {
        return new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    //Menu handling
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.menu_action_save, menu);
        // Returning true makes the inflated save action appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than the save action is reported as not handled.
        boolean optionSelected = false;

        int itemId = item.getItemId();
        if (itemId == ViewIdResources.action_save) {
            savePressed();
            optionSelected = true;
        }

        return optionSelected;
    }

    private void savePressed() {
        String email = getTrimmedEmail();

        boolean isValid = true;
        // An invalid email is accepted only when it is empty and server backup is off. For
        // example, "" with server off passes, "" with server on fails, and text rejected by
        // isValidEmail fails either way.
        if (!AppUtils.isValidEmail(email) && (!Strings.isNullOrEmpty(email) || serverAutoBackupCheckBox.isChecked())) {
            isValid = false;
        }

        if (!isValid) {
            Toast.makeText(
                    this,
                    getResources().getString(StringResources.backup_invalid_email_title),
                    Toast.LENGTH_SHORT).show();
        }

        if (isValid) {
            // The field was already trimmed above, so this second call yields the same string.
            SettingsStore.putStringSetting("settings_backup_email", getTrimmedEmail());
            SettingsStore.putBooleanSetting("settings_backup_server_automatic", serverAutoBackupCheckBox.isChecked());
            SettingsStore.putBooleanSetting("settings_backup_sd_automatic", sdAutoBackupCheckBox.isChecked());
            SettingsStore.putBooleanSetting("settings_backup_email_first_time_only", emailFirstTimeRadio.isChecked());
            // The screen closes only after a successful save; on failure it stays open with the
            // toast shown.
            finish();
        }
    }

    /**
     * Writes the trimmed text back so the field shows exactly what will be stored.
     */
    private String getTrimmedEmail() {
        String email = emailEdit.getText().toString().trim();
        emailEdit.setText(email);
        return email;
    }
}
