@file:JvmName("ViewLongClicks")
@file:JvmMultifileClass

package com.jakewharton.rxbinding3.view

import android.view.View
import androidx.annotation.CheckResult
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import io.reactivex.Observable
import kotlin.Unit

/**
 * The returned Observable does nothing until subscribed. By default, handled is AlwaysTrue.
 */
@CheckResult
@JvmOverloads
fun View.longClickEvents(handled: () -> Boolean = AlwaysTrue): Observable<Unit> =
        longClicks(handled)
