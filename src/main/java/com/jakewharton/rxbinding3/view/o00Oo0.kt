@file:JvmName("OooOO0")
@file:JvmMultifileClass

package com.jakewharton.rxbinding3.view

import android.view.View
import androidx.annotation.CheckResult
import common.DefaultPredicate
import io.reactivex.Observable
import kotlin.Unit

/**
 * The returned Observable does nothing until subscribed. By default, handled is DefaultPredicate.
 */
@CheckResult
@JvmOverloads
fun View.OooO0O0(handled: () -> Boolean = DefaultPredicate): Observable<Unit> =
        longClicks(handled)
