/*
 * Inflates the default native ad layout with no parent, so the caller attaches the returned root
 * itself.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import resource.yhc.main.R;

/** The native ad view tree for platforms without their own tree. */
public class DefaultNativeLayout {

    public View create(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.ad_native_default, null);
    }
}
