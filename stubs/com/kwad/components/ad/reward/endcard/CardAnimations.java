// Stand-in for the ad SDK's end-card animators.
package com.kwad.components.ad.reward.endcard;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.core.video.DetailVideoView;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class CardAnimations {
    private static final long DURATION = 300;

    /** Slides the card up from below its own height. */
    public static Animator createPortraitAnimator(AdTemplate adTemplate, ViewGroup card, DetailVideoView videoView) {
        return ObjectAnimator.ofFloat(card, View.TRANSLATION_Y, card.getHeight(), 0f).setDuration(DURATION);
    }

    /** Moves the frame's right margin from its current offset back to 0. */
    public static Animator createLandscapeAnimator(AdTemplate adTemplate, DetailVideoView videoView, final View frame) {
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) frame.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(params.rightMargin, 0).setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                params.rightMargin = (Integer) a.getAnimatedValue();
                frame.requestLayout();
            }
        });
        return animator;
    }
}
