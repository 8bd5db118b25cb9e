/*
 * Adds a scrollEvents extension that simply returns pageScrollEvents(), so both calls yield the
 * same ViewPager page-scroll observable.
 */
@file:JvmName("ViewPagerScrollEvents")

package com.jakewharton.rxbinding3.viewpager

import androidx.annotation.CheckResult
import androidx.viewpager.widget.ViewPager
import io.reactivex.Observable

@CheckResult
fun ViewPager.scrollEvents(): Observable<ViewPagerPageScrollEvent> =
        pageScrollEvents()
