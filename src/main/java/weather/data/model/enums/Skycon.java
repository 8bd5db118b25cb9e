/*
 * Maps each sky condition to one of nine icon groups, so several conditions share one icon: all
 * three haze levels show HAZE, and DUST and SAND both show DUST. A group's code is its declaration
 * index, so CLEAR is 0 and WIND is 8.
 */
package weather.data.model.enums;

/** Sky condition of the weather; its logo is the icon group it is shown with. */
public enum Skycon {
	CLEAR_DAY(Logo.CLEAR), CLEAR_NIGHT(Logo.CLEAR), PARTLY_CLOUDY_DAY(Logo.PARTLY_CLOUDY),
	PARTLY_CLOUDY_NIGHT(Logo.PARTLY_CLOUDY), CLOUDY(Logo.CLOUDY), LIGHT_HAZE(Logo.HAZE), MODERATE_HAZE(Logo.HAZE),
	HEAVY_HAZE(Logo.HAZE), LIGHT_RAIN(Logo.RAIN), MODERATE_RAIN(Logo.RAIN), HEAVY_RAIN(Logo.RAIN),
	STORM_RAIN(Logo.RAIN), FOG(Logo.FOG), LIGHT_SNOW(Logo.SNOW), MODERATE_SNOW(Logo.SNOW), HEAVY_SNOW(Logo.SNOW),
	STORM_SNOW(Logo.SNOW), DUST(Logo.DUST), SAND(Logo.DUST), WIND(Logo.WIND);

	private final Logo logo;

	Skycon(Logo logo) {
		this.logo = logo;
	}

	public Logo getLogo() {
		return logo;
	}

	/** Icon groups; the code is what the widget's icon mapper takes. */
	public enum Logo {
		CLEAR, PARTLY_CLOUDY, CLOUDY, RAIN, SNOW, FOG, HAZE, DUST, WIND;

		public int getCode() {
			// The code follows declaration order, so inserting a constant before RAIN would move
			// RAIN from 3 to 4 and shift every later code.
			return ordinal();
		}
	}
}
