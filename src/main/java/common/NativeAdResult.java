/*
 * Pairs native ad data with the platform number and the request id it answers, plus an untyped tag
 * the caller supplies; every field is final and set once.
 */
package common;

/** A loaded native ad: the platform it came from, the request it answers and its data. */
public class NativeAdResult {
    private final int platform;
    private final String requestId;
    private final Object tag;
    private final NativeAdData adData;

    public NativeAdResult(int platform, String requestId, Object tag, NativeAdData adData) {
        this.platform = platform;
        this.requestId = requestId;
        this.tag = tag;
        this.adData = adData;
    }

    public int getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public Object getTag() {
        return tag;
    }

    public NativeAdData getAdData() {
        return adData;
    }
}
