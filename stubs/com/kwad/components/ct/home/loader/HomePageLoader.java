// Stand-in for the content SDK's home-feed loader: pages templates from a local list instead of the server.
package com.kwad.components.ct.home.loader;

import com.kwad.components.ct.response.model.CtAdTemplate;

import java.util.List;

public class HomePageLoader extends HomeTemplateListPresenter {
    private final List<CtAdTemplate> source;
    private final int pageSize;
    private int loaded;

    public HomePageLoader(List<CtAdTemplate> source, int pageSize) {
        this.source = source;
        this.pageSize = pageSize;
    }

    /** Posts to the main thread; a refresh starts again at the first page. */
    @Override
    public void loadData(boolean needNotifyLoading, final boolean isLoadMore, final int loadType) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                int start = isLoadMore ? loaded : 0;
                int end = Math.min(source.size(), start + pageSize);
                List<CtAdTemplate> page = source.subList(start, end);
                if (isLoadMore) {
                    templates.addAll(page);
                } else {
                    setTemplates(page);
                }
                loaded = end;
                boolean hasMore = end < source.size();
                notifyLoadSuccess(!isLoadMore, hasMore, page.size(), loadType);
                notifyPageLoaded(hasMore, loadType);
            }
        });
    }
}
