/*
 * Holder for calendar value types; DateInfo carries a date together with the calendar its fields
 * are in.
 */
package com.calendar;

/** Calendar data. */
public final class CommData {
	private CommData() {
	}

	/** A date; {@code lunar} tells whether year/month/day are in the lunar calendar. */
	public static class DateInfo {
		public final int year;
		public final int month;
		public final int day;
		/**
		 * All fields are final, so a DateInfo can be shared between threads without copying.
		 */
		public final boolean lunar;

		public DateInfo(int year, int month, int day, boolean lunar) {
			this.year = year;
			this.month = month;
			this.day = day;
			this.lunar = lunar;
		}
	}
}
