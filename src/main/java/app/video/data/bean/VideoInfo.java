/*
 * Public-field card whose shown title is the title field, unchanged.
 */
package app.video.data.bean;

/** A video card: stream url, cover image url and title. */
public class VideoInfo {
    public String url;
    public String icon;
    public String title;

    public String getShowTitle() {
        return title;
    }
}
