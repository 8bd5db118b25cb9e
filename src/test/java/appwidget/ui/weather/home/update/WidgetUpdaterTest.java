/*
 * Checks that WidgetUpdater fills the weather widget, using Robolectric's widget shadow as the
 * host. cache writes the current city and its weather JSON where the repository reads them.
 * placeWidget binds id 7 to the provider, and await idles the main looper until the widget shows a
 * given text, because updates finish asynchronously. The tests cover a weather update from the
 * cache, an alternate update with the theme background, and data passed in directly. They also
 * cover a refresh through the provider followed by a notice merged in by partial update, and the
 * fact that no calls made before a widget exists leave anything behind.
 */
package appwidget.ui.weather.home.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import city.data.model.entity.CityEntity;
import com.cssiy.box.R;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import shared.WidgetManager;
import shared.WidgetNotice;
import weather.app.data.source.repo.impl.WeatherRepository;
import weather.data.bean.WeatherBean;

@RunWith(RobolectricTestRunner.class)
public class WidgetUpdaterTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

	/** Cached weather; without an alert where alertCode is null. */
	private static String weather(int temperature, String alertCode) {
		// Only the temperature and the optional alert vary; either branch supplies the root
		// object's closing brace.
		return "{\"updateTime\":0,\"realtime\":{\"skycon\":\"HEAVY_RAIN\",\"temperature\":" + temperature
				+ ",\"temperatureMin\":18,\"temperatureMax\":27,\"aqi\":{\"value\":75.4}}"
				+ (alertCode == null ? "}" : ",\"alert\":{\"item\":[{\"code\":\"" + alertCode + "\"}]}}");
	}

	/** The host's side of a partial update, which Robolectric leaves out: the views go over the widget's view. */
	@Implements(AppWidgetManager.class)
	public static class ShadowHostPartialUpdate extends ShadowAppWidgetManager {
		/**
		 * Reapplying onto the existing view, rather than replacing it, keeps the views set by
		 * earlier full updates visible beside the notice.
		 */
		@Implementation
		protected void partiallyUpdateAppWidget(int[] ids, RemoteViews views) {
			for (int id : ids) {
				views.reapply(RuntimeEnvironment.getApplication(), getViewFor(id));
			}
		}
	}

	/** Writes the current city and its cached weather, as the repository keeps them. */
	private void cache(String weatherJson) {
		// The weather key carries the city's adcode 110108, so it matches the city stored under
		// KEY_CITY.
		app.getSharedPreferences(WeatherRepository.PREFS, 0).edit()
				.putString(WeatherRepository.KEY_CITY, "{\"adcode\":\"110108\",\"name\":\"海淀区\",\"location\":true}")
				.putString(WeatherRepository.KEY_WEATHER + "110108", weatherJson).commit();
	}

	private int placeWidget() {
		// Binding the id to WeatherWidgetProvider is what makes the updater find a placed widget;
		// the same id is returned for reading the view back.
		widgets.bindAppWidgetId(7, new ComponentName(app, WeatherWidgetProvider.class));
		return 7;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Idles the main looper while the background work runs, until the widget shows the text. */
	private View await(int widgetId, int viewId, String expected) throws InterruptedException {
		// Polls for up to 30 seconds, sleeping 10 ms between passes. A null root means no update
		// has been applied yet.
		for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idle();
			View root = widgets.getViewFor(widgetId);
			if (root != null && expected.equals(text(root, viewId))) {
				return root;
			}
		}
		fail("widget never showed " + expected);
		return null;
	}

	@Test
	public void updatesFillThePlacedWidgetFromTheCacheOrGivenData() throws Exception {
		cache(weather(23, "0202"));
		int id = placeWidget();
		WidgetUpdater.runWeatherUpdate();
		View root = await(id, R.id.widget_temperature, "23°");
		// The cached minimum of 18 and maximum of 27 form the range, and AQI 75.4 shows as 75.
		assertEquals("18°/27°", text(root, R.id.widget_range));
		assertEquals("海淀区", text(root, R.id.widget_title));
		// The cached city has location true, so the GPS mark shows. The city given to
		// loadWeatherData later has no location field, and the mark is gone.
		assertEquals(View.VISIBLE, root.findViewById(R.id.widget_gps).getVisibility());
		assertEquals("良", text(root, R.id.widget_aqi_name));
		assertEquals("75", text(root, R.id.widget_aqi_value));
		assertEquals("暴雨", text(root, R.id.widget_alert_text));
		assertEquals(View.VISIBLE, root.findViewById(R.id.widget_alert).getVisibility());
		assertEquals(R.drawable.widget_bg, shadowOf(root.getBackground()).getCreatedFromResId());

		cache(weather(30, "0704"));
		WidgetUpdater.runAlternateUpdate();
		root = await(id, R.id.widget_temperature, "30°");
		assertEquals("高温", text(root, R.id.widget_alert_text));
		// The alternate update swaps the background to WidgetManager.currentTheme; a weather
		// update or loadWeatherData uses widget_bg.
		assertEquals(WidgetManager.currentTheme, shadowOf(root.getBackground()).getCreatedFromResId());

		Gson gson = new Gson();
		WidgetUpdater.loadWeatherData(gson.fromJson("{\"adcode\":\"310000\",\"name\":\"上海\"}", CityEntity.class),
				gson.fromJson(weather(5, null), WeatherBean.class));
		// loadWeatherData shows the city and weather it is given, not the cache, which still holds
		// 海淀区 at 30°.
		root = await(id, R.id.widget_title, "上海");
		assertEquals("5°", text(root, R.id.widget_temperature));
		assertEquals(View.GONE, root.findViewById(R.id.widget_gps).getVisibility());
		// Weather without an alert hides the alert view.
		assertEquals(View.GONE, root.findViewById(R.id.widget_alert).getVisibility());
		assertEquals(R.drawable.widget_bg, shadowOf(root.getBackground()).getCreatedFromResId());
	}

	@Test
	@Config(shadows = ShadowHostPartialUpdate.class)
	public void refreshAllUpdatesThroughTheProviderAndNoticesShow() throws Exception {
		int id = placeWidget();
		cache(weather(12, "0301"));
		// Only this test installs the partial-update shadow, which the notice below needs.
		WidgetUpdater.refreshAll();
		await(id, R.id.widget_temperature, "12°");

		WidgetNotice notice = new WidgetNotice();
		notice.setTitle("新版本");
		notice.setMessage("点击更新");
		WidgetUpdater.pushNotice(notice);
		// No waiting: the notice is checked right after pushNotice returns.
		View root = widgets.getViewFor(id);
		assertEquals("新版本", text(root, R.id.widget_notice_title));
		assertEquals("点击更新", text(root, R.id.widget_notice_message));
		assertEquals(View.VISIBLE, root.findViewById(R.id.widget_notice).getVisibility());
		assertEquals("12°", text(root, R.id.widget_temperature));
		widgets.reconstructWidgetViewAsIfPhoneWasRotated(id);
		// After the view is rebuilt as on rotation, the temperature from the full update is still
		// shown.
		assertEquals("12°", text(widgets.getViewFor(id), R.id.widget_temperature));
	}

	@Test
	public void nothingIsUpdatedWithoutAPlacedWidget() throws Exception {
		cache(weather(23, "0202"));
		WidgetUpdater.refreshAll();
		WidgetUpdater.sendWeatherEvent();
		WidgetUpdater.sendCachedWeatherEvent();
		Gson gson = new Gson();
		WidgetUpdater.loadWeatherData(gson.fromJson("{\"adcode\":\"1\",\"name\":\"x\"}", CityEntity.class),
				gson.fromJson(weather(5, "0101"), WeatherBean.class));
		// The widget is placed only after every call, then the looper is idled for about 300 ms.
		// The calls made with no widget sent no broadcast and left the widget view empty.
		int id = placeWidget();
		for (int i = 0; i < 30; i++, Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
		assertNull(widgets.getViewFor(id));
	}
}
