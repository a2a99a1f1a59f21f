package com.prisalor.womanlogbaby;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * A titled list of labels: tap picks a row, the context menu edits or deletes it and the action
 * bar adds one. Subclasses supply the labels and the actions by position.
 */
public abstract class SimpleListActivity extends WLBActionBarActivity implements AdapterView.OnItemClickListener {

	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.simple_list);

		// The subclass needs its type before it can give the title or the labels.
		loadParameterType();
		setTitle(getListTitle());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		listView = checkNotNull((ListView) findViewById(ViewIdResources.list_view));
		listView.setOnItemClickListener(this);
		registerForContextMenu(listView);
		reloadItems();
	}

	/**
	 * Query the labels again and show them.
	 */
	protected final void reloadItems() {
		listView.setAdapter(new ArrayAdapter(this, LayoutResources.simple_list_item, getItemLabels()));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuResources.list_menu_new, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIdResources.action_new_item) {
			onAddClicked();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, view, menuInfo);
		getMenuInflater().inflate(MenuResources.list_item_context_menu, menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
		if (item.getItemId() == ViewIdResources.action_edit) {
			showValueDialog(position);
			return true;
		} else if (item.getItemId() == ViewIdResources.action_delete) {
			deleteItem(position);
			return true;
		}
		return super.onContextItemSelected(item);
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		selectItem(position);
	}

	protected abstract void loadParameterType();

	protected abstract String getListTitle();

	/**
	 * Labels in list order; a position here is the position passed to the actions below.
	 */
	protected abstract ArrayList getItemLabels();

	protected abstract void onAddClicked();

	protected abstract void showValueDialog(int position);

	protected abstract void deleteItem(int position);

	protected abstract void selectItem(int position);
}
