// Stand-in for the content SDK's feed item presenter base.
package com.kwad.components.ct.feed.home.kwai.kwai;

import com.kwad.components.ct.presenter.ItemPresenter;
import com.kwad.sdk.R;

public class FeedItemBasePresenter extends ItemPresenter {
    private static final StyleConfig STYLE_CONFIG = new StyleConfig();

    public static StyleConfig getStyleConfig() {
        return STYLE_CONFIG;
    }

    public static class StyleConfig {
        public int coverPlaceholderRes = R.drawable.ksad_feed_cover_placeholder;
    }
}
