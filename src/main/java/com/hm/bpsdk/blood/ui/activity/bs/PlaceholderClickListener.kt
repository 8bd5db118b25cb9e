package com.hm.bpsdk.blood.ui.activity.bs

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.hm.bpsdk.blood.utils.ClickUtils

// Only applies the click interval check; no action is bound to this view
class PlaceholderClickListener(
    private val targetView: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!ClickUtils.isValidClick(targetView)) return
        // Throws ClassCastException if the empty layout root is not a ConstraintLayout.
        targetView as ConstraintLayout
    }
}
