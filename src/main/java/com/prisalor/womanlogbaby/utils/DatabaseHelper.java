/*
 * Creates and versions the app's SQLite file through SQLiteOpenHelper, at schema version 4 with
 * three tables. Any version change drops all three tables and creates them again empty, so stored
 * rows do not survive an upgrade. recreate() forces the same reset on demand.
 */
package com.prisalor.womanlogbaby.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import roboguice.util.Ln;

public final class DatabaseHelper extends SQLiteOpenHelper 
{	
  public static String getDatabaseFileName()
  {
	  return "WLBaby.sqlite";
  }
  
  public DatabaseHelper(Context context) {
    // Raising the version 4 here makes onUpgrade run the next time the database is opened.
    // recreate() passes the same number.
    super(context, getDatabaseFileName(), null, 4);
  }
  
  @Override
  public final void onCreate(SQLiteDatabase db)
  {	  
    db.execSQL(
    		"CREATE TABLE BABIES (_id             INTEGER PRIMARY KEY, date_created    INTEGER, date_updated    INTEGER, is_visible      INTEGER, name            VARCHAR, birthdate       INTEGER, sex             VARCHAR, blood_type_code VARCHAR);"
    );
    
    db.execSQL("CREATE TABLE PARAMETER_VALUE_TYPES (_id                 INTEGER PRIMARY KEY, date_created        INTEGER, date_updated        INTEGER, is_visible          INTEGER, parameter_type_code VARCHAR, value               VARCHAR);"
    );
    
    // One wide table holds columns for every parameter kind. baby_id and pvt_id are plain INTEGER
    // columns with no declared foreign keys.
    db.execSQL(
    	"CREATE TABLE PARAMETERS (_id                      INTEGER PRIMARY KEY, date_created             INTEGER, date_updated             INTEGER, is_visible               INTEGER, baby_id                  INTEGER, parameter_type_code      VARCHAR, parameter_datetime       INTEGER, parameter_dateonly       INTEGER, parameter_time_to        INTEGER, parameter_note           VARCHAR, pvt_id                   INTEGER, parameter_subtype_code   VARCHAR, parameter_is_birth_value INTEGER, weight_grams             INTEGER, height_centimeters       FLOAT, temperature_celsius      FLOAT, symptom_severity         INTEGER, bottle_ml                FLOAT, doctor_notification_time INTEGER, photo_image_url VARCHAR, photo_title VARCHAR, photo_is_main_for_baby INTEGER);"
    );	    
  }
  
  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
	Ln.e("onUpgrade!!!");
	db.execSQL("DROP TABLE IF EXISTS BABIES");
	db.execSQL("DROP TABLE IF EXISTS PARAMETER_VALUE_TYPES");
	db.execSQL("DROP TABLE IF EXISTS PARAMETERS");
	// onCreate must run after the drops, because its plain CREATE TABLE statements would fail on
	// tables that still exist.
	onCreate(db);
  }
  
  public final void recreate()
  {
		// getWritableDatabase may itself run onCreate or onUpgrade while opening; the explicit
		// call then drops and creates the tables once more. onUpgrade ignores the 0 and 4
		// arguments.
		onUpgrade(com.google.common.base.Preconditions.checkNotNull(getWritableDatabase(), "Could not open database"), 0, 4);
  }	  
}
