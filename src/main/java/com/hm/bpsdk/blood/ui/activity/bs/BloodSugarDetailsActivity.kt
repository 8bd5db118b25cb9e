package com.hm.bpsdk.blood.ui.activity.bs

import androidx.appcompat.app.AppCompatActivity

/** Opened with a record's "id" extra to edit it, or without one to add a record. */
class BloodSugarDetailsActivity : AppCompatActivity()
