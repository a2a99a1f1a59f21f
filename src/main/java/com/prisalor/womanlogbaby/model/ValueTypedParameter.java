package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Strings.isNullOrEmpty;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;

/**
 * An entry whose value is picked from the user's list for its type (pvt_id into
 * PARAMETER_VALUE_TYPES), with a free comment (parameter_note).
 */
public abstract class ValueTypedParameter extends Parameter {
	/**
	 * Null until a value is picked. Neither field has an initializer: readCursor fills them during
	 * super(id).
	 */
	private ParameterValueType valueType;
	private String comment;

	public ValueTypedParameter(long id) {
		super(id);
	}

	public final ParameterValueType getValueType() {
		return valueType;
	}

	public final void setValueType(ParameterValueType valueType) {
		this.valueType = valueType;
	}

	public final String getComment() {
		return comment;
	}

	public final void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * The picked value, then the comment, e.g. "Paracetamol, after lunch".
	 */
	@Override
	protected String getDetail() {
		String detail = valueType != null && valueType.value != null ? valueType.value : "";
		if (!isNullOrEmpty(comment))
			detail += (detail.isEmpty() ? "" : ", ") + comment;
		return detail;
	}

	@Override
	protected void readCursor(Cursor cursor) {
		super.readCursor(cursor);

		int pvtColumn = cursor.getColumnIndexOrThrow("pvt_id");
		valueType = cursor.isNull(pvtColumn) ? null
				: new ParameterValueType(cursor.getLong(pvtColumn));
		comment = cursor.getString(cursor.getColumnIndexOrThrow("parameter_note"));
	}

	@Override
	protected ContentValues getContentValues() {
		ContentValues contentvalues = super.getContentValues();

		contentvalues.put("pvt_id", valueType != null ? Long.valueOf(valueType.getId()) : null);
		contentvalues.put("parameter_note", comment);

		return contentvalues;
	}

	/**
	 * Value-type ids are not exported, so the value goes out as its text; with typeCode that finds
	 * it again on import.
	 */
	@Override
	protected HashMap toMap() {
		HashMap hashmap = super.toMap();
		if (valueType != null && valueType.value != null)
			putString(hashmap, "value", valueType.value);
		if (comment != null)
			putString(hashmap, "comment", comment);
		return hashmap;
	}

	/**
	 * The backup's value types are imported before the babies, but only visible ones are exported.
	 * A value with no match (one the user had hidden) is therefore stored again as a hidden one.
	 */
	@Override
	protected void fromMap(HashMap hashMap) {
		super.fromMap(hashMap);

		if (hashMap.containsKey("value")) {
			String value = parseString(hashMap, "value");
			ParameterValueType[] found = ParameterValueType.query(
					"parameter_type_code = ? AND value = ?", new String[] { typeCode, value });
			if (found.length > 0) {
				valueType = found[0];
			} else {
				valueType = new ParameterValueType();
				valueType.setParameterType(getParameterType());
				valueType.value = value;
				valueType.hide();
				valueType.insert();
			}
		}
		if (hashMap.containsKey("comment"))
			comment = parseString(hashMap, "comment");
	}
}
