/*
 * A stateless singleton Runnable that triggers the weather widget update.
 */
package shared;

import appwidget.ui.weather.home.update.WidgetUpdater;

/** Runs the widget update from the cached weather. */
public enum WeatherEventAction implements Runnable {
	INSTANCE;

	@Override
	public void run() {
		WidgetUpdater.runWeatherUpdate();
	}
}
