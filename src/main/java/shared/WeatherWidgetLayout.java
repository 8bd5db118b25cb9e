/*
 * Builds the RemoteViews for the weather widget. The constructor sets a baseline, and each setter
 * records view operations for one part, taken from a small value object. The operations run in
 * order when the host applies the views, so a later setter call on the same view wins. setAlert is
 * the only call here that makes the alert section visible, and the notice section stays hidden.
 */
package shared;

import android.app.PendingIntent;
import android.view.View;
import android.widget.RemoteViews;

import com.cssiy.box.R;
import com.framework.sync.AppGlobals;

/** The views of the weather widget (layout widget_weather), set part by part. */
public class WeatherWidgetLayout extends RemoteViews {

	/**
	 * Starts from the widget's plain state (plain background, alert and notice hidden): the host re-applies
	 * a full fill onto the view it has, so each fill shows exactly what it sets.
	 */
	public WeatherWidgetLayout() {
		super(AppGlobals.getApplication().getPackageName(), R.layout.widget_weather);
		setTheme(R.drawable.widget_bg);
		setViewVisibility(R.id.widget_alert, View.GONE);
		setViewVisibility(R.id.widget_notice, View.GONE);
	}

	/**
	 * Calls setBackgroundResource on the root view; the constructor uses it for the plain
	 * background, and callers may pass a theme drawable after that.
	 */
	public void setTheme(int background) {
		setInt(R.id.widget_root, "setBackgroundResource", background);
	}

	public void setIcon(Icon icon) {
		setImageViewResource(R.id.widget_icon, icon.resId);
	}

	public void setTemperature(Temperature temperature) {
		// With now 21, min 15 and max 28, the views show 21° and 15°/28°.
		setTextViewText(R.id.widget_temperature, temperature.now + "°");
		setTextViewText(R.id.widget_range, temperature.min + "°/" + temperature.max + "°");
	}

	public void setAlmanac(Almanac almanac) {
		setTextViewText(R.id.widget_almanac_date, almanac.date);
		setTextViewText(R.id.widget_almanac_suitable, almanac.suitable);
		setTextViewText(R.id.widget_almanac_avoid, almanac.avoid);
	}

	public void setTitle(Title title) {
		setTextViewText(R.id.widget_title, title.text);
		// The GPS icon is removed from the layout unless the title asked for it; gps starts as
		// false.
		setViewVisibility(R.id.widget_gps, title.gps ? View.VISIBLE : View.GONE);
	}

	public void setUpdateTime(UpdateTime updateTime) {
		setTextViewText(R.id.widget_update_time, updateTime.text);
	}

	public void setAqi(Aqi aqi) {
		setImageViewResource(R.id.widget_aqi_icon, aqi.logo);
		setTextViewText(R.id.widget_aqi_name, aqi.name);
		// The value is an int, so 75 shows as 75 with no decimals.
		setTextViewText(R.id.widget_aqi_value, String.valueOf(aqi.value));
	}

	/** Shows the alert: its text and icon on the background of its level. */
	public void setAlert(Alert alert) {
		setTextViewText(R.id.widget_alert_text, alert.text);
		setImageViewResource(R.id.widget_alert_icon, alert.logo);
		// The level field is used as a background drawable id, not as a count or rank.
		setInt(R.id.widget_alert, "setBackgroundResource", alert.level);
		setViewVisibility(R.id.widget_alert, View.VISIBLE);
	}

	public void setClickIntent(PendingIntent intent) {
		setOnClickPendingIntent(R.id.widget_root, intent);
	}

	/**
	 * The value classes below carry package-private fields that are read only by this layout's
	 * setters.
	 */
	public static class Icon {
		final int resId;

		public Icon(int resId) {
			this.resId = resId;
		}
	}

	public static class Temperature {
		final int now, min, max;

		public Temperature(int now, int min, int max) {
			this.now = now;
			this.min = min;
			this.max = max;
		}
	}

	public static class Almanac {
		final String date, suitable, avoid;

		public Almanac(String date, String suitable, String avoid) {
			this.date = date;
			this.suitable = suitable;
			this.avoid = avoid;
		}
	}

	public static class Title {
		final String text;
		boolean gps;

		public Title(String text) {
			this.text = text;
		}

		/**
		 * Returns this, so the flag can be chained onto the constructor call.
		 */
		public Title showGpsIcon(boolean gps) {
			this.gps = gps;
			return this;
		}
	}

	public static class UpdateTime {
		final String text;

		public UpdateTime(String text) {
			this.text = text;
		}
	}

	public static class Aqi {
		final int logo, value;
		final String name;

		public Aqi(int logo, String name, int value) {
			this.logo = logo;
			this.name = name;
			this.value = value;
		}
	}

	public static class Alert {
		final String text;
		final int logo, level;

		public Alert(String text, int logo, int level) {
			this.text = text;
			this.logo = logo;
			this.level = level;
		}
	}
}
