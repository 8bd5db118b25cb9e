package com.hm.bpsdk.blood.ui.activity.bs

import androidx.appcompat.app.AppCompatActivity

/** The full list of blood-sugar records. */
class BloodSugarHistoryActivity : AppCompatActivity()
