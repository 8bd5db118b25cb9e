// Stand-in for the SDK's dialog base.
package com.kwad.sdk.widget;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
