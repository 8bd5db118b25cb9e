/*
 * Finishes the blood-sugar activity from its back icon, but only when ClickUtils.isValidClick
 * accepts the click on the stored view.
 */
package com.hm.bpsdk.blood.ui.activity.bs

import android.view.View
import android.widget.ImageView
import com.hm.bpsdk.blood.utils.ClickUtils

class FinishClickListener(
    private val targetView: View,
    private val activity: BloodSugarActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!ClickUtils.isValidClick(targetView)) return
        targetView as ImageView
        activity.finish()
    }
}
