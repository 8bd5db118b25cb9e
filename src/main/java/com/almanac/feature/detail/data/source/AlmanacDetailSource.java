/*
 * Builds an AlmanacDetail from AlmanacQuery on a background thread and hands it to a
 * DetailCallback on the main thread, through one shared instance.
 */
package com.almanac.feature.detail.data.source;

import com.almanac.core.model.entity.AlmanacDetail;
import com.almanac.core.query.AlmanacQuery;
import com.calendar.CommData.DateInfo;
import com.common.app.util.TaskRunner;

/** Almanac details, looked up in the background and handed over on the main thread. */
public final class AlmanacDetailSource {
	private static final AlmanacDetailSource INSTANCE = new AlmanacDetailSource();

	private AlmanacDetailSource() {
	}

	public static AlmanacDetailSource getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns at once: the query and the construction of the AlmanacDetail run on TaskRunner's
	 * pool, and the callback fires later on the main thread with lunar and date passed on
	 * unchanged.
	 */
	public void getAlmancDayDetailEntity(final boolean lunar, final DateInfo date, final DetailCallback callback) {
		TaskRunner.runAsync(() -> {
			AlmanacDetail detail = new AlmanacDetail(AlmanacQuery.getAlmancDayEntity(lunar, date));
			TaskRunner.runOnUiThread(() -> callback.onLoaded(detail));
		});
	}
}
