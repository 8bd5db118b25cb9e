/*
 * Maps a condition code to a drawable by array index, so the codes must follow the array order.
 */
package appwidget.ui.weather.home.update;

import com.cssiy.box.R;

/** Weather icon of the widget for a sky condition code ({@code Skycon.Logo.getCode()}). */
final class WeatherIconMapper {
	private static final int[] ICONS = {R.drawable.widget_weather_clear, R.drawable.widget_weather_partly_cloudy,
			R.drawable.widget_weather_cloudy, R.drawable.widget_weather_rain, R.drawable.widget_weather_snow,
			R.drawable.widget_weather_fog, R.drawable.widget_weather_haze, R.drawable.widget_weather_dust,
			R.drawable.widget_weather_wind};

	private WeatherIconMapper() {
	}

	static int toIcon(int code) {
		// There is no range check: only codes 0 to 8 are valid, and anything else throws. Code 3
		// gives the rain icon.
		return ICONS[code];
	}
}
