/*
 * enqueue shows the loading dialog on the calling thread, runs the source's load on one worker
 * thread, and posts either the result or the exception to deliver on the main thread. For a
 * destroyed lifecycle, deliver drops the answer; otherwise it hides the dialog and calls onSuccess
 * or onError.
 */
package app.data.remote.http.request.core;

import androidx.lifecycle.Lifecycle;

import com.common.app.util.TaskRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.RequestCallback;

/**
 * Runs requests one after another off the main thread, so answers come in the order asked, and
 * hands each answer to its callback on the main thread unless the requester is destroyed by then.
 */
public class RequestQueue {
    /**
     * A single thread runs loads one at a time, which SearchRepository's lazily read item list
     * relies on.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Source source;

    public RequestQueue(Source source) {
        this.source = source;
    }

    public void enqueue(ApiRequest request) {
        if (request.loading != null) {
            // The dialog is shown on the caller's thread before queuing, so a request with a
            // dialog must be enqueued from the main thread.
            request.loading.show();
        }
        worker.execute(() -> {
            try {
                Object result = source.load(request.query);
                TaskRunner.runOnUiThread(() -> deliver(request, result, null));
            } catch (Exception e) {
                TaskRunner.runOnUiThread(() -> deliver(request, null, e));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliver(ApiRequest request, Object result, Throwable error) {
        // A destroyed requester gets neither a callback nor a dismissal.
        if (request.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (request.loading != null) {
            request.loading.dismiss();
        }
        RequestCallback<Object> callback = (RequestCallback<Object>) request.callback;
        if (callback == null) {
            return;
        }
        if (error != null) {
            callback.getOnError().invoke(error);
        } else {
            callback.getOnSuccess().invoke(result);
        }
    }

    /** Answers a query. */
    public interface Source {
        Object load(String query) throws Exception;
    }
}
