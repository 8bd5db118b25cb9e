/*
 * Builds DateInfo values from the device clock and reads their lunar flag.
 */
package shared;

import com.calendar.CommData.DateInfo;

import java.util.Calendar;

/** Date helpers. */
public final class DateUtils {
	private DateUtils() {
	}

	/** Today as a solar date. */
	public static DateInfo getToday() {
		Calendar now = Calendar.getInstance();
		// Calendar months start at 0, so 1 is added and January gives 1; the false flag marks the
		// date as solar.
		return new DateInfo(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), false);
	}

	/** Whether the date is given in the lunar calendar. */
	public static boolean isLunar(DateInfo date) {
		return date.lunar;
	}
}
