/*
 * Wraps a Result, which receives the detail typed only as Object, so receivers cast it themselves.
 */
package com.almanac.feature.detail.data.source;

import com.almanac.core.model.entity.AlmanacDetail;

/** Hands a loaded almanac detail to its {@link Result}. */
public class DetailCallback {
	private final Result result;

	public DetailCallback(Result result) {
		this.result = result;
	}

	/**
	 * Package-private, so only code in this package, such as AlmanacDetailSource, delivers a
	 * result.
	 */
	void onLoaded(AlmanacDetail detail) {
		result.onResult(detail);
	}

	public interface Result {
		void onResult(Object detail);
	}
}
