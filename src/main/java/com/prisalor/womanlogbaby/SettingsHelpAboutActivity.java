/*
 * Builds the about text once in onCreate. A header holds the app title, a pro label in pro builds,
 * and the version name. After it come the resource strings named in helpStrings, in array order,
 * each decorated by key-based rules. The result is shown in a scrollable TextView. Up navigation
 * goes to MainActivity.
 */
package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.SkinManager;

public class SettingsHelpAboutActivity extends WLBActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutResources.settings_help_about);
		
		AppUtils.setupActionBar(getSupportActionBar(), AppUtils.getThemeDrawable(this, "settings_about_us"), getResources().getString(StringResources.setting_help_about_us));
		
		// The array order is the display order. Each entry is a string resource name, except the
		// two skin-count keys handled in the loop.
		String[] helpStrings = new String[] {
			"help_app_short_description",
			"help_features",
			"help_feature_1",
			"help_feature_2",
			"help_feature_3",
			"help_feature_4",
			"help_feature_5",
			"help_feature_6",
			"help_feature_7",
			"help_feature_8",
			"help_feature_9",
			"help_feature_10",
			"help_feature_11",
			"help_feature_12",
			"help_feature_13",
			"help_feature_free_14",
			"help_feature_pro_1",
			"help_feature_pro_2",
			"help_feature_pro_3",
			"help_feature_pro_4",
			"help_feature_pro_5",
			"help_feature_pro_6",
			"help_feature_pro_7",
			"help_feature_pro_8",
			"help_feature_pro_9",
			"help_feature_pro_14",
			"help_feature_pro_10",
			"help_help_1",
			"help_help_2",
			"help_disclaimer_1",
			"help_disclaimer_2",
			"help_disclaimer_3",
			"help_contacts",
			"help_copyrights"};
			
		// Either header form ends with a blank line before the first part.
		String helpText = AppUtils.isProVersion() ? 
				getResources().getString(StringResources.help_app_title) + " " + getResources().getString(StringResources.app_pro) + " " + AppUtils.getAppVersionName() + "\n\n" :
				getResources().getString(StringResources.help_app_title) + " " + AppUtils.getAppVersionName() + "\n\n";				
		
		for (String helpString : helpStrings) {
			String helpPart = "";
			// These two keys are not resource names. Both use help_feature_14 followed by the free
			// or pro skin count, for example "text (5)".
			if (helpString.equals("help_feature_free_14")) {
				helpPart = getResources().getString(StringResources.help_feature_14) + " (" + SkinManager.getFreeSkinCount() + ")";
			} else {
				if (helpString.equals("help_feature_pro_14")) {
					helpPart = getResources().getString(StringResources.help_feature_14) + " (" + SkinManager.getProSkinCount() + ")";
				} else {
					helpPart = AppUtils.getStringResource(helpString);
				}
			}
			
			// Every key containing help_feature_ gets a dash bullet, including the free and pro
			// skin keys.
			if (helpString.contains("help_feature_")) {
				helpPart = "- " + helpPart;
			}
			
			// Pro feature lines also get the pro app name in parentheses.
			if (helpString.contains("help_feature_pro_")) {
				helpPart += " (" + getResources().getString(StringResources.help_app_name_pro) + ")";
			}
			
			helpText += helpPart + "\n";
			if ((helpString.contains("feature") || helpString.equals("help_copyrights")) && !helpString.equals("help_feature_pro_10")) {
				//New line
			} else {
				//Paragraph
				helpText += "\n";
			}
		}
		
		TextView helpTextView = checkNotNull((TextView) findViewById(ViewIdResources.help_text));
		helpTextView.setText(helpText);
		// The movement method makes a plain TextView scrollable by touch.
		helpTextView.setMovementMethod(new ScrollingMovementMethod());
		//To scroll to the top
		helpTextView.scrollTo(0, 0);
	}
	
	@Override
	public Intent getSupportParentActivityIntent() {
		return new Intent(this, MainActivity.class)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}
}
