/*
 * Opens BloodSugarHistoryActivity from the history link, but only when ClickUtils.isValidClick
 * accepts the click on the view given at construction rather than the clicked v.
 */
package com.hm.bpsdk.blood.ui.activity.bs

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.hm.bpsdk.blood.utils.ClickUtils

class HistoryClickListener(
    private val targetView: View,
    private val activity: BloodSugarActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!ClickUtils.isValidClick(targetView)) return
        targetView as LinearLayoutCompat
        activity.startActivity(Intent(activity, BloodSugarHistoryActivity::class.java))
    }
}
