/*
 * Starts SearchActivity the way a caller does, through SearchActivity.start with a query and a
 * callback. The activity is then built from the intent the caller started for a result. awaitRows
 * polls the main looper until a condition holds, then lays the list out so its rows exist as child
 * views. The tests cover two matches for a query, a retyped query with no match that shows the
 * status view, and a row tap with a stored session token that reaches the callback through the
 * result. They also cover a tap without a session, which shows a toast and leaves the result
 * cancelled.
 */
package app.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.base.BaseActivity
import app.data.search.model.SearchItem
import com.cssiy.box.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    /**
     * A bare BaseActivity used only as the caller; picked collects whatever the result callback
     * receives.
     */
    class CallerActivity : BaseActivity<ViewDataBinding>() {
        val picked = mutableListOf<SearchItem>()
    }

    private lateinit var caller: CallerActivity
    private lateinit var screen: SearchActivity
    private lateinit var started: Intent

    /** The caller starts the search on [query]; SearchActivity runs with the intent it started. */
    private fun startSearch(query: String) {
        caller = Robolectric.buildActivity(CallerActivity::class.java).setup().get()
        SearchActivity.start(caller, query) { caller.picked.add(it) }
        // Robolectric doesn't launch a started activity itself. Building SearchActivity from the
        // caller's start-for-result intent reproduces the launch, and keeping that intent lets the
        // result be routed back later.
        started = shadowOf(caller).nextStartedActivityForResult.intent
        screen = Robolectric.buildActivity(SearchActivity::class.java, started).setup().get()
    }

    private fun list() = screen.findViewById<RecyclerView>(R.id.result_list)

    private fun status() = screen.findViewById<TextView>(R.id.status_view)

    /** Lets the request queue answer, then lays the list out and returns its row texts. */
    private fun awaitRows(done: () -> Boolean): List<String> {
        // Gives the search ten seconds. Each pass sleeps 10 ms so work outside the looper can
        // progress, then idles the main looper so its answer is delivered.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("no answer from the search", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A RecyclerView creates row views only on layout. Without this fixed 480 by 1600 measure
        // and layout, childCount would be 0 and no texts could be read.
        list().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list().layout(0, 0, 480, 1600)
        return (0 until list().childCount).map {
            list().getChildAt(it).findViewById<TextView>(R.id.search_info_text).text.toString()
        }
    }

    @Test
    fun startedQueryListsBothMatches_typingSearchesAgain_noMatchShowsStatus() {
        startSearch("朝阳")
        assertEquals(listOf("北京市 朝阳区", "辽宁省 朝阳市"), awaitRows { list().adapter!!.itemCount == 2 })
        assertEquals(View.GONE, status().visibility)

        screen.findViewById<EditText>(R.id.search_edit).setText("火星")
        // Setting the text alone starts a new search. With no match the list is empty and the
        // status view shows in its place.
        assertEquals(emptyList<String>(), awaitRows { status().visibility == View.VISIBLE })
    }

    @Test
    fun rowTapWithStoredSessionDeliversItemToCaller() {
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("user_session", Context.MODE_PRIVATE).edit().putString("token", "t").commit()
        startSearch("朝阳")
        awaitRows { list().adapter!!.itemCount == 2 }
        list().getChildAt(1).performClick()

        assertTrue(screen.isFinishing)
        val result = shadowOf(screen)
        // Robolectric doesn't deliver results by itself. Handing the screen's result code and
        // intent to the caller, keyed by the intent it started, is what reaches the callback.
        shadowOf(caller).receiveResult(started, result.resultCode, result.resultIntent)
        // The tapped row at index 1 is the second match, so only that item comes back.
        assertEquals(listOf("辽宁省 朝阳市"), caller.picked.map { it.searchInfo })
    }

    @Test
    fun rowTapWithoutSessionShowsToastAndReturnsNothing() {
        startSearch("朝阳")
        awaitRows { list().adapter!!.itemCount == 2 }
        list().getChildAt(0).performClick()

        assertNotNull(ShadowToast.getLatestToast())
        assertFalse(screen.isFinishing)
        // Without a session the result is never set, and the default code reads as
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
