/*
 * Keeps one process-wide Room database in blood.db with the BMI and blood-sugar tables, storing
 * Dates through DateConverter. get builds it lazily under the class lock, from the application
 * context, so no Activity is held by the static field. Room implements bsRecordDao. bmiDao is
 * concrete and returns a new BmiRecordDao wrapping this database on every call.
 */
package com.hm.bpsdk.blood.repository.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.hm.bpsdk.blood.repository.db.dao.BSRecordDao;
import com.hm.bpsdk.blood.repository.db.dao.BmiRecordDao;
import com.hm.bpsdk.blood.repository.entity.BMIRecord;
import com.hm.bpsdk.blood.repository.entity.BSRecord;

import cui.BmiDao;

/** The blood module's database. */
@Database(entities = {BMIRecord.class, BSRecord.class}, version = 1, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class BloodDatabase extends RoomDatabase {
    private static BloodDatabase instance;

    public static synchronized BloodDatabase get(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), BloodDatabase.class,
                    "blood.db").build();
        }
        return instance;
    }

    public BmiDao bmiDao() {
        return new BmiRecordDao(this);
    }

    public abstract BSRecordDao bsRecordDao();
}
