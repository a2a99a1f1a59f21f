/*
 * Database record for a named value that belongs to one parameter type; the rows live in the
 * PARAMETER_VALUE_TYPES table. The class fills in the DbRecord hooks. It reads and writes the
 * parameter type code and the value as columns, and also as map entries and tag text for import
 * and export. Static queries first collect matching row ids, then build each record from its id.
 */
package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Strings.isNullOrEmpty;

import android.content.ContentValues;
import android.database.Cursor;

import com.prisalor.womanlogbaby.AppWomanLogBaby;

import java.util.HashMap;

public final class ParameterValueType extends DbRecord {

  private String parameterTypeCode;
  /**
   * Public, so callers can set it directly. isValid still requires it to be non-empty before the
   * record counts as valid.
   */
  public String value;

  public ParameterValueType() {
    super();
  }

  public ParameterValueType(final long pvtId) {
    super(pvtId);
  }

  public static final ParameterValueType[] findVisible() {
    // Returns only rows whose is_visible column is 1, sorted by value.
    return query("is_visible = 1", new String[] {});
  }

  /**
   * Only the _id column is read. Each record is then built from its id through the id constructor,
   * so the result keeps the "value ASC" order. An empty result gives a zero-length array, because
   * the loop never runs.
   */
  public static final ParameterValueType[] query(final String selection, final String[] selectionArgs) {
    final String[] columns = new String[] { "_id" };
    final String OrderBy = "value ASC";
    final Cursor cursor = checkNotNull(
        AppWomanLogBaby.getDatabase().query("PARAMETER_VALUE_TYPES", columns, selection, selectionArgs, null, null, OrderBy), "Error executing query");

    ParameterValueType instances[] = new ParameterValueType[cursor.getCount()];
    cursor.moveToFirst();
    for (int i = 0; i < cursor.getCount(); ++i) {
      instances[i] = new ParameterValueType(cursor.getLong(0));
      cursor.moveToNext();
    }
    cursor.close();

    return instances;
  }

  @Override
  protected final String getTableName() {
    return "PARAMETER_VALUE_TYPES";
  }

  @Override
  protected final void readCursor(Cursor cursor) {
    super.readCursor(cursor);
    this.parameterTypeCode = cursor.getString(cursor.getColumnIndexOrThrow("parameter_type_code"));
    this.value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
  }

  @Override
  protected final ContentValues getContentValues() {
    final ContentValues values = super.getContentValues();
    values.put("parameter_type_code", this.parameterTypeCode);
    values.put("value", this.value);
    return values;
  }

  @Override
  protected final boolean isValid() {
    // Building a ParameterType throws for an unknown code. So a record with a code that is neither
    // in the resource list nor "birthday" or "photo" raises an exception here instead of returning
    // false.
    return super.isValid() && !isNullOrEmpty(this.parameterTypeCode)
        && new ParameterType(this.parameterTypeCode).getCode().equals(this.parameterTypeCode) && !isNullOrEmpty(this.value);
  }

  @Override
  protected final HashMap toMap() {
    HashMap map = super.toMap();

    // These map keys must match the ones parseString reads in fromMap, or exported records will
    // not read back in.
    putString(map, "parameterTypeCode", this.parameterTypeCode);
    putString(map, "value", this.value);

    return map;
  }

  @Override
  protected final String getInnerText() {
    // Has no inner text, so buildTag produces a self-closing element.
    return "";
  }

  @Override
  protected final String buildTag(final String header, final String content) {
    return "<ParameterValueType " + header + content + " />";
  }

  /**
   * Inserts the record at once and returns it whether or not insert worked. A caller that needs to
   * know must check the id.
   */
  public static final ParameterValueType createFromMap(final HashMap map) {
    final ParameterValueType instance = new ParameterValueType();
    instance.fromMap(map);
    instance.insert();
    return instance;
  }

  @Override
  protected final void fromMap(final HashMap map) {
    super.fromMap(map);

    // From map
    this.parameterTypeCode = parseString(map, "parameterTypeCode");
    this.value = parseString(map, "value");
  }

  public final ParameterType getParameterType() {
    // Makes a new ParameterType from the stored code on every call. A null code fails at the inner
    // check with NullPointerException.
    return checkNotNull(new ParameterType(checkNotNull(this.parameterTypeCode)));
  }

  public final void setParameterType(final ParameterType parameterType) {
    checkNotNull(parameterType, "Should not set null ParameterType");
    this.parameterTypeCode = checkNotNull(parameterType.getCode());
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ParameterValueType [parameterTypeCode_=").append(parameterTypeCode).append(", value_=").append(value)
        .append(", toString()=").append(super.toString()).append("]");
    return builder.toString();
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + (parameterTypeCode == null ? 0 : parameterTypeCode.hashCode());
    result = prime * result + (value == null ? 0 : value.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    // The DbRecord fields are compared first, so two records with the same code and value but
    // different base fields are not equal.
    if (!super.equals(obj))
      return false;
    if (getClass() != obj.getClass())
      return false;
    ParameterValueType other = (ParameterValueType) obj;
    if (parameterTypeCode == null) {
      if (other.parameterTypeCode != null)
        return false;
    }
    else if (!parameterTypeCode.equals(other.parameterTypeCode))
      return false;
    if (value == null) {
      if (other.value != null)
        return false;
    }
    else if (!value.equals(other.value))
      return false;
    return true;
  }

}
