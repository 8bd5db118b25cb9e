/*
 * Wraps a festival task as a Runnable that calls the task's fetch step when run.
 */
package shared;

import appwidget.ui.weather.home.update.WidgetUpdater;

/** Looks the festival up. */
public final class FestivalStartAction implements Runnable {
	private final WidgetUpdater.FestivalTask task;

	public FestivalStartAction(WidgetUpdater.FestivalTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		WidgetUpdater.FestivalTask.fetch(task);
	}
}
