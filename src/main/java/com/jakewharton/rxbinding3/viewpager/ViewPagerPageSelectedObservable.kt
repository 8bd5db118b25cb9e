/*
 * Turns a ViewPager's page selections into an Observable of positions that starts with the current
 * item. Each subscription makes its own Listener, so several subscribers add several listeners to
 * the same pager. A Listener forwards onPageSelected positions until it is disposed, and disposal
 * removes it from the pager.
 */
package com.jakewharton.rxbinding3.viewpager

import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Emits the selected page. It bears the name of rxbinding-viewpager's own class, so
 * `pageSelections()` uses this copy in place of the one in the library's jar.
 */
class ViewPagerPageSelectedObservable(
    private val view: ViewPager
) : InitialValueObservable<Int>() {

    override fun subscribeListener(observer: Observer<in Int>) {
        // One object is both the pager listener and the observer's Disposable, so disposing
        // through the observer reaches onDispose and detaches it.
        val listener = Listener(view, observer)
        // onSubscribe is called before the listener is added, so the subscriber can dispose before
        // any page event.
        observer.onSubscribe(listener)
        view.addOnPageChangeListener(listener)
    }

    /**
     * The current page is emitted first on subscribe, before any selection event.
     */
    override val initialValue: Int get() = view.currentItem


    class Listener(
        private val view: ViewPager,
        private val observer: Observer<in Int>
    ) : MainThreadDisposable(), ViewPager.OnPageChangeListener {
        /**
         * Only page selections are emitted; scroll callbacks are ignored.
         */
        override fun onPageScrollStateChanged(state: Int) = Unit

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = Unit

        override fun onPageSelected(position: Int) {
            // Drops selections arriving after disposal but before the listener is removed.
            if (!isDisposed) {
                observer.onNext(position)
            }
        }

        /**
         * MainThreadDisposable runs this on the main thread.
         */
        override fun onDispose() {
            view.removeOnPageChangeListener(this)
        }
    }
}
