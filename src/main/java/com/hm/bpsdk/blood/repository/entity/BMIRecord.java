/*
 * Room entity for the bmi_record table. Room builds rows through the constructor, matching its
 * parameter names to the final fields, and sets the key through setRid because rid isn't a
 * constructor parameter. Weight and height are kept in both metric and imperial form exactly as
 * given. Nothing here converts between them or checks that they agree.
 */
package com.hm.bpsdk.blood.repository.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/** One BMI measurement; rid is assigned by the database when 0. */
@Entity(tableName = "bmi_record")
public class BMIRecord {
    @ColumnInfo(name = "weight_kg")
    private final float weightKg;
    @ColumnInfo(name = "weight_lbs")
    private final float weightLbs;
    @ColumnInfo(name = "height_cm")
    private final float heightCm;
    @ColumnInfo(name = "height_ft")
    private final float heightFt;
    @ColumnInfo(name = "height_in")
    private final float heightIn;
    private final int age;
    private final int gender;
    private final Date date;
    @PrimaryKey(autoGenerate = true)
    private long rid;

    public BMIRecord(float weightKg, float weightLbs, float heightCm, float heightFt, float heightIn,
            int age, int gender, Date date) {
        this.weightKg = weightKg;
        this.weightLbs = weightLbs;
        this.heightCm = heightCm;
        this.heightFt = heightFt;
        this.heightIn = heightIn;
        this.age = age;
        this.gender = gender;
        this.date = date;
    }

    public float getWeightKg() {
        return weightKg;
    }

    public float getWeightLbs() {
        return weightLbs;
    }

    public float getHeightCm() {
        return heightCm;
    }

    public float getHeightFt() {
        return heightFt;
    }

    public float getHeightIn() {
        return heightIn;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public Date getDate() {
        return date;
    }

    public long getRid() {
        return rid;
    }

    /**
     * Public so Room can set the key on rows it reads back.
     */
    public void setRid(long rid) {
        this.rid = rid;
    }
}
