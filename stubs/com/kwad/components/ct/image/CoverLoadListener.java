// Stand-in for the content SDK's cover-load reporter: logs the result.
package com.kwad.components.ct.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.log.Logger;

public class CoverLoadListener implements RequestListener<Drawable> {
    private final String url;
    private final CtAdTemplate template;

    public CoverLoadListener(String url, CtAdTemplate template) {
        this.url = url;
        this.template = template;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Logger.d("CoverLoadListener", "cover failed photo=" + template.photoInfo.photoId + " " + url + ": " + e);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Logger.d("CoverLoadListener", "cover loaded photo=" + template.photoInfo.photoId + " from " + dataSource);
        return false;
    }
}
