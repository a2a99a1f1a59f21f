package com.prisalor.womanlogbaby;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.common.base.Preconditions;
import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.Parameter;
import com.prisalor.womanlogbaby.model.ParameterType;
import com.prisalor.womanlogbaby.model.Photo;
import com.prisalor.womanlogbaby.parameters.EditParameterActivity;
import com.prisalor.womanlogbaby.utils.AppUtils;
import com.prisalor.womanlogbaby.utils.PhotoUtils;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos tab: the current baby's photos in a grid, each opening its editor, and an add action
 * that is enabled only where the photo type is (pro-only types stay disabled in the free version).
 */
public final class PhotoGallery extends Fragment implements AdapterView.OnItemClickListener {
	/**
	 * Filled together, so preview n belongs to photo n.
	 */
	final List<Photo> photos = new ArrayList<Photo>();
	final List<Drawable> previews = new ArrayList<Drawable>();

	private PhotoGridAdapter adapter;

	/**
	 * A third of the screen short side: the grid has three columns.
	 */
	static int getThumbnailWidth() {
		return (int) Math.floor(AppUtils.getScreenShortSide() / 3);
	}

	/**
	 * Thumbnails are square.
	 */
	static int getThumbnailHeight() {
		return getThumbnailWidth();
	}

	/**
	 * The thumbnail with room for the title and date lines below it.
	 */
	static int getGridItemHeight() {
		return getThumbnailHeight() + Math.round(48 * AppUtils.getScreenDensity());
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
			ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		View view = layoutInflater.inflate(LayoutResources.photos, container,
				false);
		GridView grid = Preconditions
				.checkNotNull((GridView) view.findViewById(ViewIdResources.photo_grid_view));
		adapter = new PhotoGridAdapter(this, getActivity());
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);
		return view;
	}

	/**
	 * Reloads on every return, so a photo added or edited meanwhile shows.
	 */
	@Override
	public final void onStart() {
		super.onStart();
		photos.clear();
		previews.clear();
		Baby baby = Baby.getDefault();
		if (baby != null) {
			for (Parameter parameter : Parameter.findByType(baby.getId(), "photo", false)) {
				Photo photo = (Photo) parameter;
				photos.add(photo);
				previews.add(PhotoUtils.loadPhotoDrawable(photo, getThumbnailWidth(), getThumbnailHeight(), true));
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(MenuResources.list_menu_new, menu);
		// The same rule as the parameter type grid: the pro version enables every type; otherwise
		// pro-only types are shown but disabled.
		menu.findItem(ViewIdResources.action_new_item).setEnabled(
				AppUtils.isProVersion() || !new ParameterType("photo").isProOnly());
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == ViewIdResources.action_new_item) {
			openEditor(-1L, new DateTime().getMillis());
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		openEditor(photos.get(position).getId(), 0L);
	}

	/**
	 * Opens the photo editor with the four extras EditParameterActivity reads.
	 */
	private void openEditor(long parameterId, long dateTime) {
		startActivity(new Intent(getActivity(), EditParameterActivity.class)
			.putExtra("com.prisalor.womanlogbaby.parameters.EditParameterActivity.parameterTypeCode", "photo")
			.putExtra("com.prisalor.womanlogbaby.parameters.EditParameterActivity.babyId", Baby.getDefault().getId())
			.putExtra("com.prisalor.womanlogbaby.parameters.EditParameterActivity.parameterToEditId", parameterId)
			.putExtra("com.prisalor.womanlogbaby.parameters.EditParameterActivity.parameterDateTime", dateTime));
	}
}
