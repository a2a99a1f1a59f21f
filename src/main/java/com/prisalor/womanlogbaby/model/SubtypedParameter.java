package com.prisalor.womanlogbaby.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;

/**
 * An entry of one subtype from a fixed set, such as a mood, stored by its code
 * (parameter_subtype_code).
 */
public abstract class SubtypedParameter extends Parameter {
	/**
	 * Null until a subtype is chosen. No initializer: readCursor fills it during super(id).
	 */
	private FixedParameterValueType subtype;

	public SubtypedParameter(long id) {
		super(id);
	}

	/**
	 * The subtype of the given code, from this type's fixed set.
	 */
	protected abstract FixedParameterValueType createSubtype(String code);

	public final FixedParameterValueType getSubtype() {
		return subtype;
	}

	public final void setSubtype(FixedParameterValueType subtype) {
		this.subtype = subtype;
	}

	@Override
	protected String getDetail() {
		return subtype != null ? subtype.getTitle() : "";
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		String code = cursor.getString(cursor.getColumnIndexOrThrow("parameter_subtype_code"));
		subtype = code != null ? createSubtype(code) : null;
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("parameter_subtype_code", subtype != null ? subtype.getCode() : null);

		return contentvalues;
	}

	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		if (subtype != null)
			putString(hashmap, "subtypeCode", subtype.getCode());
		return hashmap;
	}

	@Override
	protected void fromMap(HashMap hashMap) {
		super.fromMap(hashMap);

		if (hashMap.containsKey("subtypeCode"))
			subtype = createSubtype(parseString(hashMap, "subtypeCode"));
	}
}
