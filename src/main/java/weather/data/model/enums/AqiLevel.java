/*
 * Maps an AQI value to a level, with its label text and icon, by upper bounds.
 */
package weather.data.model.enums;

import com.cssiy.box.R;

/** Air quality level of an AQI value. */
public enum AqiLevel {
	EXCELLENT(50, "优", R.drawable.widget_aqi_excellent), GOOD(100, "良", R.drawable.widget_aqi_good),
	LIGHT(150, "轻度污染", R.drawable.widget_aqi_light), MODERATE(200, "中度污染", R.drawable.widget_aqi_moderate),
	HEAVY(300, "重度污染", R.drawable.widget_aqi_heavy), SEVERE(Integer.MAX_VALUE, "严重污染", R.drawable.widget_aqi_severe);

	private final int max;
	private final String names;
	private final int logo;

	AqiLevel(int max, String names, int logo) {
		this.max = max;
		this.names = names;
		this.logo = logo;
	}

	public static AqiLevel of(double aqi) {
		for (AqiLevel level : values()) {
			// Constants are checked in order of rising max, and each bound is inclusive, so 50 is
			// EXCELLENT and 51 is GOOD; the last max is Integer.MAX_VALUE, which catches every
			// larger value.
			if (aqi <= level.max) {
				return level;
			}
		}
		return SEVERE;
	}

	public String getNames() {
		return names;
	}

	public int getLogo() {
		return logo;
	}
}
