/*
 * Reads and writes booleans in the private bp_prefs file, fetched from the application on each
 * call; put uses apply, so the disk write happens later.
 */
package com.hm.bpsdk.blood.utils

import android.content.Context
import com.framework.sync.AppGlobals

/** The blood module's preferences. */
object SharedPrefs {
    private fun prefs() = AppGlobals.getApplication().getSharedPreferences("bp_prefs", Context.MODE_PRIVATE)

    fun get(key: String, default: Boolean): Boolean = prefs().getBoolean(key, default)

    fun put(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()
}
