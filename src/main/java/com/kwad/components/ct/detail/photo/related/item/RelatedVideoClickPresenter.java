/*
 * Opens the related-video detail page when a list item is tapped, and reports the tap. onBind
 * installs this presenter as the item root's click listener. On a click that passes the fast-click
 * guard and has an ad scene, the entry template is applied to the adapter's current items, and
 * those items are copied into the shared list holder. The detail page is then launched with the
 * tapped position, the entry scene and the source photo id. The report is sent whether or not the
 * page was launched.
 */
package com.kwad.components.ct.detail.photo.related.item;

import android.view.View;

import com.kwad.components.ct.detail.photo.related.RelatedVideoListHolder;
import com.kwad.components.ct.detail.photo.related.kwai.RelatedItemBasePresenter;
import com.kwad.components.ct.related.RelatedVideoDetailParam;
import com.kwad.components.ct.related.RelatedVideoLauncher;
import com.kwad.components.ct.report.CtReportAction;
import com.kwad.components.ct.report.CtReportHelper;
import com.kwad.components.ct.response.kwai.CtAdTemplateHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.report.ReportSender;
import com.kwad.sdk.core.response.helper.PhotoTemplateHelper;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.ui.kwai.UiUtils;
import com.kwad.sdk.utils.TemplateUtils;

import java.util.ArrayList;
import java.util.List;

public final class RelatedVideoClickPresenter extends RelatedItemBasePresenter
        implements View.OnClickListener {

    @Override
    public final void onBind() {
        super.onBind();
        mRootView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Rapid repeat taps are dropped entirely, so they are not reported either.
        if (UiUtils.isFastClick()) {
            return;
        }
        SceneImpl adScene = mCallerContext.mModel.mAdScene;
        if (adScene != null) {
            List<CtAdTemplate> items = mCallerContext.mAdapter.getItems();
            TemplateUtils.applyEntryTemplate(CtAdTemplateHelper.toAdTemplates(items),
                    mCallerContext.mEntryAdTemplate);
            // Keep the current list for the detail page
            RelatedVideoListHolder listHolder = RelatedVideoListHolder.getInstance();
            // An empty adapter list leaves whatever the holder already held untouched.
            if (!items.isEmpty()) {
                if (listHolder.mTemplateList == null) {
                    listHolder.mTemplateList = new ArrayList<>();
                }
                // Clearing before adding replaces the previous list instead of appending to it, so
                // the detail page sees only this list's items in adapter order.
                listHolder.mTemplateList.clear();
                listHolder.mTemplateList.addAll(items);
            }

            RelatedVideoDetailParam relatedVideoDetailParam = new RelatedVideoDetailParam();
            relatedVideoDetailParam.mEntryScene = adScene.entryScene;
            relatedVideoDetailParam.mSelectedPosition = mCallerContext.mCurrentPosition;
            relatedVideoDetailParam.mSourcePhotoId =
                    String.valueOf(PhotoTemplateHelper.getPhotoId(mCallerContext.mEntryAdTemplate));
            RelatedVideoLauncher.launch(mCallerContext.mHost, relatedVideoDetailParam);
        }
        CtReportHelper.getInstance();
        // Built from the tapped item and sent even when no scene was set and nothing was launched.
        CtReportAction reportAction = CtReportHelper.createAction(21L, mCallerContext.mModel);
        reportAction.entryType = 1;
        reportAction.entrySource = "related_video_list";
        ReportSender.send(reportAction);
    }
}
