// Stand-in for the SDK's ad scene.
package com.kwad.sdk.internal.api;

public class SceneImpl {
    public int entryScene;
}
