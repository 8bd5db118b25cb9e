/*
 * Opens BloodSugarDetailsActivity with no record id from the add-record bar, but only after
 * ClickUtils.isValidClick accepts the click on the view stored at construction.
 */
package com.hm.bpsdk.blood.ui.activity.bs

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.hm.bpsdk.blood.utils.ClickUtils

class DetailsNavClickListener(
    private val targetView: View,
    private val activity: BloodSugarActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!ClickUtils.isValidClick(targetView)) return
        targetView as ConstraintLayout
        activity.startActivity(Intent(activity, BloodSugarDetailsActivity::class.java))
    }
}
