@file:JvmName("OooO0OO")

package com.jakewharton.rxbinding3.viewpager

import androidx.annotation.CheckResult
import androidx.viewpager.widget.ViewPager
import common.ViewPagerEvent
import io.reactivex.Observable

/**
 * Emits this ViewPager's page events. The result takes effect only once subscribed.
 */
@CheckResult
fun ViewPager.OooO00o(): Observable<ViewPagerEvent> =
        OooOO0(this)
