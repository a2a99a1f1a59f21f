/*
 * Shared fixtures and tests for stored entries. storeBaby saves one baby with a fixed birth.
 * storeOneOfEach saves one entry per ParameterType plus a photo, each given values that fit its
 * class; BackupTest reuses both. The first test reads every entry back through findLatest and
 * compares class, id, time and detail. The second opens EditParameterActivity with the extras it
 * reads, confirms its fragment, and counts the entries of each type on the same day.
 */
package com.prisalor.womanlogbaby.model;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.prisalor.womanlogbaby.AppHost;
import com.prisalor.womanlogbaby.ViewIdResources;
import com.prisalor.womanlogbaby.parameters.EditParameterActivity;
import com.prisalor.womanlogbaby.parameters.ParameterEditFragment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Entries of every kind go into PARAMETERS and come back through Parameter.query/findLatest; the
 * editor screen keeps one-per-day types to one entry a day.
 */
@RunWith(RobolectricTestRunner.class)
public class ParameterTest
{
	/**
	 * Package-private so BackupTest can compare the restored birth date against it.
	 */
	static final DateTime BIRTH = new DateTime(2024, 1, 10, 8, 30);
	/**
	 * About two months after BIRTH. Every entry storeOneOfEach makes is dated here.
	 */
	static final DateTime AT = new DateTime(2024, 3, 12, 9, 15);
	/**
	 * Prefix of the extra keys EditParameterActivity reads.
	 */
	private static final String EXTRA = "com.prisalor.womanlogbaby.parameters.EditParameterActivity.";

	static Baby storeBaby()
	{
		Baby baby = new Baby();
		baby.babyName = "Ann";
		baby.sex = "F";
		baby.bloodTypeCode = "ab_m";
		baby.birthDate = BIRTH;
		baby.insert();
		return baby;
	}

	private static Parameter entry(String code, Baby baby, DateTime at)
	{
		// createParameter is called with -1L as the id. The read-back test relies on the class it
		// returns matching what findLatest later builds.
		Parameter parameter = Parameter.createParameter(-1L, code, baby.getId());
		parameter.setDateTime(at);
		return parameter;
	}

	/**
	 * One entry of each of the 15 types plus a photo, each with its own values set.
	 */
	static List<Parameter> storeOneOfEach(Baby baby, DateTime at)
	{
		List<Parameter> all = new ArrayList<Parameter>();
		// One entry per loaded type. Together with the photo, that gives the 16 rows the first
		// test counts.
		for (ParameterType type : ParameterType.loadAll())
			all.add(entry(type.getCode(), baby, at));
		Photo photo = new Photo(baby, "/sdcard/DCIM/first.jpg");
		photo.setTitle("First bath");
		photo.setDateTime(at);
		all.add(photo);
		for (Parameter p : all) {
			// Only the first matching branch of this else-if chain applies. The Symptom, Bottle
			// and Doctor checks below are separate ifs, so they add values even after an earlier
			// branch matched.
			if (p instanceof Weight)
				((Weight) p).setGrams(4200);
			else if (p instanceof Height)
				((Height) p).setValueInCentimeters(55.5);
			else if (p instanceof Temperature)
				((Temperature) p).setCelsius(37.2f);
			else if (p instanceof TimeIntervalParameter)
				((TimeIntervalParameter) p).setEndDateTime(at.plusMinutes(90));
			else if (p instanceof ValueTypedParameter) {
				((ValueTypedParameter) p).setValueType(AppHost.valueType(p.typeCode, "My " + p.typeCode));
				((ValueTypedParameter) p).setComment("after lunch");
			}
			else if (p instanceof Mood)
				((Mood) p).setSubtype(new MoodType("happy"));
			else if (p instanceof Diaper)
				((Diaper) p).setDiaperCode("poop");
			else if (p instanceof Diary)
				((Diary) p).setNote("Slept well\n<early> & \"calm\"");
			if (p instanceof Symptom) {
				((Symptom) p).setSubtype(new SymptomType("cough"));
				((Symptom) p).setSeverity(3);
			}
			if (p instanceof Bottle)
				((Bottle) p).setMilliliters(120);
			if (p instanceof Doctor)
				((Doctor) p).setNotificationTime(at.minusDays(1));
			// Each entry is inserted only after its values are set, so the stored row holds them.
			p.insert();
		}
		return all;
	}

	@Test
	public void everyKindIsStoredAndReadBack()
	{
		Baby baby = storeBaby();
		List<Parameter> stored = storeOneOfEach(baby, AT);

		// 15 types plus the photo make 16 entries.
		assertEquals(16, Parameter.query("baby_id = ?", new String[] { Long.toString(baby.getId()) }, true).length);
		for (Parameter p : stored) {
			// Each type has exactly one entry, so the latest one of a type is the entry stored
			// above.
			Parameter read = Parameter.findLatest(baby.getId(), p.typeCode);
			assertEquals(p.getClass(), read.getClass());
			assertEquals(p.getId(), read.getId());
			assertEquals(AT, read.dateTime);
			// The type code is used as the message, so a failure names the type whose detail
			// differed.
			assertEquals(p.typeCode, p.getDetail(), read.getDetail());
		}
		assertEquals("/sdcard/DCIM/first.jpg", ((Photo) Parameter.findLatest(baby.getId(), "photo")).getPath());
		// The doctor's notification time is stored and read back exactly, one day before AT.
		assertEquals(AT.minusDays(1), ((Doctor) Parameter.findLatest(baby.getId(), "doctor")).getNotificationTime());
		assertEquals("1:30", ((Sleep) Parameter.findLatest(baby.getId(), "sleep")).getTimeDiff());
	}

	private static void saveThroughEditor(String code, long babyId, DateTime date)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditParameterActivity.class)
				.putExtra(EXTRA + "parameterTypeCode", code).putExtra(EXTRA + "babyId", babyId)
				.putExtra(EXTRA + "parameterToEditId", -1L).putExtra(EXTRA + "parameterDateTime", date.getMillis());
		EditParameterActivity activity = Robolectric.buildActivity(EditParameterActivity.class, intent).setup().get();
		((ParameterEditFragment) activity.getSupportFragmentManager()
				.findFragmentById(ViewIdResources.parameter_fragment_container)).confirm();
	}

	@Test
	public void aOnePerDayTypeIsEditedNotAddedTwice()
	{
		Baby baby = storeBaby();
		Parameter weight = entry("weight", baby, AT);
		weight.insert();
		Parameter temperature = entry("temperature", baby, AT);
		temperature.insert();

		// Both saves fall on the same day as the stored entries but at a different hour, 18:00.
		saveThroughEditor("weight", baby.getId(), AT.withHourOfDay(18));
		saveThroughEditor("temperature", baby.getId(), AT.withHourOfDay(18));

		Parameter[] weights = Parameter.findByType(baby.getId(), "weight", true);
		assertEquals(1, weights.length);
		// Weight keeps one entry a day, so the editor updated the stored weight (same id).
		// Temperature is not one-per-day, so a second entry was added.
		assertEquals(weight.getId(), weights[0].getId());
		assertEquals(2, Parameter.findByType(baby.getId(), "temperature", true).length);
	}
}
