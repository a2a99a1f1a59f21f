package com.prisalor.womanlogbaby.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;

/**
 * Type code "photo": the path of an image file (photo_image_url) with a title (photo_title),
 * dated when it was taken. One photo per baby is its main photo (photo_is_main_for_baby).
 */
public final class Photo extends Parameter {
	/**
	 * No initializers: readCursor fills these during super(id).
	 */
	private String path;
	private String title;
	private boolean isMain;

	public Photo(long id) {
		super(id);
	}

	/**
	 * A new, unsaved photo of the baby.
	 */
	public Photo(Baby baby, String path) {
		super(baby);

		this.path = path;
	}

	public final String getPath() {
		return path;
	}

	public final void setPath(String path) {
		this.path = path;
	}

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setMain(boolean isMain) {
		this.isMain = isMain;
	}

	@Override
	protected String getDetail() {
		return title != null ? title : "";
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		path = cursor.getString(cursor.getColumnIndexOrThrow("photo_image_url"));
		title = cursor.getString(cursor.getColumnIndexOrThrow("photo_title"));
		isMain = cursor.getInt(cursor.getColumnIndexOrThrow("photo_is_main_for_baby")) > 0;
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("photo_image_url", path);
		contentvalues.put("photo_title", title);
		contentvalues.put("photo_is_main_for_baby", isMain ? 1 : 0);

		return contentvalues;
	}

	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		if (path != null)
			putString(hashmap, "path", path);
		if (title != null)
			putString(hashmap, "title", title);
		putBoolean(hashmap, "isMain", isMain);
		return hashmap;
	}

	@Override
	protected void fromMap(HashMap hashMap) {
		super.fromMap(hashMap);

		if (hashMap.containsKey("path"))
			path = parseString(hashMap, "path");
		if (hashMap.containsKey("title"))
			title = parseString(hashMap, "title");
		isMain = parseBoolean(hashMap, "isMain");
	}
}
