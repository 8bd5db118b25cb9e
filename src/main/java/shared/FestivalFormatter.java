/*
 * Takes a festival's label text straight from the entity's nested festival info.
 */
package shared;

import com.almanac.core.model.entity.FestivalEntity;

/** Label of a festival on the widget. */
public final class FestivalFormatter {
	private FestivalFormatter() {
	}

	public static String format(FestivalEntity entity) {
		return entity.festivalInfo.festival;
	}
}
