/*
 * Handles taps on the heart-rate add button by starting measurement through the hosting
 * HeartRateActivity. On the first tap ever, it shows a help dialog before measuring. A boolean
 * flag in SharedPrefs records whether that first tap has happened.
 */
package com.hm.bpsdk.blood.ui.fragment.heart

import android.view.View
import com.hm.bpsdk.blood.ui.activity.hr.HeartRateActivity
import com.hm.bpsdk.blood.ui.dialog.HRHelpDialog
import com.hm.bpsdk.blood.ui.widget.AdjustImgView
import com.hm.bpsdk.blood.utils.ClickUtils
import com.hm.bpsdk.blood.utils.SharedPrefs

/**心率添加按钮*/
class ClickListener(
    private val targetView: View,
    private val fragment: HeartRateAddFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Taps are ignored unless ClickUtils accepts targetView, which HeartRateAddFragment tags
        // with a 500 ms click interval.
        if (ClickUtils.isValidClick(targetView)) {
            targetView as AdjustImgView
            if (SharedPrefs.get("KEY_HEART_RATE_MEASURE_FIRST", true)) {
                HRHelpDialog().apply {
                    // Measurement starts only when the dialog's next action fires, not when the
                    // dialog is shown.
                    setOnNext { (requireActivity() as HeartRateActivity).startMeasure() }
                }.show(fragment.childFragmentManager, "help")
                // The flag is cleared as soon as the dialog is shown, so the help never reappears,
                // even if it is dismissed without continuing.
                SharedPrefs.put("KEY_HEART_RATE_MEASURE_FIRST", false)
            } else {
                (fragment.requireActivity() as HeartRateActivity).startMeasure()
            }
        }
    }

}
