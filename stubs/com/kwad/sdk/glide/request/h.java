// Stand-in for the SDK's shaded Glide request listener.
package com.kwad.sdk.glide.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

public interface h extends RequestListener<Drawable> {
}
