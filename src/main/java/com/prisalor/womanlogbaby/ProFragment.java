/*
 * Shows a portrait-only screen that lists premium features, with a button that opens the premium
 * app's store page. onCreateView inflates the layout, attaches the buy button to onClick and
 * builds the feature text. onClick acts only on the buy button: it tries the market scheme first
 * and falls back to the http store address.
 */
package com.prisalor.womanlogbaby;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.SkinManager;

public final class ProFragment extends Fragment implements View.OnClickListener {
	private TextView proText;
	private Button buyButton;

	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
			ViewGroup container, Bundle savedInstanceState) {
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		View view = layoutInflater.inflate(LayoutResources.pro, container,
				false);
		proText = Preconditions
				.checkNotNull((TextView) view.findViewById(ViewIdResources.pro_text));
		buyButton = Preconditions
				.checkNotNull((Button) view.findViewById(ViewIdResources.buy_pro_button));
		buyButton.setOnClickListener(this);
		String[] proFeatures;
		String proTextString;
		// Keys are looked up in this order. Only help_feature_14 gets the
		// SkinManager.getProSkinCount result appended in parentheses.
		proFeatures = (new String[] { "help_feature_pro_1",
				"help_feature_pro_2", "help_feature_pro_3",
				"help_feature_pro_4", "help_feature_pro_5",
				"help_feature_pro_6", "help_feature_pro_7",
				"help_feature_pro_8", "help_feature_pro_9",
				"help_feature_14", "help_feature_pro_10" });
		proTextString = "";
		for (String feature : proFeatures) {
			if (feature.equals("help_feature_14")) {
				proTextString = (new StringBuilder(String.valueOf(proTextString))).append("+ ").append(AppUtils.getStringResource(feature)).append(" (").append(SkinManager.getProSkinCount()).append(")").toString();

			} else {
				proTextString = (new StringBuilder(String.valueOf(proTextString))).append("+ ").append(AppUtils.getStringResource(feature)).toString();
			}
			// A newline follows every line except the one whose key equals the last key, so texts
			// A and B give "+ A\n+ B" with no trailing newline. If the last key also appeared
			// earlier, that earlier line would lose its newline too.
			if (!feature.equals(proFeatures[proFeatures.length - 1])) {
				proTextString = (new StringBuilder(String.valueOf(proTextString))).append("\n").toString();
			}
		}

		proText.setText(proTextString);
		return view;
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == ViewIdResources.buy_pro_button) {
			Uri uri = Uri.parse((new StringBuilder("market://details?id="))
					.append("com.prisalor.womanlogbaby.pro").toString());
			Intent intent = new Intent("android.intent.action.VIEW", uri);
			try {

				startActivity(intent);
			} catch (ActivityNotFoundException activitynotfoundexception) {
				startActivity(new Intent(
						"android.intent.action.VIEW",
						Uri.parse((new StringBuilder(
								"http://play.google.com/store/apps/details?id="))

						.append("com.prisalor.womanlogbaby.pro")
								.toString())));
			}
		}
	}


}
