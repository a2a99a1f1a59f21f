/*
 * Models one baby as a DbRecord row of table BABIES, mapping its four fields to the columns name,
 * sex, blood_type_code and birthdate in readCursor and getContentValues. Related data lives in
 * Parameter rows keyed by baby_id. The birth weight and height getters, the main photo, the
 * latest-values summary and both XML exports query those rows by this record's rowId, so they only
 * make sense once the baby has an id. Static helpers list babies by birth date and keep the
 * default baby's id in shared preferences under "setting_default_baby". toMap and fromMap carry
 * the same fields under camel-case keys for export and import.
 */
package com.prisalor.womanlogbaby.model;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Strings.isNullOrEmpty;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.prisalor.womanlogbaby.AppWomanLogBaby;
import com.prisalor.womanlogbaby.StringResources;
import com.prisalor.womanlogbaby.utils.AppUtils;

import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Baby (a person), stored in table BABIES
 */
public final class Baby extends DbRecord {
    /**
     * Required: isValid rejects null and the empty string.
     */
    public String   babyName;
    /**
     * Expected to be "M" or "F", the only values isValid accepts; toXml treats anything other than
     * "M" as female and throws NullPointerException if it is null.
     */
    public String   sex;
    /**
     * Optional and stored unchanged in the database, but passed through BloodType.convertCode in
     * opposite directions when exported to or imported from a map.
     */
    public String   bloodTypeCode;
    /**
     * Persisted as epoch milliseconds; getContentValues calls getMillis on it, so it must be
     * non-null before values are built.
     */
    public DateTime birthDate;

//*---Inner Logic-------------------------------------------------------------*//    
    public Baby() {
        super();
    }

    public Baby(long id) {
        super(id);
    }

    // ----------------
    public final String getAgeText() {
        // Age from birthDate up to the current moment; the true flag differs from the false that
        // Birthday.getInfo passes to the same formatter.
        return AppUtils.formatPeriod(birthDate, new DateTime(), true);
    }

    /**
     * Builds a one-line summary from the most recent weight and height: "<weight detail> | <height
     * detail>" when both exist, either detail alone when only one exists, and "" when neither
     * does.
     */
    public final String getInfo() {
        // Check if we have parameters
        Weight lastWeight = (Weight) Parameter.findLatest(this.rowId,
                                                          "weight");
        Height lastHeight = (Height) Parameter.findLatest(this.rowId,
                                                          "height");
        
        // An id of -1 on the returned record is taken to mean that no such value has been stored
        // yet.
        boolean hasWeight = (lastWeight.getId() != -1);
        boolean hasHeight = (lastHeight.getId() != -1);
        
        if (hasWeight == true  &&  hasHeight == true) {
            // Full listing
            return lastWeight.getDetail() + " | " + lastHeight.getDetail();
        } else if (hasWeight == false && hasHeight == false) {
            // No listing
            return "";
        } else if (hasWeight == true  && hasHeight == false) {
            // Weight listing
            return lastWeight.getDetail();
        } else if (hasWeight == false  && hasHeight == true) {
            // Height listing
            return lastHeight.getDetail();
        }
        return "";
    }

    public final Height getBirthHeight() {
        // Looks for a height row flagged as the birth value; if several match, the first one
        // returned wins. When none exists, the caller gets an unsaved Height tied to this baby
        // rather than null.
        Parameter[] birthParameters = Parameter.query
        ( 
            "baby_id = ? AND parameter_type_code = ? " +
            "AND parameter_is_birth_value = 1", 
            new String[] { Long.toString(rowId), "height" }, true
        );
        if (birthParameters.length > 0) {
            return (Height) birthParameters[0];
        }

        // No stored birth height: a new one bound to this baby
        return new Height(this);
    }

    /**
     * Same lookup as getBirthHeight but for the "weight" type, falling back to a new unsaved
     * Weight bound to this baby.
     */
    public final Weight getBirthWeight() {
        Parameter[] birthParameters = Parameter
                .query("baby_id = ? AND parameter_type_code = ? "
                        + "AND parameter_is_birth_value = 1",
                        new String[] { Long.toString(rowId),
                                "weight" }, true);
        if (birthParameters.length > 0) {
            return (Weight) birthParameters[0];
        }

        // No stored birth weight: a new one bound to this baby
        return new Weight(this);
    }

    /**
     * Returns the photo flagged as main for this baby, or null when there is none, so callers must
     * check the result.
     */
    public final Photo getMainPhoto() {
        Parameter[] photos = Parameter.query(
                "baby_id = ? AND parameter_type_code = ? "
                   + "AND photo_is_main_for_baby = 1",
                new String[] { Long.toString(rowId), "photo" },
                true);
        if (photos.length > 0) {
            return (Photo) photos[0];
        }
        return null;
    }

    /**
     * Reads only the _id column and builds each Baby from its id, ordered by birthdate so the
     * earliest-born comes first; with includeHidden false, rows without is_visible = 1 are
     * skipped.
     */
    public static Baby[] listAll(boolean includeHidden) {
        SQLiteDatabase db = AppWomanLogBaby.getDatabase();
        Cursor cursor = db.query(
            "BABIES", new String[] { "_id" }, 
            (includeHidden == true) ? null : "is_visible = 1", 
            null, 
            null, null, "birthdate ASC", null
        );
        // A null cursor fails here with NullPointerException instead of later inside the loop.
        cursor = checkNotNull(cursor);

        Baby[] result = new Baby[cursor.getCount()];
        // For an empty result the count is 0, so the loop body never runs and an empty array is
        // returned.
        cursor.moveToFirst();

        // Each pass reads the current row and then advances; the count bounds the loop, so the
        // return value of moveToNext is not needed.
        for (int i = 0; i < cursor.getCount(); i++) {
            result[i] = new Baby(cursor.getLong(0));
            cursor.moveToNext();
        }

        // Closed only after all ids are copied out; the Baby objects receive just a long and keep
        // no reference to the cursor.
        cursor.close();
        return result;
    }

    /**
     * Joins the names of visible babies in birth order, so babies named X and Y give "X | Y"; with
     * no babies the result is "".
     */
    public static String getAllNames() {
        String result = "";
        for (Baby baby : listAll(false)) {
            if (!result.isEmpty()) {
                result += " | ";
            }
            result += baby.babyName;
        }
        return result;
    }

    public static Baby getDefault() {
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(AppWomanLogBaby.getAppContext());
        int defaultId = sp.getInt("setting_default_baby", -1);
        // Returns null when no default is stored; otherwise a Baby built from the saved id.
        return defaultId == -1 ? null : checkNotNull(new Baby(defaultId),
                "Empty baby constructed");
    }

    public static void setDefault(Baby baby) {
        checkNotNull(baby);
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(AppWomanLogBaby.getAppContext())
                .edit();
        // Narrowed to int because getDefault reads the value back with getInt; both must keep the
        // same key and the int type.
        editor.putInt("setting_default_baby", (int) baby.getId());
        // commit writes the change to storage before returning, so getDefault sees the new value
        // right away.
        editor.commit();
    }

//*---Database----------------------------------------------------------------*//  
    @Override
    protected final void readCursor(final Cursor cursor) {
        // The base class reads its own columns first; each lookup below throws
        // IllegalArgumentException if its column is absent from the cursor.
        super.readCursor(cursor);
        babyName      = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        sex             = cursor.getString(cursor.getColumnIndexOrThrow("sex"));
        bloodTypeCode = cursor.getString(cursor.getColumnIndexOrThrow("blood_type_code"));
        // The birthdate column holds epoch milliseconds, which Joda turns into a DateTime in the
        // default time zone.
        birthDate       = new DateTime(cursor.getLong(cursor.getColumnIndexOrThrow("birthdate")));
    }

    @Override
    protected final ContentValues getContentValues() {
        // Extends the base class values, so the common columns are saved together with these four.
        ContentValues result = super.getContentValues();
        result.put( "name",  babyName);
        result.put( "sex",       sex);
        result.put( "blood_type_code", bloodTypeCode);
        result.put( "birthdate",       birthDate.getMillis());
        return result;
    }

    @Override
    protected final String getTableName() {
        return "BABIES";
    }

    @Override
    protected final boolean isValid() {
        // Valid only when the base record is valid, the name is non-empty, birthDate is set and
        // sex is exactly "M" or "F"; for example, "m" or a null sex fails.
        return super.isValid() && (babyName != null) && !babyName.equals("")
                && (birthDate != null) && (sex != null) && (sex.equals("M") || sex.equals("F"));
    }
 
//*---Export/Import-----------------------------------------------------------*//      
    @Override
    protected final HashMap toMap() {
        // The keys used here (name, birthDate, sex, bloodTypeCode) differ from the column names
        // and must match the ones fromMap reads back.
        HashMap result = super.toMap();
        putString(result, "name", babyName);
        putDate(result, "birthDate", birthDate);
        putString(result, "sex", sex);
        // An empty or missing blood type is left out of the map, and on import fromMap then leaves
        // bloodTypeCode untouched.
        if (bloodTypeCode != null && !bloodTypeCode.isEmpty()) {
            putString(result, "bloodTypeCode",
                      BloodType.convertCode(bloodTypeCode, true));
        }
        return result;
    }

    @Override
    protected final String getInnerText() {
        StringBuilder textBuilder = new StringBuilder();
        // Serialises every parameter of this baby through toXmlString, in the order the query
        // returns them; buildTag then wraps the result in a Baby element.
        Parameter[] parameters = Parameter.query("baby_id=?", 
                new String[] { Long.toString(this.rowId) }, true);

        for (Parameter parameter : parameters) {
            textBuilder.append(parameter.toXmlString());
        }
        return textBuilder.toString();
    }

    @Override
    protected final String buildTag(String tagContent, String tagInnerText) {
        return "<Baby " + tagContent + ">" + tagInnerText + " </Baby>";
    }
    
    /**
     * Produces display-oriented XML with localized labels and formatted dates. The argument is
     * appended verbatim after IN, so it must already be a parenthesised SQL list such as
     * ('weight','height'); null or empty leaves out all Parameter children.
     */
    public final String toXml(String parameterTypesCommaSeparated) {
        // Short date plus short time style, used for the birthDate attribute.
        DateTimeFormatter format = DateTimeFormat.forStyle("SS");

        Resources r = AppWomanLogBaby.getAppContext().getResources();
        // The name is user text, so it is HTML-encoded to keep quotes and angle brackets from
        // breaking the attribute.
        String name =  "name=\"" + TextUtils.htmlEncode(babyName) + "\"";
        String info =  "info=\"" + getAgeText() + "\"";
        
        // "M" selects the male label and any other value selects the female one.
        String sex =  "sex=\"" + 
            r.getString(this.sex.equals("M") ? 
            		StringResources.sex_male : 
            		StringResources.sex_female)
            	    
            + "\"";
        
        // The attribute value is the localized birth-date label followed by the formatted date,
        // separated by a space.
        String birthDate = "birthDate=\"" + 
        		r.getString(StringResources.editbaby_birthdate_label) 
        		+ " " + 
        		format.print(this.birthDate) 
        		+ "\"";

        StringBuilder result = new StringBuilder("<Baby ")
            .append(name)
            .append(" ")
            .append(info)
            .append(" ")
            .append(sex)
            .append(" ")
            .append(birthDate)
            .append(">");
        
        if (!(isNullOrEmpty(parameterTypesCommaSeparated))) {
            Parameter[] params = Parameter.query(
                "baby_id = ? AND parameter_type_code IN " + parameterTypesCommaSeparated, 
                new String[] { Long.toString(getId()) },
                true
            );
            
            for (Parameter param : params) {
                // "S-" prints only the short date; the time goes into a separate attribute below.
                StringBuilder start = 
                		new StringBuilder("date=")
                		.append(
                				"\"" + 
                				  DateTimeFormat.forStyle("S-").print(param.dateTime) +
                				"\"");
                
                // Only types that set their own time get a time attribute, where "-S" prints just
                // the short time; otherwise an empty builder leaves two spaces in the tag.
                StringBuilder finish = param.getParameterType().isSetsOwnTime() ?
                        
                    // the parameter can set its own time, we will show it
                    new StringBuilder("time=")
                    	.append(
                            "\"" + 
                            DateTimeFormat.forStyle("-S").print(param.dateTime) +
                            "\"") :

                    // if no, then let's show nothing
                    new StringBuilder("");
                
                StringBuilder paramInfo =  new StringBuilder("info=")
                	.append(
                            "\"" + 
                        param.getDisplayName() +
                        "\"");

                // Yields an element such as <Parameter date="..." time="..." info="..."/>,
                // appended inside the open Baby element.
                result.append("<Parameter " + start + " " + finish + " " + paramInfo + "/>");
            }
        }

        return result.append("</Baby>").toString();
    }

    /**
     * Builds a Baby from an exported map and inserts it at once; the returned object is the
     * inserted record.
     */
    public static Baby createFromMap(HashMap item) {
        Baby result = new Baby();
        result.fromMap(item);
        result.insert();
        return result;
    }

    @Override
    protected final void fromMap(HashMap input) {
        super.fromMap(input);
        // Reads back the keys written by toMap; parseDate and parseString come from the base
        // class.
        this.birthDate = parseDate(input, "birthDate");
        this.babyName = parseString(input, "name");
        this.sex = parseString(input, "sex");
        if (input.containsKey("bloodTypeCode")) {
            // The false flag runs convertCode the opposite way from toMap's true, turning the
            // exported form back into the stored code.
            this.bloodTypeCode = BloodType.convertCode(parseString(input, "bloodTypeCode"), false);
        }
    }

//*---Standards---------------------------------------------------------------*//    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Baby [name_=").append(babyName)
                .append(", sex_=").append(sex)
                .append(", bloodTypeCode_=").append(bloodTypeCode)
                .append(", birthDate_=").append(birthDate)
                .append(", id_=")  .append(rowId)
                .append(", isVisible_=").append(isVisible)
                .append(", dateCreated_=").append(dateCreated)
                .append(", dateUpdated_=")  .append(dateUpdated)
                .append("]");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        // Starts from the base hash and mixes in the same four fields that equals compares,
        // keeping the two consistent.
        int result = super.hashCode();
        result = prime * result   + ((birthDate == null)     ? 0 : birthDate.hashCode());
        result = prime * result   + ((bloodTypeCode == null) ? 0 : bloodTypeCode.hashCode());
        result = prime * result   + ((babyName == null)        ? 0 : babyName.hashCode());
        result = prime * result   + ((sex == null)             ? 0 : sex.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The base comparison runs first and must pass before the fields are compared.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        Baby other = (Baby) obj;
        if (birthDate == null) {
            if (other.birthDate != null)
                return false;
        }
        else if (!birthDate.equals(other.birthDate))
            return false;
        if (bloodTypeCode == null) {
            if (other.bloodTypeCode != null)
                return false;
        }
        else if (!bloodTypeCode.equals(other.bloodTypeCode))
            return false;
        if (babyName == null) {
            if (other.babyName != null)
                return false;
        }
        else if (!babyName.equals(other.babyName))
            return false;
        if (sex == null) {
            if (other.sex != null)
                return false;
        }
        else if (!sex.equals(other.sex))
            return false;
        return true;
    }
}
