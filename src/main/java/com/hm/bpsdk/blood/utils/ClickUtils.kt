/*
 * Holds three view helpers: turning off a list's nested scrolling, rounding a float through its
 * decimal string, and throttling clicks by times kept in view tags. Because rounding starts from
 * the string, 2.675f with scale 2 gives 2.68 rather than following the float's binary value.
 */
package com.hm.bpsdk.blood.utils

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hm.bpsdk.blood.R
import java.math.BigDecimal
import java.math.RoundingMode

object ClickUtils {
    /** For a list laid out inside its page: the page scrolls, not the list. */
    fun configureRecyclerView(recyclerView: RecyclerView) {
        recyclerView.isNestedScrollingEnabled = false
    }

    /** [value] rounded half up to [scale] decimals. */
    fun round(value: Float, scale: Int): Float =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()

    /**
     * False while [view]'s last valid click is less than its interval ago (the Long tag under
     * bp_view_click_interval, none means 0); a valid click's time is kept on the view.
     */
    fun isValidClick(view: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A tag under either id that isn't a Long throws ClassCastException; with no stored time
        // the first click always passes.
        val last = view.getTag(R.id.bp_view_click_time) as Long?
        if (last != null && now - last < (view.getTag(R.id.bp_view_click_interval) as Long? ?: 0L)) return false
        // Only accepted clicks move the stored time: with interval 500 and last 1000, clicks at
        // 1300 and 1400 are refused and 1500 is accepted.
        view.setTag(R.id.bp_view_click_time, now)
        return true
    }
}
