/*
 * Bundles a query with the lifecycle that decides whether its answer is delivered. The loading
 * dialog and the callback are optional and are set through chained with-calls.
 */
package app.data.remote.http.request.core;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;

import common.RequestCallback;

/**
 * A request for {@link RequestQueue}: its query, the lifecycle its answer is tied to, the loading
 * indicator shown while it runs and the callback that gets the answer.
 */
public class ApiRequest {
    final String query;
    final Lifecycle lifecycle;
    /**
     * RequestQueue reads these package-private fields directly; loading and callback stay null
     * unless set.
     */
    Dialog loading;
    RequestCallback<?> callback;

    public ApiRequest(String query, Lifecycle lifecycle, CacheOption cacheOption) {
        this.query = query;
        this.lifecycle = lifecycle;
    }

    public ApiRequest withLoading(Dialog loading) {
        this.loading = loading;
        return this;
    }

    public ApiRequest withCallback(RequestCallback<?> callback) {
        this.callback = callback;
        return this;
    }
}
