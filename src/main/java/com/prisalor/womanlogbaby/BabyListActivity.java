package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.views.ItemSelectedListener;

/**
 * Lists the visible babies. A tap makes a baby the current one and closes the list, a long press
 * offers edit and delete, and the menu adds a baby. Each change goes to changeListener.
 */
public class BabyListActivity extends WLBActionBarActivity implements ItemSelectedListener, BabyListChangeListener
{
	private Baby[] babies;
	private ListView listView;
	BabyListChangeListener changeListener;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.simple_list);
		AppUtils.setupActionBar(getSupportActionBar(), AppUtils.getThemeDrawable(this, "settings_babies"), getResources().getString(StringResources.navtitle_babylist));
		listView = checkNotNull((ListView) findViewById(ViewIdResources.list_view));
		// A long press on a row opens the list's context menu.
		registerForContextMenu(listView);
		changeListener = this;
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// Runs on every start, so a baby added or edited in EditBabyActivity shows on return.
		reloadList();
	}

	void reloadList()
	{
		babies = Baby.listAll(false);
		listView.setAdapter(new BabyListAdapter(this, babies));
	}

	@Override
	public Intent getSupportParentActivityIntent()
	{
		return new Intent(this, MainActivity.class)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}

	@Override
	public void onItemSelected(Baby baby)
	{
		Baby.setDefault(baby);
		changeListener.onListChanged(false);
		finish();
	}

	/**
	 * The caller shows the current baby; RESULT_OK tells it to show it again.
	 */
	@Override
	public void onListChanged(boolean babyDeleted)
	{
		setResult(Activity.RESULT_OK);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(MenuResources.list_menu_new, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == ViewIdResources.action_new_item)
		{
			editBaby(-1L);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		getMenuInflater().inflate(MenuResources.list_item_context_menu, menu);
		// The last baby cannot be deleted, as in EditBabyActivity.
		menu.findItem(ViewIdResources.action_delete).setVisible(babies.length > 1);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		final Baby baby = babies[((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position];
		if (item.getItemId() == ViewIdResources.action_edit)
		{
			editBaby(baby.getId());
		}
		else if (item.getItemId() == ViewIdResources.action_delete)
		{
			new AlertDialog.Builder(this)
					.setMessage(StringResources.edit_baby_delete_warning)
					.setTitle(baby.babyName)
					.setPositiveButton(StringResources.action_ok, new BabyDeleteClickListener(this, baby))
					.setNegativeButton(StringResources.action_cancel, null)
					.show();
		}
		return true;
	}

	/**
	 * -1 adds a baby.
	 */
	private void editBaby(long babyId)
	{
		final Intent intent = new Intent(this, EditBabyActivity.class);
		intent.putExtra("com.prisalor.womanlogbaby.parameters.EditBabyActivity.babyId", babyId);
		intent.putExtra("com.prisalor.womanlogbaby.parameters.EditBabyActivity.callerActivityClassName", getClass().getName());
		startActivityForResult(intent, 1);
	}

	/**
	 * EditBabyActivity sets no result, and saving makes the baby the current one, so any return
	 * counts as a change.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		changeListener.onListChanged(false);
	}
}
