/*
 * Mirrors the cached weather JSON, which Gson fills through the private fields: realtime readings
 * with an AQI, a list of alerts and the fetch time. The enum getters turn the raw values into
 * levels and types for the widget.
 */
package weather.data.bean;

import java.util.List;

import weather.data.model.enums.AlertLevel;
import weather.data.model.enums.AlertType;
import weather.data.model.enums.AqiLevel;
import weather.data.model.enums.Skycon;

/** The weather of a city as cached (JSON). */
public class WeatherBean {
	private BeanRealtime realtime;
	private BeanAlert alert;
	/** When the weather was fetched, in ms. */
	private long updateTime;

	public BeanRealtime getRealtime() {
		return realtime;
	}

	public BeanAlert getAlert() {
		return alert;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public static class BeanRealtime {
		private Skycon skycon;
		private int temperature;
		private int temperatureMin;
		private int temperatureMax;
		private BeanAqi aqi;

		public Skycon getSkycon() {
			return skycon;
		}

		public int getTemperature() {
			return temperature;
		}

		public int getTemperatureMin() {
			return temperatureMin;
		}

		public int getTemperatureMax() {
			return temperatureMax;
		}

		public BeanAqi getAqi() {
			return aqi;
		}

		public AqiLevel getAqiEnum() {
			// Maps the numeric AQI through AqiLevel's thresholds; for example, 120 gives LIGHT.
			return AqiLevel.of(aqi.getValue());
		}
	}

	public static class BeanAqi {
		private double value;

		public double getValue() {
			return value;
		}
	}

	public static class BeanAlert {
		private List<BeanItem> item;

		public List<BeanItem> getItem() {
			return item;
		}

		/** An alert; its code is four digits: type then level. */
		public static class BeanItem {
			private String code;

			public AlertType getCodeType() {
				// For code 0203, the first two digits parse to 2, which gives the second type, and
				// the last two parse to 3, which gives ORANGE; a code shorter than four characters
				// throws.
				return AlertType.of(Integer.parseInt(code.substring(0, 2)));
			}

			public AlertLevel getCodeLevel() {
				return AlertLevel.of(Integer.parseInt(code.substring(2, 4)));
			}
		}
	}
}
