/*
 * Turns an AlmanacDay into display strings by picking characters by index from fixed strings.
 */
package com.almanac.core.model.entity;

/** An almanac day as shown: lunar month and day names, weekday, suitable and avoid. */
public class AlmanacDetail {
	private static final String NUMBERS = "一二三四五六七八九十";

	public final String chinaMonth;
	public final String chinaDay;
	public final String dayOfWeek;
	public final String suitable;
	public final String avoid;

	public AlmanacDetail(AlmanacDay day) {
		chinaMonth = (day.leapMonth ? "闰" : "") + "正二三四五六七八九十冬腊".charAt(day.lunarMonth - 1) + "月";
		// Days 20 and 30 are special-cased. Other days take a tens prefix at (day-1)/10 and a
		// numeral at (day-1)%10, so day 15 uses indexes 1 and 4, and day 10 uses 0 and 9.
		chinaDay = day.lunarDay == 20 ? "二十" : day.lunarDay == 30 ? "三十"
				: "初十廿".charAt((day.lunarDay - 1) / 10) + "" + NUMBERS.charAt((day.lunarDay - 1) % 10);
		dayOfWeek = "星期" + "日一二三四五六".charAt(day.weekday);
		suitable = day.suitable;
		avoid = day.avoid;
	}
}
