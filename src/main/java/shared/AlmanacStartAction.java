/*
 * Wraps an almanac task as a Runnable that calls the task's fetch step when run.
 */
package shared;

import appwidget.ui.weather.home.update.WidgetUpdater;

/** Looks the almanac day up. */
public final class AlmanacStartAction implements Runnable {
	private final WidgetUpdater.AlmanacTask task;

	public AlmanacStartAction(WidgetUpdater.AlmanacTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		WidgetUpdater.AlmanacTask.fetch(task);
	}
}
