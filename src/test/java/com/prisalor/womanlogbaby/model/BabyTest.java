package com.prisalor.womanlogbaby.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A baby's birth weight, birth length and main photo, and its birthdays on the timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class BabyTest
{
	@After
	public void realClock()
	{
		DateTimeUtils.setCurrentMillisSystem();
	}

	@Test
	public void birthValuesAndMainPhotoAreFoundBesideLaterEntries()
	{
		Baby baby = ParameterTest.storeBaby();
		assertEquals(-1L, baby.getBirthWeight().getValue());
		assertNull(baby.getMainPhoto());

		Weight birthWeight = baby.getBirthWeight();
		birthWeight.setGrams(3300);
		birthWeight.setDateTime(baby.birthDate);
		birthWeight.insert();
		Height birthLength = baby.getBirthHeight();
		birthLength.setValueInCentimeters(51);
		birthLength.setDateTime(baby.birthDate);
		birthLength.insert();
		Photo photo = new Photo(baby, "/sdcard/DCIM/ann.jpg");
		photo.setMain(true);
		photo.setDateTime(baby.birthDate);
		photo.insert();
		ParameterTest.storeOneOfEach(baby, ParameterTest.AT);

		Baby read = new Baby(baby.getValue());
		assertEquals(3300, read.getBirthWeight().getGrams());
		assertEquals(51.0, read.getBirthHeight().getValueInCentimeters(), 0.001);
		assertEquals(4200, ((Weight) Parameter.findLatest(baby.getValue(), "weight")).getGrams());
		assertEquals("/sdcard/DCIM/ann.jpg", read.getMainPhoto().getPath());
		assertTrue(read.getInfo().contains(" | "));
	}

	private static ArrayList<TimelineItem> birthdays(DateTime birth, DateTime from, DateTime to)
	{
		Baby baby = new Baby();
		baby.birthDate = birth;
		return Birthday.generateBirthdays(baby, from, to);
	}

	private static void assertBirthdays(ArrayList<TimelineItem> items, Object... dayAndKind)
	{
		assertEquals(dayAndKind.length / 2, items.size());
		for (int i = 0; i < items.size(); i++) {
			assertEquals(((DateTime) dayAndKind[2 * i]).withTimeAtStartOfDay(), items.get(i).getStartDate());
			assertTrue(items.get(i).toString().contains("birthdayKind_=" + dayAndKind[2 * i + 1] + ","));
		}
	}

	@Test
	public void monthlyBirthdaysInTheFirstYearThenYearlyOnes()
	{
		DateTimeUtils.setCurrentMillisFixed(new DateTime(2024, 6, 15, 12, 0).getMillis());

		assertBirthdays(birthdays(new DateTime(2024, 3, 12, 10, 0), new DateTime(2024, 4, 1, 0, 0), new DateTime(2024, 7, 31, 0, 0)),
				new DateTime(2024, 4, 12, 0, 0), "BIRTHDAY_MONTH", new DateTime(2024, 5, 12, 0, 0), "BIRTHDAY_MONTH",
				new DateTime(2024, 6, 12, 0, 0), "BIRTHDAY_MONTH", new DateTime(2024, 7, 12, 0, 0), "BIRTHDAY_MONTH");
		assertBirthdays(birthdays(new DateTime(2023, 7, 1, 10, 0), new DateTime(2024, 6, 1, 0, 0), new DateTime(2024, 7, 31, 0, 0)),
				new DateTime(2024, 6, 1, 0, 0), "BIRTHDAY_MONTH", new DateTime(2024, 7, 1, 0, 0), "BIRTHDAY_YEAR");
		assertBirthdays(birthdays(new DateTime(2021, 5, 20, 10, 0), new DateTime(2022, 1, 1, 0, 0), new DateTime(2024, 12, 31, 0, 0)),
				new DateTime(2022, 5, 20, 0, 0), "BIRTHDAY_YEAR", new DateTime(2023, 5, 20, 0, 0), "BIRTHDAY_YEAR",
				new DateTime(2024, 5, 20, 0, 0), "BIRTHDAY_YEAR");
	}
}
