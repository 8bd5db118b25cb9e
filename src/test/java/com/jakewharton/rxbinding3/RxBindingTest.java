/*
 * Checks two event bindings under Robolectric. Long-click events are emitted, and the click
 * consumed, only while the handled callback returns true. A pager's selected-page and scroll-event
 * streams report the first page, later selections and the last scroll position, and a disposed
 * stream gets nothing more.
 */
package com.jakewharton.rxbinding3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding3.view.ViewLongClicks;
import com.jakewharton.rxbinding3.viewpager.ViewPagerScrollEvents;
import com.jakewharton.rxbinding3.viewpager.ViewPagerPageSelectedObservable;
import com.jakewharton.rxbinding3.viewpager.ViewPagerPageScrollEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class RxBindingTest {

    @Test
    public void longClicksAreConsumedPerHandled() {
        View view = new View(RuntimeEnvironment.getApplication());
        new FrameLayout(view.getContext()).addView(view);
        TestObserver<Unit> clicks = ViewLongClicks.longClickEvents(view).test();
        assertTrue(view.performLongClick());
        clicks.assertValueCount(1);

        // A handled callback that returns false leaves the long click unconsumed, so
        // performLongClick returns false and nothing is emitted.
        TestObserver<Unit> ignored = ViewLongClicks.longClickEvents(view, () -> false).test();
        assertFalse(view.performLongClick());
        ignored.assertNoValues();
    }

    @Test
    public void pagerEmitsScrollsAndSelectionsUntilDisposed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 3; }
            @Override public boolean isViewFromObject(View v, Object o) { return v == o; }
            // Every page is the pager itself, which isViewFromObject accepts; that is enough for
            // selection and scroll callbacks without real page views.
            @Override public Object instantiateItem(ViewGroup c, int i) { return c; }
            @Override public void destroyItem(ViewGroup c, int i, Object o) { }
        });
        // The stream's first value, 0, is the current item when it starts.
        TestObserver<Integer> pages = new ViewPagerPageSelectedObservable(pager).test();
        TestObserver<ViewPagerPageScrollEvent> scrolls = ViewPagerScrollEvents.scrollEvents(pager).test();
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(2, false);
        pages.dispose();
        // After dispose, selecting page 1 adds nothing to pages, while the scroll stream is still
        // live and its last event is at position 1.
        pager.setCurrentItem(1, false);

        pages.assertValues(0, 2);
        ViewPagerPageScrollEvent last = scrolls.values().get(scrolls.valueCount() - 1);
        assertEquals(pager, last.getViewPager());
        assertEquals(1, last.getPosition());
    }
}
