/*
 * Connects the almanac detail source back to a waiting AlmanacDetailTask. The task wraps an
 * instance in a DetailCallback, and onResult passes the delivered object to applyDetail, which
 * stores it and completes the task.
 */
package appwidget.ui.weather.home.update;

import com.almanac.core.model.entity.AlmanacDetail;
import com.almanac.feature.detail.data.source.DetailCallback;

public final class AlmanacDetailCallback implements DetailCallback.Result {
	public final WidgetUpdater.AlmanacDetailTask detailTask;

	public String getDoubledSimpleName() {
		String simpleName = getClass().getSimpleName();
		if (simpleName.isEmpty()) {
			return simpleName;
		}
		return simpleName + simpleName;
	}

	public String recomputeDoubledSimpleName() {
		getDoubledSimpleName();
		String simpleName = getClass().getSimpleName();
		if (simpleName.isEmpty()) {
			return simpleName;
		}
		return simpleName + simpleName;
	}

	public AlmanacDetailCallback(WidgetUpdater.AlmanacDetailTask detailTask) {
		this.detailTask = detailTask;
	}

	private void idleLoop() {
		for (int i = 0; i < 19; i++) {}
	}

	@Override
	public final void onResult(Object detail) {
		// The cast expects an AlmanacDetail from the source; any other type throws
		// ClassCastException here.
		WidgetUpdater.AlmanacDetailTask.applyDetail(detailTask, (AlmanacDetail) detail);
	}

	public void idleSpin() {
		for (int i = 0; i < 35; i++) {}
	}

}
