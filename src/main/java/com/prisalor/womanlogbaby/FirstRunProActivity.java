/*
 * Shows a first-run screen for the pro app, with the launcher icon and pro app name in the action
 * bar, and reports to its caller whether the user accepted.
 */
package com.prisalor.womanlogbaby;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

public class FirstRunProActivity extends WLBActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_run_pro);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setLogo(getResources().getDrawable(R.drawable.ic_launcher));
        actionBar.setTitle(getResources().getString(R.string.help_app_name_pro));
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        // Up goes back to SettingsBackupActivity, reusing an existing instance instead of stacking
        // a new one.
        return new Intent(this, SettingsBackupActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public void backPressed(View view) {
        finish();
    }

    public void savePressed(View view) {
        // RESULT_OK signals acceptance to the caller's onActivityResult; backPressed finishes
        // without setting a result, which Android reports as RESULT_CANCELED.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
