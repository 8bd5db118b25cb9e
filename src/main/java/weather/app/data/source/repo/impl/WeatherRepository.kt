/*
 * Reads the current city and each city's cached weather from private shared preferences, turning
 * the stored JSON back into objects with Gson. Loading never touches the network: loadWeather
 * answers from the cache and calls the callback's success or error method before it returns. A
 * single instance is shared through the companion object.
 */
package weather.app.data.source.repo.impl

import android.content.Context
import android.content.SharedPreferences
import city.data.model.entity.CityEntity
import com.cssiy.box.R
import com.framework.sync.AppGlobals
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import weather.data.bean.WeatherBean

/**
 * The current city and the weather cached for each city, kept as JSON in the preferences
 * [PREFS]: [KEY_CITY] holds a [CityEntity], [KEY_WEATHER] + adcode a [WeatherBean].
 */
class WeatherRepository private constructor() {
    private val gson = Gson()

    /**
     * The preferences are looked up again on each access; the platform returns the same
     * preferences object for the same name.
     */
    private val prefs: SharedPreferences
        get() = AppGlobals.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getCurrentCity(): CityEntity? =
        prefs.getString(KEY_CITY, null)?.let { gson.fromJson(it, CityEntity::class.java) }

    /** "HH:mm更新" of the city's cached weather, or "" when there is none. */
    fun getUpdateTimeText(city: CityEntity): String {
        val weather = cached(city) ?: return ""
        // For an update time in milliseconds that falls at 14:05 local time, 14:05 is put into the
        // widget_update_time string.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(weather.updateTime))
        return AppGlobals.getApplication().getString(R.string.widget_update_time, time)
    }

    /** Nothing fetches weather in this app: every strategy reads the cache. */
    fun loadWeather(city: CityEntity, tag: Any?, strategy: LoadStrategy, callback: WeatherCallback) {
        val weather = cached(city)
        if (weather != null) {
            callback.onSuccess(weather)
        } else {
            // A city with no cached entry ends in onError, with its adcode in the message.
            callback.onError(IllegalStateException("no cached weather for ${city.adcode}"))
        }
    }

    private fun cached(city: CityEntity): WeatherBean? =
        prefs.getString(KEY_WEATHER + city.adcode, null)?.let { gson.fromJson(it, WeatherBean::class.java) }

    open class WeatherCallback {
        open fun onSuccess(bean: WeatherBean) {}

        open fun onError(throwable: Throwable) {}
    }

    companion object {
        const val PREFS = "weather"
        const val KEY_CITY = "current_city"
        const val KEY_WEATHER = "weather_"

        private val instance = WeatherRepository()

        fun getInstance(): WeatherRepository = instance
    }
}
