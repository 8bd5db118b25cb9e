/*
 * Keeps the four tasks given at construction and, when the chain calls it, passes them all to
 * WidgetUpdater.dispatchRefreshEvent.
 */
package appwidget.ui.weather.home.update;

import com.common.task.chain.base.ChainTask;

/** When the four update tasks have completed, posts the widget refresh. */
public class WeatherUpdateCallback implements ChainTask.Callback {
	/**
	 * Package-private so the subclass in this package can post its own event with the same tasks.
	 */
	final WidgetUpdater.WeatherTask weatherTask;
	final WidgetUpdater.AlmanacDetailTask almanacDetailTask;
	final WidgetUpdater.AlmanacTask almanacTask;
	final WidgetUpdater.FestivalTask festivalTask;

	public WeatherUpdateCallback(WidgetUpdater.WeatherTask weatherTask, WidgetUpdater.AlmanacDetailTask almanacDetailTask,
			WidgetUpdater.AlmanacTask almanacTask, WidgetUpdater.FestivalTask festivalTask) {
		this.weatherTask = weatherTask;
		this.almanacDetailTask = almanacDetailTask;
		this.almanacTask = almanacTask;
		this.festivalTask = festivalTask;
	}

	@Override
	public void call() throws Throwable {
		WidgetUpdater.dispatchRefreshEvent(weatherTask, almanacDetailTask, almanacTask, festivalTask);
	}
}
