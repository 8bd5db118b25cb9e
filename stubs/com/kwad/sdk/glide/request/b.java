// Stand-in for the SDK's shaded Glide request options.
package com.kwad.sdk.glide.request;

import android.graphics.drawable.Drawable;

public abstract class b<T extends b<T>> {
    /** Placeholder while loading. */
    public abstract T b(Drawable placeholder);

    /** Drawable shown when loading fails. */
    public abstract T d(Drawable error);
}
