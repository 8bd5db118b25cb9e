/*
 * Inflates platform 7's native ad layout with no parent; the caller attaches the returned root
 * view where it is needed.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import resource.yhc.main.R;

/** The native ad view tree for GroMore ads (platform 7). */
public class GroMoreNativeLayout {

    public View create(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.ad_native_gromore, null);
    }
}
