/*
 * Checks Birthday.generateBirthdays against a pinned clock, and checks that Baby.toXml keeps a
 * name with markup characters intact. The birthdays helper builds an unsaved baby with only a
 * birth date. assertBirthdays takes alternating expected dates and kinds and checks the count,
 * each item's start day and the birthdayKind_ text in its toString. The clock is pinned inside the
 * test and restored after each test.
 */
package com.prisalor.womanlogbaby.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;

/**
 * A baby's birthdays on the timeline, and the baby in XML.
 */
@RunWith(RobolectricTestRunner.class)
public class BabyTest
{
	@After
	public void realClock()
	{
		// Restores the system clock so the pinned time does not carry over into later tests.
		DateTimeUtils.setCurrentMillisSystem();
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
			// Expected dates are cut to midnight because items start at the start of the day,
			// while the births are at 10:00.
			assertEquals(((DateTime) dayAndKind[2 * i]).withTimeAtStartOfDay(), items.get(i).getStartDate());
			// The trailing comma stops one kind name from matching as the prefix of a longer one.
			assertTrue(items.get(i).toString().contains("birthdayKind_=" + dayAndKind[2 * i + 1] + ","));
		}
	}

	@Test
	public void monthlyBirthdaysInTheFirstYearThenYearlyOnes()
	{
		// Pins "now" so any part of generateBirthdays that depends on today gives the same result
		// on every run.
		DateTimeUtils.setCurrentMillisFixed(new DateTime(2024, 6, 15, 12, 0).getMillis());

		// A baby born on the 12th gets a monthly birthday on the 12th of every month in the
		// window, with the time of day dropped.
		assertBirthdays(birthdays(new DateTime(2024, 3, 12, 10, 0), new DateTime(2024, 4, 1, 0, 0), new DateTime(2024, 7, 31, 0, 0)),
				new DateTime(2024, 4, 12, 0, 0), "BIRTHDAY_MONTH", new DateTime(2024, 5, 12, 0, 0), "BIRTHDAY_MONTH",
				new DateTime(2024, 6, 12, 0, 0), "BIRTHDAY_MONTH", new DateTime(2024, 7, 12, 0, 0), "BIRTHDAY_MONTH");
		// Eleven months after birth is still a monthly birthday, but twelve months gives
		// BIRTHDAY_YEAR instead of a thirteenth monthly one.
		assertBirthdays(birthdays(new DateTime(2023, 7, 1, 10, 0), new DateTime(2024, 6, 1, 0, 0), new DateTime(2024, 7, 31, 0, 0)),
				new DateTime(2024, 6, 1, 0, 0), "BIRTHDAY_MONTH", new DateTime(2024, 7, 1, 0, 0), "BIRTHDAY_YEAR");
		// For a child past the first year, a three-year window yields only the three yearly
		// birthdays and no monthly ones.
		assertBirthdays(birthdays(new DateTime(2021, 5, 20, 10, 0), new DateTime(2022, 1, 1, 0, 0), new DateTime(2024, 12, 31, 0, 0)),
				new DateTime(2022, 5, 20, 0, 0), "BIRTHDAY_YEAR", new DateTime(2023, 5, 20, 0, 0), "BIRTHDAY_YEAR",
				new DateTime(2024, 5, 20, 0, 0), "BIRTHDAY_YEAR");
	}

	@Test
	public void aNameWithMarkupCharactersStaysTheNameAttribute() throws Exception
	{
		Baby baby = new Baby();
		baby.babyName = "Ann \"Bee\" & <Co>";
		baby.sex = "F";
		baby.birthDate = new DateTime(2024, 3, 12, 10, 0);
		// The quotes, ampersand and angle brackets must be escaped in the attribute, or the parse
		// fails or returns a different name.
		String xml = baby.toXml(null);
		assertEquals(baby.babyName, DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml))).getDocumentElement().getAttribute("name"));
	}
}
