/*
 * Holds one blood-sugar reading as a Room row and converts its stored value for display. For
 * example, 5.6 in MG_DL gives 100.8, shown as 101.0; MMOL_L returns the value unrounded.
 */
package com.hm.bpsdk.blood.repository.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.hm.bpsdk.blood.repository.data.BSUnit;

/** One blood-sugar reading, stored in mmol/L, taken at {@code time} (epoch millis). */
@Entity(tableName = "bs_record")
public class BSRecord {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public float value;
    public long time;

    /** The value in the given unit; mg/dL is 18 times mmol/L, rounded to a whole number. */
    public float valueIn(BSUnit unit) {
        return unit == BSUnit.MG_DL ? Math.round(value * 18f) : value;
    }
}
