/*
 * Brings a date to solar form, converts it to lunar with LunarCalendar and counts it in days from
 * 1970-01-01. The weekday and the day officer come from that day count, and the officer picks one
 * entry from each of the parallel suitable and avoid tables. Festivals are looked up by MMDD,
 * first in the lunar table and then in the solar one.
 */
package com.almanac.core.query;

import com.almanac.core.model.entity.AlmanacDay;
import com.almanac.core.model.entity.FestivalEntity;
import com.calendar.CommData.DateInfo;
import com.calendar.LunarCalendar;
import com.eltenex.lucky.FestivalInfo;

/** Almanac look-ups for a date, computed from the lunar calendar and the tables below. */
public final class AlmanacQuery {
	/** Suitable and avoid of the twelve day officers 建 除 满 平 定 执 破 危 成 收 开 闭. */
	private static final String[] SUITABLE = {"出行 上任 会友 求财", "祭祀 祈福 求医 扫舍", "祭祀 祈福 开市 纳财",
			"修饰 涂泥 平治道涂", "嫁娶 纳采 交易 立券", "捕捉 祭祀 纳采", "求医 破屋 坏垣", "祭祀 安床 纳财",
			"嫁娶 开市 入学 出行", "纳财 捕捉 收敛", "开市 入学 出行 嫁娶", "筑堤 补垣 安葬"};
	/**
	 * Runs parallel to SUITABLE: one officer index picks from both, so both need twelve entries in
	 * the same order.
	 */
	private static final String[] AVOID = {"动土 开仓 嫁娶", "嫁娶 出行 赴任", "栽种 下葬 上任", "开渠 栽种 嫁娶",
			"诉讼 出行", "开市 移徙 出行", "嫁娶 开市 出行", "登高 行船 出行", "诉讼 词讼", "出行 安葬 放债",
			"安葬 动土", "开市 出行 求医"};
	/** MMDD and name; lunar ones (not in a leap month) first. The last day of the twelfth lunar month is 除夕. */
	private static final String LUNAR_FESTIVALS = "0101春节 0115元宵节 0202龙抬头 0505端午节 0707七夕节 0715中元节 "
			+ "0815中秋节 0909重阳节 1208腊八节 1223小年";
	private static final String SOLAR_FESTIVALS = "0101元旦 0214情人节 0308妇女节 0312植树节 0501劳动节 0504青年节 "
			+ "0601儿童节 0701建党节 0801建军节 0910教师节 1001国庆节 1225圣诞节";

	private AlmanacQuery() {
	}

	public static AlmanacDay getAlmancDayEntity(boolean lunar, DateInfo date) {
		int[] solar = solar(lunar, date);
		int[] l = LunarCalendar.toLunar(solar[0], solar[1], solar[2]);
		long epochDay = LunarCalendar.epochDay(solar[0], solar[1], solar[2]);
		AlmanacDay day = new AlmanacDay();
		day.lunarMonth = l[1];
		day.lunarDay = l[2];
		day.leapMonth = l[3] == 1;
		// The 11 is Thursday's 4 plus 7, which keeps the sum non-negative when Java's remainder is
		// negative for days before 1970. Day 0 gives 4, and day -1 gives 3.
		day.weekday = (int) ((epochDay % 7 + 11) % 7);
		// officer: the day's earthly branch counted from the month's (正月 寅); 1970-01-01 was a 巳 day
		int officer = (int) ((epochDay % 12 + 28 - l[1]) % 12);
		day.suitable = SUITABLE[officer];
		day.avoid = AVOID[officer];
		return day;
	}

	/** Always an entity; its festivalInfo is null on a day without a festival. */
	public static FestivalEntity getFestivalInfoByDate(DateInfo date) {
		int[] solar = solar(date.lunar, date);
		int[] l = LunarCalendar.toLunar(solar[0], solar[1], solar[2]);
		String name = null;
		// Lunar names count only outside a leap month. When there is no lunar name, the solar
		// table is tried, so a lunar name wins on a date that has both.
		if (l[3] == 0) {
			name = l[1] == 12 && l[2] == LunarCalendar.monthDays(l[0], 12, false) ? "除夕" : find(LUNAR_FESTIVALS, l[1], l[2]);
		}
		if (name == null) {
			name = find(SOLAR_FESTIVALS, solar[1], solar[2]);
		}
		FestivalEntity entity = new FestivalEntity();
		if (name != null) {
			entity.festivalInfo = new FestivalInfo();
			entity.festivalInfo.festival = name;
		}
		return entity;
	}

	private static String find(String table, int month, int day) {
		for (String entry : table.split(" ")) {
			// The four-digit prefix is parsed as a number, so 0815 becomes 815, which equals month
			// 8 * 100 + day 15; the first matching entry wins.
			if (Integer.parseInt(entry.substring(0, 4)) == month * 100 + day) {
				return entry.substring(4);
			}
		}
		return null;
	}

	private static int[] solar(boolean lunar, DateInfo date) {
		return lunar ? LunarCalendar.toSolar(date.year, date.month, date.day) : new int[]{date.year, date.month, date.day};
	}
}
