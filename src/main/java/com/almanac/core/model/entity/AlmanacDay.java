/*
 * Mutable record filled by AlmanacQuery; lunarMonth and lunarDay count from 1, because
 * AlmanacDetail indexes them that way.
 */
package com.almanac.core.model.entity;

/** A day of the almanac: its lunar date, weekday and what the day suits or not. */
public class AlmanacDay {
	public int lunarMonth;
	public int lunarDay;
	public boolean leapMonth;
	/** 0 Sunday .. 6 Saturday. */
	public int weekday;
	/** Space-separated. */
	public String suitable;
	/**
	 * Also space-separated.
	 */
	public String avoid;
}
