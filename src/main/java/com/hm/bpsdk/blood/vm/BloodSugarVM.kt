/*
 * Holds the records LiveData from the shared BloodDatabase; the query is set up once per view
 * model and survives configuration changes with it.
 */
package com.hm.bpsdk.blood.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.hm.bpsdk.blood.repository.db.BloodDatabase
import com.hm.bpsdk.blood.repository.entity.BSRecordWithNotes

class BloodSugarVM(app: Application) : AndroidViewModel(app) {
    /** The stored blood-sugar records, newest first. */
    val recordList: LiveData<List<BSRecordWithNotes>> = BloodDatabase.get(app).bsRecordDao().records
}
