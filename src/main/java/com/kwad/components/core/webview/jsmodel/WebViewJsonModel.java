/*
 * Holds one boolean flag, enabled, mapped to and from JSON through the annotated base model.
 */
package com.kwad.components.core.webview.jsmodel;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.kwai.BaseJsonModel;

@KsJson
public class WebViewJsonModel extends BaseJsonModel {

    public boolean enabled;
}
