package com.jakewharton.rxbinding3.viewpager

import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class OooOO0O(
    private val o00oo0oO: ViewPager
) : InitialValueObservable<Int>() {

    override fun subscribeListener(observer: Observer<in Int>) {
        val listener = OooO00o(o00oo0oO, observer)
        // onSubscribe is called before the listener is added, so the subscriber can dispose before
        // any page event.
        observer.onSubscribe(listener)
        o00oo0oO.addOnPageChangeListener(listener)
    }

    /**
     * The current page is emitted first on subscribe, before any selection event.
     */
    override val initialValue: Int get() = o00oo0oO.currentItem


    class OooO00o(
        private val o00oo0oO: ViewPager,
        private val o0O0o: Observer<in Int>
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
                o0O0o.onNext(position)
            }
        }

        /**
         * MainThreadDisposable runs this on the main thread.
         */
        override fun onDispose() {
            o00oo0oO.removeOnPageChangeListener(this)
        }
    }
}
