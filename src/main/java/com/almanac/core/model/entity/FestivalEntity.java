package com.almanac.core.model.entity;

import com.eltenex.lucky.FestivalInfo;

/** The festival of a date; {@code festivalInfo} is null on a day without one. */
public class FestivalEntity {
	public FestivalInfo festivalInfo;
}
