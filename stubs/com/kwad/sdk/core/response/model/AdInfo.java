// Stand-in for the SDK's ad model.
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String appName;
        public String appIconUrl;
        public String adDescription;
        public String appDownloadCountDesc;
        public String adActionDescription;
        public float appScore;
        /** 1 marks an app-download ad. */
        public int adOperationType;
    }
}
