/*
 * A holder with final fields that gives native ads of every platform one shape: icon, images,
 * title and description. The platform's own ad object is kept as Object, so code that needs it
 * casts it back to that platform's type. The image list is stored as given, not copied.
 */
package common;

import java.util.List;

/** A native ad of any platform: its texts, images and the platform's own ad object. */
public class NativeAdData {
    private final String iconUrl;
    private final List<String> imageUrls;
    private final String title;
    private final String description;
    private final Object nativeAd;

    public NativeAdData(String iconUrl, List<String> imageUrls, String title, String description, Object nativeAd) {
        this.iconUrl = iconUrl;
        this.imageUrls = imageUrls;
        this.title = title;
        this.description = description;
        this.nativeAd = nativeAd;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Object getNativeAd() {
        return nativeAd;
    }
}
