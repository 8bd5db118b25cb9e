/*
 * Writes any value as its Gson JSON string under a key in one private preferences file.
 */
package app.data.local.cache.store;

import android.content.Context;

import com.framework.sync.AppGlobals;
import com.google.gson.Gson;

/** Key-value store of the app; values are kept as JSON. */
public final class PreferenceStore {
    private static final String NAME = "preference_store";
    private static final Gson GSON = new Gson();

    private PreferenceStore() {
    }

    public static void save(String key, Object value) {
        // apply() returns at once and writes to disk in the background.
        AppGlobals.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE)
                .edit().putString(key, GSON.toJson(value)).apply();
    }
}
