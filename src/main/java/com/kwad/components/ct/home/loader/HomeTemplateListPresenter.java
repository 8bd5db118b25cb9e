/*
 * Holds the home feed's template list and passes load results to registered listeners, while
 * subclasses do the fetching in loadData. refresh and loadMore turn a request into loadData's
 * loading-notice and load-more flags. Subclasses fill templates and then call the notify methods,
 * which are marked for the main thread, where mHandler also posts. notifyPageLoaded numbers each
 * template by its index before listeners hear of the page.
 */
package com.kwad.components.ct.home.loader;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.kwad.components.ct.api.kwai.kwai.TemplateListListener;
import com.kwad.components.ct.api.kwai.kwai.TemplateListProvider;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class HomeTemplateListPresenter implements TemplateListProvider {

    public final List<CtAdTemplate> templates = new ArrayList<>();
    public Handler mHandler = new Handler(Looper.getMainLooper());
    private List<TemplateListListener> listeners = new LinkedList<>();

    @Override
    public final int indexOf(AdTemplate adTemplate) {
        // A template that is not a CtAdTemplate makes this cast throw; one that is not in the list
        // gives -1.
        CtAdTemplate ctAdTemplate = (CtAdTemplate) adTemplate;
        return templates.indexOf(ctAdTemplate);
    }

    @Override
    public final void setTemplate(int index, AdTemplate adTemplate) {
        CtAdTemplate ctAdTemplate = (CtAdTemplate) adTemplate;
        // Out-of-range indexes, negatives included, are ignored instead of throwing.
        if (index >= 0 && templates.size() > index) {
            templates.set(index, ctAdTemplate);
        }
    }

    @Override
    public final void refresh(int actionType) {
        // Type 0 loads with no loading notice, and 1, 2, 3 and 5 ask for one. Every other type,
        // such as the 4 that loadMore uses, is handled as a load-more.
        switch (actionType) {
            case 0:
                loadData(false, false, actionType);
                break;
            case 1:
            case 2:
            case 3:
            case 5:
                loadData(true, false, actionType);
                break;
            default:
                loadData(false, true, actionType);
                break;
        }
    }

    @Override
    public final void loadMore() {
        loadData(false, true, 4);
    }

    @Override
    public final List<CtAdTemplate> getTemplates() {
        return templates;
    }

    public final boolean isEmpty() {
        return templates == null || templates.isEmpty();
    }

    @Override
    public final void addListener(TemplateListListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void removeListener(TemplateListListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void release() {
        // Drops all pending posts on the main handler; registered listeners are kept.
        mHandler.removeCallbacksAndMessages(null);
    }

    public abstract void loadData(boolean needNotifyLoading, boolean isLoadMore, int loadType);

    @MainThread
    public final void notifyLoadSuccess(boolean isRefresh, boolean hasMore, int addSize, int loadType) {
        for (TemplateListListener listener : listeners) {
            listener.onLoadSuccess(isRefresh, hasMore, addSize, loadType);
        }
    }

    @MainThread
    public final void notifyError(int errorCode, String msg) {
        for (TemplateListListener listener : listeners) {
            listener.onError(errorCode, msg);
        }
    }

    @MainThread
    public final void notifyPageLoaded(boolean hasMore, int loadType) {
        // Example: three templates get server positions 0, 1 and 2 before onPageLoaded fires.
        for (int i = 0; i < templates.size(); i++) {
            templates.get(i).setServerPosition(i);
        }
        for (TemplateListListener listener : listeners) {
            listener.onPageLoaded(hasMore, loadType);
        }
    }

    @Override
    public final void setTemplates(@NonNull List adTemplates) {
        // Replaces the contents in place, so the same list instance that getTemplates returns is
        // kept.
        templates.clear();
        templates.addAll(adTemplates);
    }
}
