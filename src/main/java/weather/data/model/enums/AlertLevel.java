/*
 * Maps the two-digit alert level codes to background drawables.
 */
package weather.data.model.enums;

import com.cssiy.box.R;

/** Level of a weather alert, by the last two digits of its code (01 blue .. 04 red). */
public enum AlertLevel {
	BLUE(R.drawable.widget_alert_blue), YELLOW(R.drawable.widget_alert_yellow),
	ORANGE(R.drawable.widget_alert_orange), RED(R.drawable.widget_alert_red);

	private final int background;

	AlertLevel(int background) {
		this.background = background;
	}

	public static AlertLevel of(int code) {
		// Maps 1 to BLUE through 4 to RED by index, so the order of the constants must match the
		// codes; any other value throws ArrayIndexOutOfBoundsException.
		return values()[code - 1];
	}

	/** Background drawable of the alert. */
	public int getBackground() {
		return background;
	}
}
