// Stand-in for Baidu's native ad: no ad network here, it only wires the views it is given.
package com.baidu.mobads.sdk.api;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public class NativeResponse {

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onAdClick();

        void onAdUnionClick();

        void onADStatusChanged();
    }

    /**
     * A tap on the views calls back, watched by a touch listener so that the views keep their own click
     * listeners; the exposure is told once the container is on screen.
     */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        View.OnTouchListener tap = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.onAdClick();
            }
            return false;
        };
        for (View view : clickViews) {
            view.setOnTouchListener(tap);
        }
        for (View view : creativeViews) {
            view.setOnTouchListener(tap);
        }
        container.post(listener::onADExposed);
    }
}
