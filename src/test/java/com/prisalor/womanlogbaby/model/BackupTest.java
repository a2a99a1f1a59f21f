/*
 * Stores one baby with a birth weight, a main photo, one entry of every kind and a hidden medicine
 * value type. It then writes the SD card backup, passes that XML to backupAndVerify and compares
 * the single baby left afterwards with what was stored. The describe helper turns each of a baby's
 * entries into a sorted line of type code, time and detail, plus the path for photos and the
 * notification time for doctor visits. That makes the before and after lists comparable without
 * relying on ids or query order.
 */
package com.prisalor.womanlogbaby.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.prisalor.womanlogbaby.utils.BackupUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The backup XML that BackupUtils writes, read back by backupAndVerify into an emptied database.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupTest
{
	private static List<String> describe(Baby baby)
	{
		List<String> lines = new ArrayList<String>();
		for (Parameter p : Parameter.query("baby_id = ?", new String[] { Long.toString(baby.getId()) }, true)) {
			String line = p.typeCode + " " + p.dateTime.getMillis() + " " + p.getDetail();
			if (p instanceof Photo)
				line += " " + ((Photo) p).getPath();
			if (p instanceof Doctor)
				line += " " + ((Doctor) p).getNotificationTime().getMillis();
			lines.add(line);
		}
		// Sorting makes the comparison independent of the order the query returns entries in.
		Collections.sort(lines);
		return lines;
	}

	@Test
	public void aBabyWithEntriesOfEveryKindSurvivesTheBackupXml() throws Exception
	{
		Baby baby = ParameterTest.storeBaby();
		Weight birthWeight = baby.getBirthWeight();
		birthWeight.setGrams(3300);
		birthWeight.setDateTime(baby.birthDate);
		birthWeight.insert();
		Photo photo = new Photo(baby, "/sdcard/DCIM/ann.jpg");
		photo.setMain(true);
		photo.setDateTime(baby.birthDate);
		photo.insert();
		ParameterTest.storeOneOfEach(baby, ParameterTest.AT);
		// A value the user has since hidden from the list is not exported as a value type.
		ParameterValueType hidden = ((Medicine) Parameter.findLatest(baby.getId(), "medicine")).getValueType();
		hidden.hide();
		// hide only changes the object; update writes the hidden flag to the database before the
		// backup is taken.
		hidden.update();
		List<String> before = describe(baby);

		// Creates the external storage directory so the backup file has a directory to be written
		// into.
		Environment.getExternalStorageDirectory().mkdirs();
		BackupUtils.writeBackupToSdCard(false);
		String xml = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "WomanLogBaby.xml")
				.toPath()), StandardCharsets.UTF_8);
		// After a true result, the database holds only what the XML restored, which the
		// single-baby check below relies on.
		assertTrue(BackupUtils.backupAndVerify(xml));

		Baby[] babies = Baby.listAll(true);
		assertEquals(1, babies.length);
		Baby restored = babies[0];
		assertEquals("Ann", restored.babyName);
		assertEquals("ab_m", restored.bloodTypeCode);
		// The birth date comes back only to whole seconds, so the expected value drops its
		// milliseconds.
		assertEquals(ParameterTest.BIRTH.withMillisOfSecond(0), restored.birthDate);
		assertEquals(before, describe(restored));
		assertEquals(3300, restored.getBirthWeight().getGrams());
		assertEquals("/sdcard/DCIM/ann.jpg", restored.getMainPhoto().getPath());
		// The hidden type is not exported as a value type, so only the visible types come back.
		assertEquals(4, ParameterValueType.findVisible().length);
	}
}
