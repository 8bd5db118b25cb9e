/*
 * Eager singleton that owns one SearchRepository, so all callers share its request queue and its
 * loaded items.
 */
package app.data.remote.http.request.core;

import app.data.search.model.SearchRepository;

/** Gives the app's repositories. */
public final class RepositoryProvider {
    private static final RepositoryProvider INSTANCE = new RepositoryProvider();

    private final SearchRepository searchRepository = new SearchRepository();

    private RepositoryProvider() {
    }

    public static RepositoryProvider getInstance() {
        return INSTANCE;
    }

    public SearchRepository getSearchRepository() {
        return searchRepository;
    }
}
