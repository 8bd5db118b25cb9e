/*
 * search backs the request queue. The first query reads the asset into items, one per non-empty
 * line, and every query keeps the items whose text contains it, in file order.
 */
package app.data.search.model;

import com.framework.sync.AppGlobals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.data.remote.http.request.core.RequestQueue;

/**
 * Searches the items shipped with the app (assets/search_items.txt, one item a line) through its
 * request queue.
 */
public class SearchRepository {
    private static final String ITEMS_ASSET = "search_items.txt";

    /**
     * Each query enqueued here runs search on the queue's single worker thread.
     */
    private final RequestQueue requestQueue = new RequestQueue(this::search);
    // Read once, on the queue's thread
    private List<SearchItem> items;

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /** The items whose text contains the query. */
    private List<SearchItem> search(String query) throws IOException {
        List<SearchItem> found = new ArrayList<>();
        for (SearchItem item : loadItems()) {
            // This is a case-sensitive substring match: ab finds cab but not AB, and an empty
            // query matches every item.
            if (item.getSearchInfo().contains(query)) {
                found.add(item);
            }
        }
        return found;
    }

    private List<SearchItem> loadItems() throws IOException {
        // items is set only after a full read. A failed read throws to the request's onError, and
        // the next query reads the file again.
        if (items == null) {
            List<SearchItem> loaded = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    AppGlobals.getApplication().getAssets().open(ITEMS_ASSET), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // A line of only spaces is not empty, so it still becomes an item.
                    if (!line.isEmpty()) {
                        loaded.add(new SearchItem(line));
                    }
                }
            }
            items = loaded;
        }
        return items;
    }
}
