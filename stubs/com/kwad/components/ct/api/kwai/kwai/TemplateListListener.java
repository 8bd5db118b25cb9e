// Stand-in for the content SDK's template list listener.
package com.kwad.components.ct.api.kwai.kwai;

public interface TemplateListListener {
    void onLoadSuccess(boolean isRefresh, boolean hasMore, int addSize, int loadType);

    void onError(int errorCode, String msg);

    void onPageLoaded(boolean hasMore, int loadType);
}
