/*
 * Checks lunar conversion and festival lookup on fixed dates. detail builds an AlmanacDetail for a
 * solar date, and festival reads the festival name for a solar or a lunar date, the last argument
 * telling which.
 */
package com.almanac.core.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.almanac.core.model.entity.AlmanacDetail;
import com.calendar.CommData.DateInfo;
import org.junit.Test;

public class AlmanacQueryTest {

	private static AlmanacDetail detail(int year, int month, int day) {
		return new AlmanacDetail(AlmanacQuery.getAlmancDayEntity(false, new DateInfo(year, month, day, false)));
	}

	private static String festival(int year, int month, int day, boolean lunar) {
		return AlmanacQuery.getFestivalInfoByDate(new DateInfo(year, month, day, lunar)).festivalInfo.festival;
	}

	@Test
	public void lunarDatesAndFestivalsFollowTheTable() {
		// This solar date is the first day of the leap second month. It has no festival, so
		// festivalInfo itself is null.
		AlmanacDetail leap = detail(2023, 3, 22);
		assertEquals("闰二月初一星期三", leap.chinaMonth + leap.chinaDay + leap.dayOfWeek);
		assertNull(AlmanacQuery.getFestivalInfoByDate(new DateInfo(2023, 3, 22, false)).festivalInfo);
		AlmanacDetail eve = detail(2025, 1, 28);
		assertEquals("腊月廿九", eve.chinaMonth + eve.chinaDay);
		assertEquals("除夕", festival(2025, 1, 28, false));
		assertEquals("春节", festival(2024, 2, 10, false));
		assertEquals("国庆节", festival(2024, 10, 1, false));
		// The date is read as lunar here: month 8, day 15.
		assertEquals("中秋节", festival(2024, 8, 15, true));
		AlmanacDetail old = detail(1901, 2, 18);
		// In this year the twelfth month has 30 days, so its last day is 三十 and is still 除夕, while
		// in 2025 除夕 falls on 廿九.
		assertEquals("腊月三十星期一", old.chinaMonth + old.chinaDay + old.dayOfWeek);
		assertEquals("除夕", festival(1901, 2, 18, false));
	}
}
