/*
 * Takes the same five inputs as its parent, but run passes them to WidgetUpdater's themed show
 * path instead of the plain one.
 */
package shared;

import appwidget.ui.weather.home.update.WidgetUpdater;

import city.data.model.entity.CityEntity;

import com.almanac.core.model.entity.AlmanacDay;
import com.almanac.core.model.entity.AlmanacDetail;
import com.almanac.core.model.entity.FestivalEntity;

import weather.data.bean.WeatherBean;

/** Fills the widget, in the current theme, with the loaded data. */
public final class WidgetRealtimeAction extends WidgetRefreshAction {

	public WidgetRealtimeAction(CityEntity city, WeatherBean weather, AlmanacDetail almanacDetail, AlmanacDay almanacDay, FestivalEntity festival) {
		super(city, weather, almanacDetail, almanacDay, festival);
	}

	@Override
	public void run() {
		// Reads the fields the parent stored; the subclass can reach them because they are
		// package-private in the same package.
		WidgetUpdater.onShowWeatherWidget(city, weather, almanacDetail, almanacDay, festival);
	}
}
