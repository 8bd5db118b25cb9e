/*
 * Room maps each bs_record row's columns onto the embedded record's fields.
 */
package com.hm.bpsdk.blood.repository.entity;

import androidx.room.Embedded;

/** A blood-sugar record as the pages read it. */
public class BSRecordWithNotes {
    @Embedded
    public BSRecord record;
}
