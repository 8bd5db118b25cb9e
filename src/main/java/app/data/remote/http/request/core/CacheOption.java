package app.data.remote.http.request.core;

/** Where a request may take its answer from. */
public enum CacheOption {
    /** Only the local source; the server is never asked. */
    CACHE_ONLY
}
