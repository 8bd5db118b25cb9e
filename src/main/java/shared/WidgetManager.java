/*
 * Works with the widget host for the one weather widget provider. It looks up the placed widget
 * ids, asks the provider to refresh them by broadcast, replaces their whole views with a filled
 * layout, or lays a notice over them. Every call reads the ids again from AppWidgetManager, so
 * widgets added or removed in the meantime are picked up.
 */
package shared;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import appwidget.ui.weather.home.update.WeatherWidgetProvider;

import com.cssiy.box.R;
import com.framework.sync.AppGlobals;

/** The app's widgets on the home screen, as the host's AppWidgetManager knows them. */
public final class WidgetManager {
	/** Background of the widget in the themed fill. */
	public static int currentTheme = R.drawable.widget_theme;

	private static final WidgetManager INSTANCE = new WidgetManager();

	private WidgetManager() {
	}

	public static WidgetManager getInstance() {
		return INSTANCE;
	}

	public static boolean hasWidgets() {
		return widgetIds().length > 0;
	}

	/** Asks the provider to update every placed widget. */
	public void refresh() {
		int[] ids = widgetIds();
		// With no widgets placed nothing is sent, so the provider is not woken for an empty id
		// list.
		if (ids.length == 0) {
			return;
		}
		Context context = AppGlobals.getApplication();
		// The component set on the intent makes the broadcast explicit, so only this app's
		// provider receives it.
		context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.setComponent(provider(context))
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
	}

	/** Puts the notice over what the widget shows: a partial update, so the host keeps the weather. */
	public void showNotice(WidgetNotice notice) {
		Context context = AppGlobals.getApplication();
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather);
		views.setTextViewText(R.id.widget_notice_title, notice.getTitle());
		views.setTextViewText(R.id.widget_notice_message, notice.getMessage());
		views.setViewVisibility(R.id.widget_notice, View.VISIBLE);
		AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetIds(), views);
	}

	public void update(WeatherWidgetLayout layout) {
		apply(layout);
	}

	private static void apply(RemoteViews views) {
		// This is a full update: the host swaps its current views for these, so a notice shown
		// earlier disappears, because the layout hides it.
		AppWidgetManager.getInstance(AppGlobals.getApplication()).updateAppWidget(widgetIds(), views);
	}

	private static int[] widgetIds() {
		Context context = AppGlobals.getApplication();
		return AppWidgetManager.getInstance(context).getAppWidgetIds(provider(context));
	}

	private static ComponentName provider(Context context) {
		return new ComponentName(context, WeatherWidgetProvider.class);
	}
}
