/*
 * A diary entry holding one free-text note, kept in the parameter_note column and under the map
 * key "note"; each persistence method lets Parameter handle the shared fields first and then reads
 * or writes this one field.
 */
package com.prisalor.womanlogbaby.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;

/**
 * Type code "diary": a note (parameter_note).
 */
public final class Diary extends Parameter {
	/**
	 * No initializer: readCursor fills it during super(id).
	 */
	private String note;

	public Diary(long id) {
		super(id);
	}

	public final String getNote() {
		return note;
	}

	public final void setNote(String note) {
		this.note = note;
	}

	@Override
	protected String getDetail() {
		// An empty string stands in for a missing note, so the detail line never shows "null".
		return note != null ? note : "";
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		note = cursor.getString(cursor.getColumnIndexOrThrow("parameter_note"));
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("parameter_note", note);

		return contentvalues;
	}

	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		// A null note leaves the key out, and fromMap then keeps note as it was.
		if (note != null)
			putString(hashmap, "note", note);
		return hashmap;
	}

	@Override
	protected void fromMap(HashMap hashMap) {
		super.fromMap(hashMap);

		if (hashMap.containsKey("note"))
			note = parseString(hashMap, "note");
	}
}
