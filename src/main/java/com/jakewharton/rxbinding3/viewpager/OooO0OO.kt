@file:JvmName("OooO0OO")

package com.jakewharton.rxbinding3.viewpager

import androidx.annotation.CheckResult
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding3.viewpager.ViewPagerPageScrollEvent as ViewPagerEvent
import io.reactivex.Observable

/**
 * Emits this ViewPager's page events. The result takes effect only once subscribed.
 */
@CheckResult
fun ViewPager.OooO00o(): Observable<ViewPagerEvent> =
        pageScrollEvents()
