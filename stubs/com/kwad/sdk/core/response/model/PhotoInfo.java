// Stand-in for the SDK's photo (video) model.
package com.kwad.sdk.core.response.model;

public class PhotoInfo {
    public long photoId;
    public VideoInfo videoInfo = new VideoInfo();

    public static class VideoInfo {
        public int width;
        public int height;
        public String firstFrame;
    }
}
