/*
 * Carries one ad configuration entry that Gson reads from JSON. The @SerializedName keys ad_type,
 * params and platform fill the public fields directly, and the getters and setters only read and
 * write those same fields.
 */
package data.model.ad.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig implements Serializable {
    /**
     * A key absent from the JSON leaves its int field at 0.
     */
    @SerializedName("ad_type")
    public int adType;
    @SerializedName("params")
    public HashMap params;
    /**
     * The same integer code that NativeAdView.bindAd branches on and toPlatformCode translates.
     */
    @SerializedName("platform")
    public int platform;

    private String buildTagOne() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private String buildTagTwo() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getPlatform() {
        return this.platform;
    }

    public int getAdType() {
        return this.adType;
    }

    public String describeSelf() {
        describeBase();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String describeBase() {
        buildTagOne();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public HashMap getParams() {
        return this.params;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setParams(HashMap params) {
        this.params = params;
    }

    private void spinLong() {
        for (int i = 0; i < 95; i++) {
        }
    }

    public void spinMid() {
        for (int i = 0; i < 46; i++) {
        }
    }

    public void spinShort() {
        for (int i = 0; i < 30; i++) {
        }
    }
}
