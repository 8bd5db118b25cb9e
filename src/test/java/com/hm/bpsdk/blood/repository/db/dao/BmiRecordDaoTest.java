/*
 * Tests the BMI DAO against the shared blood database. One test watches the all-records LiveData
 * while records are inserted, fetched by id and by cursor, and deleted, and it waits for each
 * emission. The other test checks that a batch insert with a repeated rid fails and keeps none of
 * its rows. Every DAO call goes through onWorker, and the database is cleared after each test.
 */
package com.hm.bpsdk.blood.repository.db.dao;

import static com.hm.TestUtil.*;
import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.hm.bpsdk.blood.repository.db.BloodDatabase;
import com.hm.bpsdk.blood.repository.entity.BMIRecord;

import cui.BmiDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class BmiRecordDaoTest {
    private static BMIRecord record(float kg, Date date) {
        // Builds a record from a weight in kg, with the second value derived as kg * 2.2 and the
        // other fields fixed; 70 gives 154.
        return new BMIRecord(kg, kg * 2.2f, 175f, 5f, 9f, 30, 1, date);
    }

    private static BmiDao dao() {
        return BloodDatabase.get(RuntimeEnvironment.getApplication()).bmiDao();
    }

    private static List<BMIRecord> last(List<List<BMIRecord>> seen) {
        // The latest list the observer received, or an empty list before the first emission, so
        // await predicates never index an empty list.
        return seen.isEmpty() ? Collections.emptyList() : seen.get(seen.size() - 1);
    }

    @After
    public void clearDb() throws Exception {
        clearBloodDb();
    }

    @Test
    public void recordsObservedAndFetched() throws Exception {
        List<List<BMIRecord>> seen = new ArrayList<>();
        LiveData<List<BMIRecord>> all = dao().getAllRecords();
        Observer<List<BMIRecord>> observer = seen::add;
        all.observeForever(observer);
        Date date = new Date(1_700_000_000_000L);
        long rid = onWorker(() -> dao().insert(record(70f, date)));
        await(() -> last(seen).size() == 1);
        var stored = last(seen).get(0);
        assertEquals(rid, stored.getRid());
        assertEquals(70f, stored.getWeightKg(), 0f);
        assertEquals(date, stored.getDate());

        onWorker(() -> {
            dao().insertAll(record(80f, null), record(90f, null));
            return null;
        });
        await(() -> last(seen).size() == 3);
        // Relies on the two batch rows taking the next ids after rid, so rid + 2 is the 90 kg
        // record, and on that record being listed second.
        var byRid = onWorker(() -> dao().getRecordsByIds(new int[] {(int) rid, (int) rid + 2}));
        assertEquals(90f, byRid.get(1).getWeightKg(), 0f);
        assertNull(byRid.get(1).getDate());
        try (Cursor cursor = onWorker(() -> dao().getAllRecordsCursor())) {
            assertEquals(3, cursor.getCount());
        }

        onWorker(() -> {
            // One delete by id and one by entity leave only the 80 kg row.
            dao().delete(rid);
            dao().delete(byRid.get(1));
            return null;
        });
        await(() -> last(seen).size() == 1);
        assertEquals(80f, last(seen).get(0).getWeightKg(), 0f);
        all.removeObserver(observer);
    }

    @Test
    public void duplicateRidRollsBackTheWholeBatch() throws Exception {
        var first = record(60f, null);
        // Both records share rid 5, so the third insert breaks a constraint; the whole insertAll
        // is undone, and the empty lookup of ids 5 and 6 shows that the first two rows did not
        // stay.
        first.setRid(5);
        var twin = record(62f, null);
        twin.setRid(5);
        assertThrows(SQLiteConstraintException.class, () -> onWorker(() -> {
            dao().insertAll(first, record(61f, null), twin);
            return null;
        }));
        assertTrue(onWorker(() -> dao().getRecordsByIds(new int[] {5, 6})).isEmpty());
    }
}
