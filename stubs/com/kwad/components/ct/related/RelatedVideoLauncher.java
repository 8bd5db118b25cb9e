// Stand-in for the content SDK's related-video page launcher: logs and records the launch.
package com.kwad.components.ct.related;

import android.content.Context;

import com.kwad.sdk.core.log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class RelatedVideoLauncher {
    public static final List<RelatedVideoDetailParam> sLaunched = new ArrayList<>();

    public static void launch(Context host, RelatedVideoDetailParam param) {
        Logger.d("RelatedVideoLauncher", "launch position=" + param.mSelectedPosition);
        sLaunched.add(param);
    }
}
