// Stand-in for Pangle's (CSJ) native ad object: no ad network here, it only wires the views it is given.
package com.bykv.vk.openvk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TTNtObject {

    public interface AdInteractionListener {
        void onCreativeClick(View view, TTNtObject ad);

        void onClicked(View view, TTNtObject ad);

        void onShow(TTNtObject ad);
    }

    /** Clicks on the views call back; the show is told once the container is on screen. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> listener.onCreativeClick(v, this));
        }
        container.post(() -> listener.onShow(this));
    }
}
