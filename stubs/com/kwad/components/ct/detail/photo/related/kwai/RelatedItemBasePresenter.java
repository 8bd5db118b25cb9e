// Stand-in for the content SDK's related-video item presenter base.
package com.kwad.components.ct.detail.photo.related.kwai;

import com.kwad.components.ct.presenter.ItemPresenter;

public class RelatedItemBasePresenter extends ItemPresenter {
}
