/*
 * Room calls these two methods, registered on BloodDatabase, to map Date fields to a nullable
 * integer column and back; Date(1500) is stored as 1500.
 */
package com.hm.bpsdk.blood.repository.db;

import androidx.room.TypeConverter;

import java.util.Date;

/** Stores a Date as epoch millis; null stays null. */
public class DateConverter {
    @TypeConverter
    public Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
