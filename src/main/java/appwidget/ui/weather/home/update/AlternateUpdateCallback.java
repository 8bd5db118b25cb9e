/*
 * Takes the same four tasks as its parent and overrides only call. When the chain completes, it
 * posts the realtime event with those tasks in place of the refresh event.
 */
package appwidget.ui.weather.home.update;

/** When the four update tasks have completed, posts the themed widget refresh. */
public final class AlternateUpdateCallback extends WeatherUpdateCallback {

	public AlternateUpdateCallback(WidgetUpdater.WeatherTask weatherTask, WidgetUpdater.AlmanacDetailTask almanacDetailTask,
			WidgetUpdater.AlmanacTask almanacTask, WidgetUpdater.FestivalTask festivalTask) {
		super(weatherTask, almanacDetailTask, almanacTask, festivalTask);
	}

	@Override
	public void call() throws Throwable {
		WidgetUpdater.dispatchRealtimeEvent(weatherTask, almanacDetailTask, almanacTask, festivalTask);
	}
}
