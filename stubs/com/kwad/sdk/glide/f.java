// Stand-in for the SDK's shaded Glide request builder, handing on to Glide.
package com.kwad.sdk.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.kwad.sdk.glide.request.b;
import com.kwad.sdk.glide.request.h;

public final class f extends b<f> {
    private RequestBuilder<Drawable> builder;

    f(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public f a(h listener) {
        builder = builder.listener(listener);
        return this;
    }

    @Override
    public f b(Drawable placeholder) {
        builder = builder.placeholder(placeholder);
        return this;
    }

    @Override
    public f d(Drawable error) {
        builder = builder.error(error);
        return this;
    }

    public void a(ImageView view) {
        builder.into(view);
    }
}
