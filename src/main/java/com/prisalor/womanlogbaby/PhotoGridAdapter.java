/*
 * Turns a PhotoGallery's photos and previews lists into thumbnail views for a grid. Both lists are
 * read again on every call and matched by index.
 */
package com.prisalor.womanlogbaby;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.google.common.base.Preconditions;
import com.prisalor.womanlogbaby.views.PhotoThumbnailView;

public final class PhotoGridAdapter extends BaseAdapter {
	final PhotoGallery gallery;
	
	private Context context;

	public PhotoGridAdapter(PhotoGallery photoGallery, Context context) {
		super();
		gallery = photoGallery;
		this.context = Preconditions.checkNotNull(context);
	}
	
	@Override
	public final int getCount() {
		// Taking the smaller size keeps every position valid in both lists: with 5 photos and 3
		// previews, the grid shows 3 items.
		return Math.min(gallery.photos.size(), gallery.previews.size());
	}
	
	@Override
	public final Object getItem(int position) {
		return gallery.photos.get(position);
	}
	
	@Override
	public final long getItemId(int position) {
		// Ids come from the photo at the given position, so they follow the photos list and not
		// the previews.
		return gallery.photos.get(position).getId();
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		PhotoThumbnailView photoThumbnailView;
		// A recycled view is reused as it is and only rebound below. A new view gets the thumbnail
		// width and the grid item height as its layout size.
		if (convertView == null) {
			photoThumbnailView = new PhotoThumbnailView(context, PhotoGallery.getThumbnailWidth(), PhotoGallery.getThumbnailHeight());
			photoThumbnailView.setLayoutParams(new AbsListView.LayoutParams(PhotoGallery.getThumbnailWidth(), PhotoGallery.getGridItemHeight()));
		} else {
			photoThumbnailView = (PhotoThumbnailView) convertView;
		}	
		photoThumbnailView.setPhoto(gallery.photos.get(position), gallery.previews.get(position));
		return photoThumbnailView;
	}
}
