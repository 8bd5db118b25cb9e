/*
 * Captures a city, its weather, the almanac detail and day, and a festival when constructed. When
 * run, it hands all five to WidgetUpdater's plain show path, so the update can be queued and
 * passed around as a Runnable.
 */
package shared;

import appwidget.ui.weather.home.update.WidgetUpdater;

import city.data.model.entity.CityEntity;

import com.almanac.core.model.entity.AlmanacDay;
import com.almanac.core.model.entity.AlmanacDetail;
import com.almanac.core.model.entity.FestivalEntity;

import weather.data.bean.WeatherBean;

/** Fills the widget with the loaded data. */
public class WidgetRefreshAction implements Runnable {
	/**
	 * These fields are package-private so the subclass in this package can pass the same values to
	 * its own path.
	 */
	final CityEntity city;
	final WeatherBean weather;
	final AlmanacDetail almanacDetail;
	final AlmanacDay almanacDay;
	final FestivalEntity festival;

	public WidgetRefreshAction(CityEntity city, WeatherBean weather, AlmanacDetail almanacDetail, AlmanacDay almanacDay, FestivalEntity festival) {
		this.city = city;
		this.weather = weather;
		this.almanacDetail = almanacDetail;
		this.almanacDay = almanacDay;
		this.festival = festival;
	}

	@Override
	public void run() {
		WidgetUpdater.onShowWidget(city, weather, almanacDetail, almanacDay, festival);
	}
}
