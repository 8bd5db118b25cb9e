/*
 * Maps the two-digit alert type code to a label text and an icon drawable, looked up by position.
 */
package weather.data.model.enums;

import com.cssiy.box.R;

/** Type of a weather alert, by the first two digits of its code (01 台风 .. 16 雷雨大风). */
public enum AlertType {
	TYPHOON("台风", R.drawable.widget_alert_typhoon), RAINSTORM("暴雨", R.drawable.widget_alert_rainstorm),
	SNOWSTORM("暴雪", R.drawable.widget_alert_snowstorm), COLD_WAVE("寒潮", R.drawable.widget_alert_cold_wave),
	GALE("大风", R.drawable.widget_alert_gale), SANDSTORM("沙尘暴", R.drawable.widget_alert_sandstorm),
	HEAT("高温", R.drawable.widget_alert_heat), DROUGHT("干旱", R.drawable.widget_alert_drought),
	LIGHTNING("雷电", R.drawable.widget_alert_lightning), HAIL("冰雹", R.drawable.widget_alert_hail),
	FROST("霜冻", R.drawable.widget_alert_frost), FOG("大雾", R.drawable.widget_alert_fog),
	HAZE("霾", R.drawable.widget_alert_haze), ICY_ROAD("道路结冰", R.drawable.widget_alert_icy_road),
	FOREST_FIRE("森林火险", R.drawable.widget_alert_forest_fire), THUNDER_GALE("雷雨大风", R.drawable.widget_alert_thunder_gale);

	private final String text;
	private final int logo;

	AlertType(String text, int logo) {
		this.text = text;
		this.logo = logo;
	}

	public static AlertType of(int code) {
		// Code 1 gives the first constant and 16 the last. The order of declaration is the code
		// mapping, so inserting or reordering constants shifts every code, and values outside 1 to
		// 16 throw.
		return values()[code - 1];
	}

	public String getText() {
		return text;
	}

	public int getLogo() {
		return logo;
	}
}
