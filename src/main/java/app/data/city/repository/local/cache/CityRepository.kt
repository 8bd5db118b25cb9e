/*
 * Reads the stored cities from the application's preferences and turns the JSON array into
 * entities with Gson. One instance is built eagerly in the companion.
 */
package app.data.city.repository.local.cache

import android.content.Context
import city.data.model.entity.CityEntity
import com.framework.sync.AppGlobals
import com.google.gson.Gson

/** The user's cities, kept as a JSON array in the preferences [PREFS] under [KEY_CITIES]. */
class CityRepository private constructor() {

    fun getCityList(): List<CityEntity> {
        val json = AppGlobals.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_CITIES, null) ?: return emptyList()
        return Gson().fromJson(json, Array<CityEntity>::class.java).toList()
    }

    companion object {
        private const val PREFS = "city"
        private const val KEY_CITIES = "city_list"

        private val instance = CityRepository()

        fun getInstance(): CityRepository = instance
    }
}
