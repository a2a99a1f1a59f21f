/*
 * Shows the settings tab as a list of eight rows built from the parallel TITLES and ICONS arrays.
 * onCreateView turns the title ids into strings and gives each row its icon by position.
 * onItemClick then maps the same position to a settings screen. Row 5 is the exception: it writes
 * the SD-card backup inside the click handler and reports the result in a dialog.
 */
package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.BackupUtils;
import com.prisalor.womanlogbaby.utils.SettingsStore;
import com.prisalor.womanlogbaby.views.MessageDialogBuilder;

import java.io.IOException;

/**
 * The settings tab: one row per settings screen, titled as that screen and with its theme icon.
 * The SD-card row backs up at once and shows the result in a dialog.
 */
public final class SettingsFragment extends Fragment implements AdapterView.OnItemClickListener {

	// Row order: a position in one array is the same row in the other and in onItemClick.
	private static final int[] TITLES = { StringResources.navtitle_babylist, StringResources.navtitle_notifications,
			StringResources.settings_skins, StringResources.backup_back_up_server, StringResources.backup_automatic_backup,
			StringResources.backup_data_to_sdcard, StringResources.restore_data_from_server, StringResources.setting_help_about_us };
	/**
	 * Theme drawable names, looked up by name in getView. The array must be at least as long as
	 * TITLES, because it is indexed by the same row position.
	 */
	private static final String[] ICONS = { "settings_babies", "settings_notifications", "settings_skins", "settings_backup",
			"settings_backup", "settings_backup", "settings_restore", "settings_about_us" };

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
		View view = layoutInflater.inflate(LayoutResources.simple_list, container, false);
		// Titles are resolved to strings once per view creation, so the adapter holds plain
		// strings in TITLES order.
		String[] titles = new String[TITLES.length];
		for (int i = 0; i < TITLES.length; i++) {
			titles[i] = getString(TITLES[i]);
		}
		ListView listView = checkNotNull((ListView) view.findViewById(ViewIdResources.list_view));
		listView.setAdapter(new ArrayAdapter<String>(getActivity(), LayoutResources.simple_list_item, titles) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// super.getView inflates or reuses simple_list_item and sets the title, so that
				// layout's root must be a TextView for this cast to hold.
				TextView row = (TextView) super.getView(position, convertView, parent);
				// The icon is set on every call, so a recycled row never keeps the icon of the row
				// it last showed.
				row.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getThemeDrawable(getContext(), ICONS[position]), null, null, null);
				return row;
			}
		});
		listView.setOnItemClickListener(this);
		return view;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is the index into TITLES. For example, tapping position 5
		// (backup_data_to_sdcard) opens no screen and runs backupToSdCard instead.
		switch (position) {
			case 0:
				startActivity(new Intent(getActivity(), BabyListActivity.class));
				break;
			case 1:
				startActivity(new Intent(getActivity(), SettingsEditNotificationsActivity.class));
				break;
			case 2:
				startActivity(new Intent(getActivity(), SettingsSkinListActivity.class));
				break;
			case 3:
				// Up from the backup screen comes back here.
				startActivity(new Intent(getActivity(), SettingsBackupActivity.class)
						.putExtra("com.prisalor.womanlogbaby.parameters.SettingsBackupActivity.callerActivityClassName", MainActivity.class.getName()));
				break;
			case 4:
				startActivity(new Intent(getActivity(), SettingsBackupAutoActivity.class));
				break;
			case 5:
				backupToSdCard();
				break;
			case 6:
				startActivity(new Intent(getActivity(), SettingsRestoreActivity.class));
				break;
			// Position 7, the help and about row, is the only position left, so it falls to
			// default rather than having a case of its own.
			default:
				startActivity(new Intent(getActivity(), SettingsHelpAboutActivity.class));
		}
	}

	/**
	 * Success shows the time just recorded for the manual SD-card backup; failure shows the error.
	 */
	private void backupToSdCard() {
		String title;
		String message;
		try {
			BackupUtils.writeBackupToSdCard(false);
			title = getString(StringResources.backup_successful_title);
			message = SettingsStore.getBackupStatusText("settings_backup_sd_last_manual_backup_time");
		} catch (IOException e) {
			e.printStackTrace();
			// On failure the dialog shows the exception's own localized text as its message.
			title = getString(StringResources.backup_failed_title);
			message = e.getLocalizedMessage();
		}
		new MessageDialogBuilder(getActivity(), title, message, StringResources.action_close, 0, null).create().show();
	}
}
