/*
 * Inflates platform 1's native ad layout with no parent, leaving the caller to attach the returned
 * root.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import resource.yhc.main.R;

/** The native ad view tree for GDT ads (platform 1). */
public class GdtNativeLayout {

    public View create(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.ad_native_gdt, null);
    }
}
