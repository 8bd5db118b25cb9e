/*
 * Assembles the home-screen weather widget from cached weather, today's almanac detail, the
 * almanac day and festival data, and hands it to WidgetManager. Each update creates one ChainTask
 * per source, all for the same DateInfo, merges them and runs a callback that receives the tasks.
 * loadWeatherData's callback passes the tasks' public result fields to fillWidgetViews, which
 * builds a WeatherWidgetLayout and calls update. Each task sets its result field before it calls
 * or schedules complete, so the fields are read only from the callback. Several entry points
 * return early when WidgetManager reports no widget.
 */
package appwidget.ui.weather.home.update;

import app.ui.home.HomeActivity;

import com.almanac.core.model.entity.AlmanacDetail;
import com.almanac.core.model.entity.FestivalEntity;
import com.almanac.core.model.entity.AlmanacDay;
import com.calendar.CommData.DateInfo;
import com.framework.sync.AppGlobals;
import com.common.app.util.TaskRunner;
import com.common.task.error.TaskException;
import com.almanac.core.query.AlmanacQuery;
import com.common.task.chain.base.ChainTask;
import com.almanac.feature.detail.data.source.AlmanacDetailSource;
import com.almanac.feature.detail.data.source.DetailCallback;

import shared.AppLog;
import androidx.annotation.NonNull;
import shared.WidgetNotice;
import shared.WidgetManager;
import shared.DateUtils;
import cui.IntentHelper;
import cui.StringDecoder;
import shared.WidgetRefreshAction;
import shared.WidgetRealtimeAction;
import shared.FestivalFormatter;
import shared.CachedWeatherEventAction;
import shared.WeatherEventAction;
import shared.AlmanacResultAction;
import shared.AlmanacStartAction;
import shared.FestivalResultAction;
import shared.FestivalStartAction;
import shared.WeatherWidgetLayout;

import city.data.model.entity.CityEntity;

import java.text.MessageFormat;
import java.util.List;

import weather.data.model.enums.AqiLevel;
import weather.data.model.enums.AlertType;

import weather.data.bean.WeatherBean;

import weather.app.data.source.repo.impl.WeatherRepository;
import weather.app.data.source.repo.impl.LoadStrategy;

@SuppressWarnings("all")
public class WidgetUpdater {

	/**
	 * 更新widget插件
	 */
	public final static void refreshAll() {
		WidgetManager.getInstance().refresh();
	}

	public final static void pushNotice(WidgetNotice notice) {
		WidgetManager.getInstance().showNotice(notice);
	}

	/**
	 * Builds a notice whose title and message both come from StringDecoder, then shows it through
	 * the same WidgetManager call as pushNotice.
	 */
	public final static void pushUpdateNotice() {
		WidgetNotice notice = new WidgetNotice();
		notice.setTitle(StringDecoder.decode(""));
		notice.setMessage(StringDecoder.decode(""));
		pushNotice(notice);
	}

	/**
	 * 更新小插件展示的天气预报信息
	 */
	public static void loadWeatherData(CityEntity cityEntity, WeatherBean entity) {
		//没有插件就不执行任何操作
		if (!WidgetManager.hasWidgets()) {
			return;
		}
		DateInfo todayDateInfo = DateUtils.getToday();

		// All three tasks share one DateInfo, so the detail, the almanac day and the festival
		// describe the same date. Weather and city come from the caller, so no WeatherTask is
		// created here.
		final AlmanacDetailTask almanacDetailTask = new AlmanacDetailTask(todayDateInfo);
		final AlmanacTask almanacTask = new AlmanacTask(todayDateInfo);
		final FestivalTask festivalTask = new FestivalTask(todayDateInfo);
		final ChainTask[] tasks = new ChainTask[]{almanacDetailTask, almanacTask, festivalTask};
		// The callback captures the task objects, not their values, and reads their result fields
		// only when it runs.
		ChainTask.merge(tasks).then(new ChainTask.Callback() {
			@Override
			public void call() throws Throwable {
				showWidgetWithData(almanacDetailTask, almanacTask, festivalTask, cityEntity, entity);
			}
		}).start();

	}

	public final static void sendWeatherEvent() {
		if (!WidgetManager.hasWidgets()) {
			return;
		}
		// The widget check runs on the calling thread, so nothing is queued on TaskRunner when no
		// widget exists.
		TaskRunner.runAsync(WeatherEventAction.INSTANCE);
	}

	public final static void sendCachedWeatherEvent() {
		if (!WidgetManager.hasWidgets()) {
			return;
		}
		TaskRunner.runAsync(CachedWeatherEventAction.INSTANCE);
	}

	/**
	 * The five field values are read when the action is constructed, so the UI-thread action sees
	 * the results as they stood at this call.
	 */
	private static void postRefreshEvent(WeatherTask weatherTask, final AlmanacDetailTask almanacDetailTask, final AlmanacTask almanacTask, final FestivalTask festivalTask) {
		TaskRunner.runOnUiThread(new WidgetRefreshAction(weatherTask.cityInfo, weatherTask.weather, almanacDetailTask.almanacDetail, almanacTask.almanacDay, festivalTask.festivalInfo));
	}

	private static void showWidget(CityEntity cityEntity, WeatherBean entity, AlmanacDetail almanacDetail, AlmanacDay almanacDay, FestivalEntity festival) {
		fillWidgetViews(cityEntity, entity, almanacDetail, almanacDay, festival);
	}

	private static void showWeatherWidget(CityEntity cityEntity, WeatherBean entity, AlmanacDetail almanacDetail, AlmanacDay almanacDay, FestivalEntity festival) {
		fillWidgetViewsInTheme(cityEntity, entity, almanacDetail, almanacDay, festival);
	}

	private static void showWidgetWithData(final AlmanacDetailTask almanacDetailTask, final AlmanacTask almanacTask, final FestivalTask festivalTask, CityEntity cityEntity, WeatherBean entity) {
		fillWidgetViews(cityEntity, entity, almanacDetailTask.almanacDetail, almanacTask.almanacDay, festivalTask.festivalInfo);
	}

	private static void postRealtimeEvent(WeatherTask weatherTask, final AlmanacDetailTask almanacDetailTask, final AlmanacTask almanacTask, final FestivalTask festivalTask) {
		TaskRunner.runOnUiThread(new WidgetRealtimeAction(weatherTask.cityInfo, weatherTask.weather, almanacDetailTask.almanacDetail, almanacTask.almanacDay, festivalTask.festivalInfo));
	}

	/**
	 * Unlike loadWeatherData, this loads the city and weather through WeatherTask, from cache
	 * only. If there is no current city, WeatherTask fails. WeatherUpdateCallback receives all
	 * four tasks.
	 */
	private static void startWeatherUpdate() {
		AppLog.logWithTag(StringDecoder.decode(""), StringDecoder.decode(""));
		DateInfo todayDateInfo = DateUtils.getToday();
		final WeatherTask weatherTask = new WeatherTask();
		final AlmanacDetailTask almanacDetailTask = new AlmanacDetailTask(todayDateInfo);
		final AlmanacTask almanacTask = new AlmanacTask(todayDateInfo);
		final FestivalTask festivalTask = new FestivalTask(todayDateInfo);
		final ChainTask[] tasks = new ChainTask[]{weatherTask, almanacDetailTask, almanacTask, festivalTask};

		ChainTask.merge(tasks).then(new WeatherUpdateCallback(weatherTask, almanacDetailTask, almanacTask, festivalTask)).start();
	}

	/**
	 * Builds the same four tasks as startWeatherUpdate; only the callback class that receives them
	 * differs.
	 */
	private static void startAlternateUpdate() {
		AppLog.logWithTag(StringDecoder.decode(""), StringDecoder.decode(""));
		DateInfo todayDateInfo = DateUtils.getToday();
		final WeatherTask weatherTask = new WeatherTask();
		final AlmanacDetailTask almanacDetailTask = new AlmanacDetailTask(todayDateInfo);
		final AlmanacTask almanacTask = new AlmanacTask(todayDateInfo);
		final FestivalTask festivalTask = new FestivalTask(todayDateInfo);
		final ChainTask[] tasks = new ChainTask[]{weatherTask, almanacDetailTask, almanacTask, festivalTask};

		ChainTask.merge(tasks).then(new AlternateUpdateCallback(weatherTask, almanacDetailTask, almanacTask, festivalTask)).start();
	}

	/**
	 * 填充插件布局并提交更新
	 */
	private static void fillWidgetViewsInTheme(CityEntity cityEntity, WeatherBean weatherBean, AlmanacDetail almanacDetail, AlmanacDay almanacDay, FestivalEntity festivalBean) {
		// Only city and weather are null-checked. almanacDetail and festivalBean are dereferenced
		// inside the try, so a null there is caught and logged, and no update is sent.
		if (cityEntity == null || weatherBean == null) {
			return;
		}
		if (!WidgetManager.hasWidgets()) {
			return;
		}
		try {
			WeatherBean.BeanRealtime realTime = weatherBean.getRealtime();
			// The logo code of the realtime skycon picks the widget icon through
			// WeatherIconMapper.
			int logo = realTime.getSkycon().getLogo().getCode();

			WeatherWidgetLayout layout = new WeatherWidgetLayout();
			// Setting the current theme is the one step that fillWidgetViews does not take.
			layout.setTheme(WidgetManager.currentTheme);

			layout.setIcon(new WeatherWidgetLayout.Icon(WeatherIconMapper.toIcon(logo)));
			layout.setTemperature(new WeatherWidgetLayout.Temperature(
					realTime.getTemperature(),
					realTime.getTemperatureMin(),
					realTime.getTemperatureMax())
			);

			String date;
			// The festival entity's own festivalInfo field picks the pattern. Without a festival
			// it gets three arguments (chinaMonth, chinaDay, dayOfWeek). With one it gets a
			// fourth, the FestivalFormatter text, which the pattern can use as {3}.
			if (festivalBean.festivalInfo == null) {
				date = MessageFormat.format(StringDecoder.decode(""),
						almanacDetail.chinaMonth,
						almanacDetail.chinaDay,
						almanacDetail.dayOfWeek);
			} else {
				AppLog.log(StringDecoder.decode("") + festivalBean.festivalInfo);
				date = MessageFormat.format(StringDecoder.decode(""),
						almanacDetail.chinaMonth,
						almanacDetail.chinaDay,
						almanacDetail.dayOfWeek,
						FestivalFormatter.format(festivalBean));
			}
			// replaceAll takes a regex, but a single space matches only literal spaces. So every
			// space in the suitable and avoid texts is swapped for the decoded separator before
			// formatting.
			String suitable = MessageFormat.format(StringDecoder.decode(""), almanacDetail.suitable.replaceAll(" ", StringDecoder.decode("")));
			String avoid = MessageFormat.format(StringDecoder.decode(""), almanacDetail.avoid.replaceAll(" ", StringDecoder.decode("")));
			layout.setAlmanac(new WeatherWidgetLayout.Almanac(date, suitable, avoid));

			layout.setTitle(new WeatherWidgetLayout.Title(cityEntity.getHomeWeatherTitle()).showGpsIcon(cityEntity.isShowGpsIco()));
			// The update-time text comes from the repository for this city, not from the weather
			// bean.
			String updateTime = WeatherRepository.Companion.getInstance().getUpdateTimeText(cityEntity);
			layout.setUpdateTime(new WeatherWidgetLayout.UpdateTime(updateTime));

			AqiLevel aqi = realTime.getAqiEnum();
			// The int cast truncates a fractional AQI toward zero, so 57.9 would show as 57.
			layout.setAqi(new WeatherWidgetLayout.Aqi(aqi.getLogo(), aqi.getNames(), (int) realTime.getAqi().getValue()));

			WeatherBean.BeanAlert alert = weatherBean.getAlert();
			if (alert != null) {
				List<WeatherBean.BeanAlert.BeanItem> items = alert.getItem();
				if (items != null && !items.isEmpty()) {
					// Only the first alert item is shown. A missing alert, or a null or empty item
					// list, leaves the layout without an alert.
					WeatherBean.BeanAlert.BeanItem item = items.get(0);//预警信息
					AlertType alertType = item.getCodeType();
					int levelBackground = item.getCodeLevel().getBackground();
					layout.setAlert(new WeatherWidgetLayout.Alert(alertType.getText(), alertType.getLogo(), levelBackground));
				}
			}
			// Tapping the widget opens HomeActivity through an intent built from the application
			// context.
			layout.setClickIntent(IntentHelper.create(AppGlobals.getApplication(), HomeActivity.class));
			WidgetManager.getInstance().update(layout);
		} catch (Exception e) {
			// Any exception while assembling, such as a null realtime part, lands here and is
			// logged, and update is not called.
			AppLog.logException(e);
		}
	}

	/**
	 * Mirrors fillWidgetViewsInTheme step for step, except that no theme is set, so any field
	 * change must be made in both methods.
	 */
	private static void fillWidgetViews(CityEntity cityEntity, WeatherBean weatherBean, AlmanacDetail almanacDetail, AlmanacDay almanacDay, FestivalEntity festivalBean) {
		if (cityEntity == null || weatherBean == null) {
			return;
		}
		if (!WidgetManager.hasWidgets()) {
			return;
		}
		try {
			WeatherBean.BeanRealtime realTime = weatherBean.getRealtime();
			int logo = realTime.getSkycon().getLogo().getCode();

			WeatherWidgetLayout layout = new WeatherWidgetLayout();

			layout.setIcon(new WeatherWidgetLayout.Icon(WeatherIconMapper.toIcon(logo)));
			layout.setTemperature(new WeatherWidgetLayout.Temperature(
					realTime.getTemperature(),
					realTime.getTemperatureMin(),
					realTime.getTemperatureMax())
			);

			String date;
			if (festivalBean.festivalInfo == null) {
				date = MessageFormat.format(StringDecoder.decode(""),
						almanacDetail.chinaMonth,
						almanacDetail.chinaDay,
						almanacDetail.dayOfWeek);
			} else {
				AppLog.log(StringDecoder.decode("") + festivalBean.festivalInfo);
				date = MessageFormat.format(StringDecoder.decode(""),
						almanacDetail.chinaMonth,
						almanacDetail.chinaDay,
						almanacDetail.dayOfWeek,
						FestivalFormatter.format(festivalBean));
			}
			String suitable = MessageFormat.format(StringDecoder.decode(""), almanacDetail.suitable.replaceAll(" ", StringDecoder.decode("")));
			String avoid = MessageFormat.format(StringDecoder.decode(""), almanacDetail.avoid.replaceAll(" ", StringDecoder.decode("")));
			layout.setAlmanac(new WeatherWidgetLayout.Almanac(date, suitable, avoid));

			layout.setTitle(new WeatherWidgetLayout.Title(cityEntity.getHomeWeatherTitle()).showGpsIcon(cityEntity.isShowGpsIco()));
			String updateTime = WeatherRepository.Companion.getInstance().getUpdateTimeText(cityEntity);
			layout.setUpdateTime(new WeatherWidgetLayout.UpdateTime(updateTime));

			AqiLevel aqi = realTime.getAqiEnum();
			layout.setAqi(new WeatherWidgetLayout.Aqi(aqi.getLogo(), aqi.getNames(), (int) realTime.getAqi().getValue()));
			WeatherBean.BeanAlert alert = weatherBean.getAlert();
			if (alert != null) {
				List<WeatherBean.BeanAlert.BeanItem> items = alert.getItem();
				if (items != null && !items.isEmpty()) {
					WeatherBean.BeanAlert.BeanItem item = items.get(0);//预警信息
					AlertType alertType = item.getCodeType();
					int levelBackground = item.getCodeLevel().getBackground();
					layout.setAlert(new WeatherWidgetLayout.Alert(alertType.getText(), alertType.getLogo(), levelBackground));
				}
			}
			layout.setClickIntent(IntentHelper.create(AppGlobals.getApplication(), HomeActivity.class));
			WidgetManager.getInstance().update(layout);
		} catch (Exception e) {
			AppLog.logException(e);
		}
	}

	// 供外部回调调用的入口
	public static void dispatchRealtimeEvent(WeatherTask weatherTask, AlmanacDetailTask almanacDetailTask, AlmanacTask almanacTask, FestivalTask festivalTask) {
		postRealtimeEvent(weatherTask, almanacDetailTask, almanacTask, festivalTask);
	}

	/**
	 * Like dispatchRealtimeEvent, this and the public methods below only forward to private
	 * helpers, so other classes can reach them.
	 */
	public static void dispatchRefreshEvent(WeatherTask weatherTask, AlmanacDetailTask almanacDetailTask, AlmanacTask almanacTask, FestivalTask festivalTask) {
		postRefreshEvent(weatherTask, almanacDetailTask, almanacTask, festivalTask);
	}

	public static void onShowWeatherWidget(CityEntity cityEntity, WeatherBean entity, AlmanacDetail almanacDetail, AlmanacDay almanacDay, FestivalEntity festivalInfo) {
		showWeatherWidget(cityEntity, entity, almanacDetail, almanacDay, festivalInfo);
	}

	public static void onShowWidget(CityEntity cityEntity, WeatherBean entity, AlmanacDetail almanacDetail, AlmanacDay almanacDay, FestivalEntity festivalInfo) {
		showWidget(cityEntity, entity, almanacDetail, almanacDay, festivalInfo);
	}

	public static void runAlternateUpdate() {
		startAlternateUpdate();
	}

	public static void runWeatherUpdate() {
		startWeatherUpdate();
	}

	public static void onWidgetDataReady(AlmanacDetailTask almanacDetailTask, AlmanacTask almanacTask, FestivalTask festivalTask, CityEntity cityEntity, WeatherBean entity) {
		showWidgetWithData(almanacDetailTask, almanacTask, festivalTask, cityEntity, entity);
	}

	/**
	 * Loads the detail for its date through AlmanacDetailSource. The result comes back through
	 * AlmanacDetailCallback to applyDetail, and the task completes only then, not when call
	 * returns.
	 */
	public static final class AlmanacDetailTask extends ChainTask {

		public AlmanacDetail almanacDetail;
		private DateInfo dateInfo;

		public AlmanacDetailTask(DateInfo dateInfo) {
			this.dateInfo = dateInfo;
		}

		@Override
		public void call() throws Throwable {
			// The lunar flag from DateUtils.isLunar is passed to the source together with the
			// date.
			boolean lunar = DateUtils.isLunar(dateInfo);
			AlmanacDetailSource.getInstance()
					.getAlmancDayDetailEntity(lunar, dateInfo, new DetailCallback(new AlmanacDetailCallback(this)));
		}

		private void setDetail(AlmanacDetail almanacDetail) {
			this.almanacDetail = almanacDetail;
			// The field is set before complete, so whatever runs after completion finds the
			// detail.
			complete();
		}

		/**
		 * Static entry point that lets AlmanacDetailCallback, a separate class, reach the private
		 * setDetail.
		 */
		public static void applyDetail(AlmanacDetailTask task, AlmanacDetail almanacDetail) {
			task.setDetail(almanacDetail);
		}
	}

	/**
	 * Loads the current city and its cached weather. cityInfo stays set even if the weather load
	 * later fails.
	 */
	public static final class WeatherTask extends ChainTask {
		public CityEntity cityInfo;
		public WeatherBean weather;

		public void call() throws Throwable {
			WeatherRepository weatherRepository = WeatherRepository.Companion.getInstance();
			cityInfo = weatherRepository.getCurrentCity();
			if (cityInfo == null) {
				// With no current city, the task fails at once with a TaskException and no weather
				// load starts, so weather stays null.
				fail(new TaskException(StringDecoder.decode("")));
				return;
			}
			//仅从缓存读取天气数据
			weatherRepository.loadWeather(cityInfo, null, LoadStrategy.CACHE_ONLY, new WeatherRepository.WeatherCallback() {
				@Override
				public void onSuccess(@NonNull WeatherBean bean) {
					super.onSuccess(bean);
					weather = bean;
					complete();
				}

				@Override
				public void onError(@NonNull Throwable throwable) {
					super.onError(throwable);
					fail(throwable);
				}
			});
		}
	}

	/**
	 * call only queues FestivalStartAction and returns. festivalInfo is filled in fetchFestival,
	 * and the task completes only through finish.
	 */
	public static final class FestivalTask extends ChainTask {
		private DateInfo dateInfo;
		public FestivalEntity festivalInfo;

		public FestivalTask(DateInfo dateInfo) {
			this.dateInfo = dateInfo;
		}

		@Override
		public void call() throws Throwable {
			TaskRunner.runAsync(new FestivalStartAction(this));
		}

		private void fetchFestival() {
			// The fill methods test the returned entity's festivalInfo field to choose the date
			// pattern, so a null return here ends a fill in its catch block.
			festivalInfo = AlmanacQuery.getFestivalInfoByDate(dateInfo);
			// Completion is not called here; it is handed to the UI thread inside
			// FestivalResultAction.
			TaskRunner.runOnUiThread(new FestivalResultAction(this));
		}

		public static void finish(FestivalTask task) {
			task.complete();
		}

		public static void fetch(FestivalTask task) {
			task.fetchFestival();
		}
	}

	/**
	 * Same two-thread shape as FestivalTask. call queues AlmanacStartAction, fetchAlmanacDay
	 * queries the day and posts AlmanacResultAction, and finish completes the task.
	 */
	public static final class AlmanacTask extends ChainTask {
		private DateInfo dateInfo;
		public AlmanacDay almanacDay;

		public AlmanacTask(DateInfo dateInfo) {
			this.dateInfo = dateInfo;
		}

		@Override
		public void call() throws Throwable {
			TaskRunner.runAsync(new AlmanacStartAction(this));
		}


		private void completeTask() {
			complete();
		}

		private void fetchAlmanacDay() {
			boolean lunar = DateUtils.isLunar(dateInfo);
			// almanacDay is set before the result action is posted to the UI thread.
			almanacDay = AlmanacQuery.getAlmancDayEntity(lunar, dateInfo);
			TaskRunner.runOnUiThread(new AlmanacResultAction(this));
		}

		public static void finish(AlmanacTask task) {
			task.completeTask();
		}

		public static void fetch(AlmanacTask task) {
			task.fetchAlmanacDay();
		}
	}

	/**
	 * Returns the simple class name written twice; for example, WidgetUpdater gives
	 * WidgetUpdaterWidgetUpdater. An empty name comes back unchanged.
	 */
	private String getDoubledSimpleName() {
		String name = getClass().getSimpleName();
		if (name.isEmpty()) {
			return name;
		}
		return name + name;
	}

	private void warmUpName() {
		for (int i = 0; i < 52; i++) {}
		getDoubledSimpleName();
	}

	/**
	 * Runs an empty loop and then warmUpName, whose doubled name is discarded; no widget state is
	 * touched.
	 */
	public void warmUp() {
		for (int i = 0; i < 45; i++) {}
		warmUpName();
	}

}
