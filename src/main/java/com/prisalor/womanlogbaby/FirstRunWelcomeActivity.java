/*
 * Runs the first-launch welcome. Next opens EditBabyActivity under request code 1. Only a
 * RESULT_OK return with that code records the first launch date and finishes this screen with
 * RESULT_OK. Any other return keeps the user here, and the hardware Back key is swallowed, so
 * finishing the baby edit is the only way out.
 */
package com.prisalor.womanlogbaby;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.View;

import org.joda.time.DateTime;

import com.prisalor.womanlogbaby.utils.SettingsStore;

import roboguice.util.Ln;

/**
 * Welcome screen shown on the first run.
 */
public class FirstRunWelcomeActivity extends WLBActionBarActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.first_run_welcome);
		
		ActionBar actionBar = getSupportActionBar();
		
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setLogo(getResources().getDrawable(DrawableIds.ic_launcher));
		actionBar.setTitle(getResources().getString(StringResources.app_name));

	}
	
	/**
	 * Called when "Next" button pressed
	 * @param view Button pressed
	 */
	public void nextPressed(View view) {
    	Intent intent = new Intent(this, EditBabyActivity.class);
    	// The babyId and callerActivityClassName extras are keyed by full strings that
    	// EditBabyActivity has to read under the same names; -1L is the id sent for this first
    	// baby.
    	intent.putExtra("com.prisalor.womanlogbaby.parameters.EditBabyActivity.babyId", -1L);
    	intent.putExtra(
    		"com.prisalor.womanlogbaby.parameters.EditBabyActivity.callerActivityClassName",
    		this.getClass().getName()
		);
    	
		startActivityForResult(
			intent, 1
		);
	
	}	
    
	/**
	 * Called when EditBabyActivity returns
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {	    
        
	    if (
	    	 (requestCode == 1)
	    	&& (resultCode == RESULT_OK)
	    ) {
	    	// Now we can set application's first launch date finally
    	    SettingsStore.putDateSetting(
    	    	"settings_first_launch_datetime", new DateTime()
    	    );
	    	
	    	setResult(RESULT_OK);
	    	finish();
	    } else {
	    	Ln.d("Just back or cancelled in EditBaby");
    	}
	} // onActivityResult
	
	/**
	 * Blocks the hardware "Back" button
	 */
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
	    // Returning true marks Back as handled, so the default key-up handling never runs for it;
	    // every other key goes to the superclass.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	return true;
	    }
	    return super.onKeyUp(keyCode, event);
	 } // onKeyUp
} // FirstRunWelcomeActivity
