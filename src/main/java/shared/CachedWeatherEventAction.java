/*
 * A stateless singleton Runnable that triggers the alternate widget update when run.
 */
package shared;

import appwidget.ui.weather.home.update.WidgetUpdater;

/** Runs the themed widget update from the cached weather. */
public enum CachedWeatherEventAction implements Runnable {
	INSTANCE;

	@Override
	public void run() {
		WidgetUpdater.runAlternateUpdate();
	}
}
