/*
 * Wraps a festival task as a Runnable that calls the task's finish step when it is executed.
 */
package shared;

import appwidget.ui.weather.home.update.WidgetUpdater;

/** Completes the festival task. */
public final class FestivalResultAction implements Runnable {
	private final WidgetUpdater.FestivalTask task;

	public FestivalResultAction(WidgetUpdater.FestivalTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		WidgetUpdater.FestivalTask.finish(task);
	}
}
