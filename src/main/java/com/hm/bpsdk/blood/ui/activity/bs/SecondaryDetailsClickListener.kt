/*
 * Starts BloodSugarDetailsActivity without an id extra from the empty-state add button.
 * ClickUtils.isValidClick is checked on the stored view first, and a rejected click does nothing.
 */
package com.hm.bpsdk.blood.ui.activity.bs

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.hm.bpsdk.blood.utils.ClickUtils

class SecondaryDetailsClickListener(
    private val targetView: View,
    private val activity: BloodSugarActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!ClickUtils.isValidClick(targetView)) return
        targetView as ConstraintLayout
        activity.startActivity(Intent(activity, BloodSugarDetailsActivity::class.java))
    }
}
