package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.SkinManager;
import com.prisalor.womanlogbaby.views.SkinView;

/**
 * The skin chooser: one SkinView per skin. A tap marks a skin and the select action applies it.
 * Skins above SkinManager.getMaxSkin() are shown dimmed and cannot be marked.
 */
public class SettingsSkinListActivity extends WLBActionBarActivity implements AdapterView.OnItemClickListener {

	private int selectedSkin;
	private BaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.settings_skin_list);
		AppUtils.setupActionBar(getSupportActionBar(), AppUtils.getThemeDrawable(this, "settings_skins"), getResources().getString(StringResources.navtitle_skins));

		selectedSkin = SkinManager.getSkin();
		adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return SkinManager.getProSkinCount();
			}

			@Override
			public Object getItem(int position) {
				return position + 1;
			}

			@Override
			public long getItemId(int position) {
				return position + 1;
			}

			@Override
			public boolean isEnabled(int position) {
				return position + 1 <= SkinManager.getMaxSkin();
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				SkinView skinView = convertView == null ? new SkinView(SettingsSkinListActivity.this) : (SkinView) convertView;
				skinView.setSkin(position + 1);
				return skinView;
			}
		};
		GridView gridView = checkNotNull((GridView) findViewById(ViewIdResources.skin_grid_view));
		gridView.setAdapter(adapter);
		// the grid keeps the marked skin as its checked item, which shows as the cell's activated state
		gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
		gridView.setItemChecked(selectedSkin - 1, true);
		gridView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		selectedSkin = position + 1;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuResources.menu_action_select, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIdResources.action_select_skin) {
			// Restarts this screen and every other open one in the new theme.
			SkinManager.setSkin(selectedSkin);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public Intent getSupportParentActivityIntent() {
		return new Intent(this, MainActivity.class)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}
}
