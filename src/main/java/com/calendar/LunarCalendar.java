/*
 * Converts between solar dates and lunar dates by walking month by month from a fixed start, with
 * per-year month lengths read from TABLE. info parses one year's entry, leapMonth and monthDays
 * pick fields out of it, and toLunar and toSolar sum those lengths against day counts from
 * epochDay. All day arithmetic uses UTC midnight, so no zone or daylight shift moves a date.
 */
package com.calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/** Chinese lunar calendar, lunar years 1900-2100, by a table of month lengths. */
public final class LunarCalendar {
	/**
	 * Five hex digits per lunar year from 1900: bits 0-3 the leap month (0 none), bit 16-m set when
	 * month m has 30 days (else 29), bit 16 set when the leap month has 30 days.
	 */
	private static final String TABLE = "04bd804ae00a570054d50d2600d95016554056a009ad0055d204ae00a5b60a4d00d2501d2550b5400d6a018da3095b014977" +
			"049700a4b01b0b606a5006d401ab5402b6009570052f204970065660d4a00ea5016a9505ad002b60186e3092e01c8d70c950" +
			"0d4a01d8a60b550056a01a5b4025d0092d00d2b20a9500b55706ca00b5501535504db0025b018573052b00a9a80e95006aa0" +
			"0aea60ab5004b600aae40a570052600f2630d95005b57056a0096d004dd504ad00a4d00d4d40d2500d5580b5400b6a0195a6" +
			"095b0049b00a9740a4b00b27a06a5006d401ad470ab600957004af504970064b0074a30ea5006b5805ac00ab60096e5092e0" +
			"0c9600d9540d4a00da5007552056a00abb7025d0092d00cab50a9500b4a00bca40ad50055d904ba00a5b015176052700a930" +
			"0795406aa00ad5005b5204b600a6e60a4f0052600ea650d5200daa0076a3096d004afb04ad00a4d01d0b60d2500d5200dd45" +
			"0b5a0056d0055b2049b00a5770a4b00aa501b25506d200ada014b6309370049f804970064b0168a60ea5006b201a6c40aae0" +
			"092e00d2e30c9600d5570d4a00da5005d55056a00a6d0055d4092d00a9b80a9500b4a00b6a60ad50055a00aba40a5b0052b0" +
			"0b273069300733706aa00ad5014b5504b600a570054e40d1600e9680d5200daa016aa6056d004ae00a9d40a2d00d1500f252" +
			"0d520";
	/** Epoch day of lunar 1900-01-01 (solar 1900-01-31). */
	private static final long BASE = -25537;

	private LunarCalendar() {
	}

	/**
	 * The entry for 1900 starts at index 0 and the one for 1902 at index 10; a year before 1900
	 * gives a negative index and substring throws, as does a year past the table's end.
	 */
	private static int info(int year) {
		int i = (year - 1900) * 5;
		return Integer.parseInt(TABLE.substring(i, i + 5), 16);
	}

	private static int leapMonth(int year) {
		// A value of 0 never equals a month in the 1 to 12 loops, so such a year gets no leap
		// pass.
		return info(year) & 0xf;
	}

	public static int monthDays(int year, int month, boolean leap) {
		// The bit for month m is 0x10000 shifted right by m, so month 1 tests 0x8000, month 3
		// tests 0x2000 and month 12 tests 0x10; a leap month tests 0x10000 whatever its number.
		return (info(year) & (leap ? 0x10000 : 0x10000 >> month)) != 0 ? 30 : 29;
	}

	/** Lunar {year, month, day, leap (1 or 0)} of a solar date. */
	public static int[] toLunar(int year, int month, int day) {
		// offset counts days since lunar 1900-01-01; an input whose epoch day equals BASE gives 0
		// and returns {1900, 1, 1, 0}.
		long offset = epochDay(year, month, day) - BASE;
		for (int y = 1900; ; y++) {
			for (int m = 1; m <= 12; m++) {
				// The leap pass runs only for the year's leap month and comes right after the
				// regular month of the same number.
				for (int leap = 0; leap <= (m == leapMonth(y) ? 1 : 0); leap++) {
					int days = monthDays(y, m, leap == 1);
					// Example: if the first month has 29 days, offset 29 is not below 29, drops to
					// 0 and returns day 1 of month 2.
					if (offset < days) {
						return new int[]{y, m, (int) offset + 1, leap};
					}
					offset -= days;
				}
			}
		}
	}

	/** Solar {year, month, day} of a lunar date (not in a leap month). */
	public static int[] toSolar(int year, int month, int day) {
		// Starts from BASE plus the day within the month, then adds every whole month before the
		// target.
		long epochDay = BASE + day - 1;
		for (int y = 1900; y <= year; y++) {
			// In the target year the loop stops before the target month, so a leap month earlier
			// in that year is counted but the target month's own leap copy is not.
			for (int m = 1; m <= 12 && !(y == year && m == month); m++) {
				epochDay += monthDays(y, m, false) + (m == leapMonth(y) ? monthDays(y, m, true) : 0);
			}
		}
		Calendar c = utc();
		// Epoch day times a day's milliseconds, read in UTC, is midnight of that date, so the
		// fields come out without a zone shift.
		c.setTimeInMillis(epochDay * 86400000L);
		return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
	}

	/** Days since 1970-01-01 of a solar date. */
	public static long epochDay(int year, int month, int day) {
		Calendar c = utc();
		// Calendar months start at 0, hence month - 1.
		c.set(year, month - 1, day);
		// The time is midnight UTC, so the milliseconds are an exact multiple of a day and the
		// division loses nothing, also for negative values before 1970.
		return c.getTimeInMillis() / 86400000L;
	}

	private static Calendar utc() {
		Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		// clear drops the current time filled in by the constructor, so a later set leaves the
		// time at midnight.
		c.clear();
		return c;
	}
}
