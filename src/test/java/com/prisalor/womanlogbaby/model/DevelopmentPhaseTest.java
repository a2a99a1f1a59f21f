package com.prisalor.womanlogbaby.model;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Phase dates for a baby: every day from birth to three years falls in exactly the phase whose
 * start and end dates hold it.
 */
@RunWith(RobolectricTestRunner.class)
public class DevelopmentPhaseTest
{
	@Test
	public void eachPhaseHoldsTheDaysFromItsStartToItsEnd()
	{
		DateTime birth = new DateTime(2024, 1, 10, 8, 30);

		assertEquals("before", DevelopmentPhase.getPhaseAt(birth, birth.minusDays(1)).getCode());
		assertEquals("1m1w", DevelopmentPhase.getPhaseAt(birth, birth).getCode());
		assertEquals("after", DevelopmentPhase.getPhaseAt(birth, birth.plusMonths(36)).getCode());
		for (DevelopmentPhase phase : DevelopmentPhase.getAll()) {
			if (phase.getCode().equals("before") || phase.getCode().equals("after"))
				continue;
			DateTime start = phase.getStartDate(birth);
			DateTime end = phase.getEndDate(birth);
			assertEquals(phase.getNext().getStartDate(birth).minusDays(1), end);
			assertEquals(phase, DevelopmentPhase.getPhaseAt(birth, start));
			assertEquals(phase, DevelopmentPhase.getPhaseAt(birth, end));
		}
	}
}
