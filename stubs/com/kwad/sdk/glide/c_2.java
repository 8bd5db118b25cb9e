// Stand-in for the SDK's shaded Glide entry, handing on to Glide.
package com.kwad.sdk.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class c_2 {
    public static Requests f(Context host) {
        return new Requests(Glide.with(host));
    }

    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public f bW(String url) {
            return new f(manager.load(url));
        }
    }
}
