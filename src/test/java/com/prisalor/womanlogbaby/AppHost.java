package com.prisalor.womanlogbaby;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.prisalor.womanlogbaby.model.Baby;
import com.prisalor.womanlogbaby.model.ParameterType;
import com.prisalor.womanlogbaby.model.ParameterValueType;
import com.prisalor.womanlogbaby.utils.WLBNotifyScheduleService;

import org.joda.time.DateTime;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the device does for the app and Robolectric does not: bindService reaches the real
 * WLBNotifyScheduleService, and a media store answers for pictures.
 */
public final class AppHost
{
	public static void bindServices()
	{
		Application app = RuntimeEnvironment.getApplication();
		WLBNotifyScheduleService service = Robolectric.setupService(WLBNotifyScheduleService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, WLBNotifyScheduleService.class), service.onBind(null));
	}

	/**
	 * A baby born three days ago, as the profile screen stores one.
	 */
	public static Baby storeBaby(String name)
	{
		Baby baby = new Baby();
		baby.babyName = name;
		baby.sex = "F";
		baby.birthDate = new DateTime().minusDays(3);
		baby.insert();
		return baby;
	}

	/**
	 * A value in the user's list for a type, as the value list stores one.
	 */
	public static ParameterValueType valueType(String code, String value)
	{
		ParameterValueType valueType = new ParameterValueType();
		valueType.setParameterType(new ParameterType(code));
		valueType.value = value;
		valueType.insert();
		return valueType;
	}

	/**
	 * The device's media store: a scanned file gets an id, and every picture read back is new.jpg,
	 * taken at TAKEN.
	 */
	public static final class DeviceMediaStore extends ContentProvider
	{
		static final long TAKEN = new DateTime(2024, 2, 3, 4, 5).getMillis();

		@Override
		public Bundle call(String method, String arg, Bundle extras)
		{
			Bundle out = new Bundle();
			out.putParcelable("out", Uri.parse("content://media/external/images/media/8"));
			return out;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
		{
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { projection[0].equals(MediaStore.Images.Media.DATA) ? "/sdcard/DCIM/new.jpg" : TAKEN });
			return cursor;
		}

		@Override
		public boolean onCreate()
		{
			return true;
		}

		@Override
		public String getType(Uri uri)
		{
			return "image/jpeg";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values)
		{
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs)
		{
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
		{
			return 0;
		}
	}
}
