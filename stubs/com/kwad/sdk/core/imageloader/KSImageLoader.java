// Stand-in for the SDK's image loader, handing on to Glide.
package com.kwad.sdk.core.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class KSImageLoader {
    /** Loads the app icon with rounded corners; cornerRadius is in dp. */
    public static void loadAppIcon(ImageView imageView, String url, AdTemplate adTemplate, int cornerRadius) {
        int radius = (int) (cornerRadius * imageView.getResources().getDisplayMetrics().density);
        Glide.with(imageView).load(url).transform(new RoundedCorners(radius)).into(imageView);
    }
}
