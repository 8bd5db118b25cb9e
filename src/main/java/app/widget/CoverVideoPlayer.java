/*
 * Puts a center-cropped ImageView that fills the player behind the player's own views, and loads a
 * cover image into it with Glide.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

/** Video player with a cover image under its controls. */
public class CoverVideoPlayer extends GSYVideoControlView {
    private final ImageView coverImage;

    public CoverVideoPlayer(Context context) {
        // Null attributes route through the two-argument constructor, so both paths add the cover.
        this(context, null);
    }

    public CoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 0 is drawn first, so the views already added by the player draw over the cover.
        addView(coverImage, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads the cover from url; res shows while it loads and if it fails. */
    public void loadCoverImage(String url, int res) {
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .placeholder(res)
                .error(res)
                .into(coverImage);
    }
}
