/*
 * Room implements this interface; the LiveData runs its query off the main thread and emits again
 * whenever the bs_record table changes.
 */
package com.hm.bpsdk.blood.repository.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.hm.bpsdk.blood.repository.entity.BSRecordWithNotes;

import java.util.List;

@Dao
public interface BSRecordDao {
    /** All records, newest first. */
    @Query("SELECT * FROM bs_record ORDER BY time DESC")
    LiveData<List<BSRecordWithNotes>> getRecords();
}
