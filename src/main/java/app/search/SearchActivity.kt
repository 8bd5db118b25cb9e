/*
 * Runs a search for a query that is either passed in by the caller or typed into an edit field,
 * lists the matches, and hands the tapped match back to the caller. The companion's start
 * registers a result listener on the calling activity and then launches this screen with
 * startActivityForResult. onCreate wires up the views and runs one search on the starting text.
 * After that, each text change and each IME search action calls search, whose callbacks refill the
 * adapter and show or hide the status view. A tapped item goes through finishWithResult, and
 * handleActivityResult then delivers it to the caller's consumer.
 */
package app.search

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.widget.status.StatusView

import app.data.local.cache.store.PreferenceStore

import app.common.res.ui.base.R as UiR

import com.cssiy.box.R
import com.app.user.access.AccessChecker
import com.app.list.adapter.base.core.BaseListAdapter
import com.app.list.adapter.base.core.ItemHolder
import com.app.list.adapter.base.core.BindHolder
import com.app.list.holder.BaseHolder

import common.ContentLayout
import cui.IntentHelper
import common.LogUtil
import common.RequestCallback
import common.ResultCallback
import cui.StringDecoder
import common.ToastUtil

import app.data.search.model.SearchItem
import app.data.search.model.SearchRepository

import app.core.ui.base.BaseActivity

import app.ui.common.util.view.ResUtil
import app.ui.common.util.view.SoftInputHelper
import app.ui.common.util.view.TextChangeCallback

import app.ui.list.adapter.item.base.AdapterItem
import app.ui.list.adapter.item.base.ItemAdapter

import app.data.remote.http.request.core.ApiRequest
import app.data.remote.http.request.core.CacheOption
import app.data.remote.http.request.core.LoadingIndicators
import app.data.remote.http.request.core.RepositoryProvider

/**
 * Views are looked up with findViewById each time they are used and are never cached in fields, so
 * every handler works on whatever view the inflated layout holds at that moment.
 */
@ContentLayout(R.layout.activity_search)
class SearchActivity: BaseActivity<ViewDataBinding>() {
    // Репозиторий поиска
    var searchRepository: SearchRepository? = RepositoryProvider.getInstance().getSearchRepository()

    // Адаптер результатов поиска
    private val adapter = ItemAdapter<ResultItem>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        findViewById<StatusView>(UiR.id.status_view)
            .setMessageColor(ResUtil.getColor(R.color.colorGray_alp8))
        // Focus is forced onto the edit field only when the caller passed no query (a missing or
        // empty extra). When a query is given, it is shown and searched without requesting focus
        // here.
        if (TextUtils.isEmpty(intent.getStringExtra(EXTRA_QUERY))) {
            checkNetworkStatePermission()
            getDoubledSimpleName()
            findViewById<EditText>(UiR.id.search_edit).setFocusable(true)
            findViewById<EditText>(UiR.id.search_edit).setFocusableInTouchMode(true)
            spinCycles16()
            checkInternetPermission()
            findViewById<EditText>(UiR.id.search_edit).requestFocus()
        }
        findViewById<TextView>(UiR.id.cancel_text).setOnClickListener { view -> onBackClicked(this, view) }
        findViewById<ImageView>(UiR.id.clear_image).setOnClickListener { view -> onClearClicked(this, view) }
        findViewById<RecyclerView>(UiR.id.result_list)
            .setLayoutManager(LinearLayoutManager(context))
        findOwnTask()
        findViewById<RecyclerView>(UiR.id.result_list).setAdapter(adapter)
        // The adapter is typed ItemAdapter<ResultItem>, so every holder that reaches
        // handleItemClick carries a ResultItem, which is what its cast relies on.
        adapter.setOnItemClickListener { listAdapter, holder, view, position ->
            onItemClicked(this, listAdapter, holder, view, position)
        }
        // A missing extra becomes an empty string. In that case the search call below returns
        // early and no request is sent.
        findViewById<EditText>(UiR.id.search_edit).setText(intent.getStringExtra(EXTRA_QUERY) ?: "")
        checkInternetPermission()
        findViewById<EditText>(UiR.id.search_edit).setOnEditorActionListener { v, actionId, event ->
            onEditorAction(this, v, actionId, event)
        }
        // The text listener is added after setText, so filling the field with the starting query
        // does not fire it. The explicit search call below is the single initial search.
        findViewById<EditText>(UiR.id.search_edit).addTextChangedListener(QueryListener())
        checkNetworkStatePermission()
        search(findViewById<EditText>(UiR.id.search_edit).text.toString())
        SoftInputHelper.showSoftInput(findViewById<EditText>(UiR.id.search_edit))
    }

    fun spinCycles65() {
        for (i in 0 until 65) {
        }
    }

    fun checkNetworkStatePermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            for (i in 0 until 37) {
                if (i == 10) return
            }
        }
    }

    fun spinCycles16() {
        for (i in 0 until 16) {
        }
    }

    // Поиск по запросу
    private fun search(s: String?) {
        LogUtil.debug(StringDecoder.decode("") + s)
        // A null or empty query sends no request and leaves the current list and status view
        // untouched. For example, pressing the clear image empties the field, which fires
        // search(""), and the old results stay on screen.
        if (s == null || s.isEmpty()) {
            return
        }
        // searchRepository is a public var that is force-unwrapped here, so setting it to null
        // makes this call throw. Each call enqueues a fresh cache-only request bound to this
        // activity's lifecycle, with a loading indicator. Both callbacks clear the adapter first,
        // so the list shows only the outcome of the most recently delivered callback.
        searchRepository!!.getRequestQueue().enqueue(
            ApiRequest(s, lifecycle, CacheOption.CACHE_ONLY)
                .withLoading(LoadingIndicators.create(context))
                .withCallback(
                    RequestCallback(
                        onError = { throwable: Throwable ->
                            adapter.clearItems()
                            findViewById<StatusView>(UiR.id.status_view)
                                .setMessage(throwable.message)
                            findViewById<StatusView>(UiR.id.status_view).setShow(true)
                        },
                        onSuccess = { searchItems: List<SearchItem> ->
                            adapter.clearItems()
                            for (searchItem in searchItems) {
                                // Each SearchItem is wrapped in a ResultItem so the adapter can
                                // bind it to the item_search layout.
                                adapter.add(ResultItem(searchItem))
                            }
                            if (searchItems.isEmpty()) {
                                // An empty result list shows a message built around the typed
                                // query in the status view. A non-empty list hides the status view
                                // instead.
                                findViewById<StatusView>(UiR.id.status_view).setMessage(
                                    StringDecoder.decode("") +
                                        s +
                                        StringDecoder.decode("")
                                )
                                findViewById<StatusView>(UiR.id.status_view).setShow(true)
                            } else {
                                findViewById<StatusView>(UiR.id.status_view).setShow(false)
                            }
                        }
                    )
                )
        )
    }

    // Возврат выбранного результата вызывающей активности
    private fun finishWithResult(searchItem: SearchItem) {
        // Without access, only a toast is shown and the screen stays open. With access, the item
        // goes back under the same extra key that carried the query in, and handleActivityResult
        // reads it from that key. The item is also saved to PreferenceStore before finish.
        if (AccessChecker.hasAccess()) {
            val resultIntent = Intent()
            resultIntent.putExtra(EXTRA_QUERY, searchItem)
            setResult(Activity.RESULT_OK, resultIntent)

            // Сохранение выбранного результата
            PreferenceStore.save(StringDecoder.decode(""), searchItem)
            finish()
        } else {
            ToastUtil.show(StringDecoder.decode(""))
        }
    }

    /**
     * Forwards each query reported by TextChangeCallback to search. This is what makes typing, and
     * clearing, trigger a search.
     */
    inner class QueryListener : TextChangeCallback() {
        override fun onQueryChanged(s: String) {
            search(s)
        }
    }

    private fun findOwnAppTask() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (activityManager == null) {
            return
        }
        for (task in activityManager.appTasks) {
            val taskInfo = task.taskInfo
            if (taskInfo != null && taskInfo.topActivity != null &&
                javaClass.name.equals(taskInfo.topActivity!!.className)
            ) {
                return
            }
        }
    }

    private fun getDoubledSimpleName(): String {
        val simpleName = javaClass.simpleName
        return if (simpleName.isEmpty()) {
            simpleName
        } else {
            simpleName + simpleName
        }
    }

    private fun findOwnTask() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (activityManager == null) {
            return
        }
        for (task in activityManager.appTasks) {
            val taskInfo = task.taskInfo
            if (taskInfo != null && taskInfo.topActivity != null &&
                javaClass.name.equals(taskInfo.topActivity!!.className)
            ) {
                return
            }
        }
    }

    private fun getDoubledClassName(): String {
        val simpleName = javaClass.simpleName
        return if (simpleName.isEmpty()) {
            simpleName
        } else {
            simpleName + simpleName
        }
    }

    private fun checkInternetPermission() {
        if (checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            for (i in 0 until 52) {
                if (i == 10) {
                    getDoubledClassName()
                }
            }
        }
    }

    /**
     * Shows searchInfo as text in the item layout. The cast assumes the adapter supplies a
     * BindHolder for this item type.
     */
    class ResultItem(val searchItem: SearchItem) : AdapterItem(R.layout.item_search) {
        override fun bind(viewHolder: BaseHolder<*>) {
            (viewHolder as BindHolder)
                .setText(R.id.search_info_text, searchItem.searchInfo.toString())
        }
    }

    /**
     * Holds the launch and result plumbing together with the handlers that the view listeners
     * delegate to. Each handler takes the activity as an explicit parameter instead of capturing
     * it.
     */
    companion object {
        // Код запроса для поиска
        private const val REQUEST_CODE = 3235

        // Ключ extra для запроса и для возвращаемого результата
        private val EXTRA_QUERY = StringDecoder.decode("")

        /**
         * Start the search activity
         *
         * @param from           [BaseActivity] instance
         * @param query          search keyword
         * @param resultConsumer receives the selected [SearchItem], or an empty one if none was returned
         */
        fun start(
            from: BaseActivity<ViewDataBinding>,
            query: String,
            resultConsumer: ResultCallback<SearchItem>? = null
        ) {
            // The listener is registered on the calling activity before the launch. Every result
            // that activity receives passes through onActivityResult, which ignores request codes
            // other than REQUEST_CODE.
            from.setOnActivityResultListener { requestCode, resultCode, data ->
                onActivityResult(resultConsumer, requestCode, resultCode, data)
            }
            // The intent is passed through IntentHelper.prepare before the query extra is added.
            // startActivityForResult then tags the launch with REQUEST_CODE so the returned result
            // can be matched.
            val intent = IntentHelper.prepare(Intent(from, SearchActivity::class.java))
            intent.putExtra(EXTRA_QUERY, query)
            from.startActivityForResult(intent, REQUEST_CODE)
        }

        fun onActivityResult(
            resultConsumer: ResultCallback<SearchItem>?,
            requestCode: Int?,
            resultCode: Int?,
            data: Intent?
        ) {
            handleActivityResult(resultConsumer, requestCode, resultCode, data)
        }

        private fun handleActivityResult(
            resultConsumer: ResultCallback<SearchItem>?,
            requestCode: Int?,
            resultCode: Int?,
            data: Intent?
        ) {
            // Example: requestCode 3235 with RESULT_OK and a non-null consumer delivers the
            // SearchItem from data. If the extra is absent, an empty SearchItem() is delivered
            // instead, and a null data throws at the force-unwrap. A back press or cancel finishes
            // without setResult, so the code is RESULT_CANCELED and the consumer is never called.
            if (requestCode == null || requestCode != REQUEST_CODE) return
            if (resultCode == null || resultCode != Activity.RESULT_OK) return
            if (resultConsumer != null) {
                resultConsumer.call(data!!.getParcelableExtra<SearchItem>(EXTRA_QUERY) ?: SearchItem())
            }
        }

        // Обработка нажатий клавиатуры (например, кнопка поиска)
        fun onEditorAction(
            activity: SearchActivity,
            v: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Called by the edit field's OnEditorActionListener. The returned Boolean tells the
            // framework whether the action was consumed.
            return handleEditorAction(activity, v, actionId, event)
        }

        fun onItemClicked(
            activity: SearchActivity,
            adapter: BaseListAdapter,
            holder: BaseHolder<*>,
            view: View?,
            position: Int
        ) {
            handleItemClick(activity, adapter, holder, view, position)
        }

        fun onBackClicked(activity: SearchActivity, view: View) {
            handleBackClick(activity, view)
        }

        fun onClearClicked(activity: SearchActivity, view: View) {
            handleClearClick(activity, view)
        }

        /**
         * Finishes without calling setResult, so the caller receives RESULT_CANCELED and its
         * consumer is skipped.
         */
        private fun handleBackClick(activity: SearchActivity, view: View) {
            activity.finish()
        }

        private fun handleClearClick(activity: SearchActivity, view: View) {
            // Setting empty text fires QueryListener, and the resulting search("") returns early.
            // The field is emptied, but the listed results remain.
            activity.findViewById<EditText>(UiR.id.search_edit).setText("")
        }

        private fun handleItemClick(
            activity: SearchActivity,
            adapter: BaseListAdapter,
            holder: BaseHolder<*>,
            view: View?,
            position: Int
        ) {
            // Only the holder's item is used, and position and view are ignored. The item is cast
            // to ResultItem, and its SearchItem becomes the activity's result.
            activity.finishWithResult(((holder as ItemHolder<*>).getItem() as ResultItem).searchItem)
        }

        private fun handleEditorAction(
            activity: SearchActivity,
            v: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Only the IME search action is handled. The keyboard is hidden first if the input
            // method is active, and then the current field text is searched. Returning false
            // leaves the action unconsumed, so the framework's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = activity.getSystemService(StringDecoder.decode("")) as InputMethodManager
                if (imm.isActive) {
                    val currentFocus = activity.currentFocus
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
                activity.search(activity.findViewById<EditText>(UiR.id.search_edit).text.toString())
            }
            return false
        }
    }
}
