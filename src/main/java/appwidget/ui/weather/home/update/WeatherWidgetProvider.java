/*
 * Answers every host update by posting one weather event, whatever the widget ids. The context,
 * manager and ids are not used here.
 */
package appwidget.ui.weather.home.update;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/** The home-screen weather widget: when the host asks for an update, it is filled from the cache. */
public class WeatherWidgetProvider extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		WidgetUpdater.sendWeatherEvent();
	}
}
