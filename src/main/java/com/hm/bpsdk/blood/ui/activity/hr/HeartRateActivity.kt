/*
 * Shows HeartRateAddFragment in the activity's content view and keeps one HeartRateSensor per
 * activity instance, which startMeasure starts.
 */
package com.hm.bpsdk.blood.ui.activity.hr

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hm.bpsdk.blood.sensor.HeartRateSensor
import com.hm.bpsdk.blood.ui.fragment.heart.HeartRateAddFragment

/** Hosts the heart-rate add page and runs the measurement. */
class HeartRateActivity : AppCompatActivity() {
    val sensor = HeartRateSensor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreate the fragment manager restores the fragment, so replacing it again would
        // throw away the restored one and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, HeartRateAddFragment()).commit()
        }
    }

    fun startMeasure() = sensor.start()
}
