/*
 * Data access for BMI records: inserts, deletes by object or id, a live list of all records and a
 * raw cursor over them.
 */
package cui;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.hm.bpsdk.blood.repository.entity.BMIRecord;

import java.util.List;

/** Access to the {@code bmi_record} table. */
public interface BmiDao {
    void insertAll(BMIRecord... records);

    void delete(BMIRecord record);

    long insert(BMIRecord record);

    void delete(long rid);

    LiveData<List<BMIRecord>> getAllRecords();

    List<BMIRecord> getRecordsByIds(int[] rids);

    Cursor getAllRecordsCursor();
}
