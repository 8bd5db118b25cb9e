/*
 * Wraps an almanac task as a Runnable that calls the task's finish step when run.
 */
package shared;

import appwidget.ui.weather.home.update.WidgetUpdater;

/** Completes the almanac day task. */
public final class AlmanacResultAction implements Runnable {
	private final WidgetUpdater.AlmanacTask task;

	public AlmanacResultAction(WidgetUpdater.AlmanacTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		WidgetUpdater.AlmanacTask.finish(task);
	}
}
