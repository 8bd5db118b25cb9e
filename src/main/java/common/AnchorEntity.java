/*
 * A Room entity for the anchor table, one row per tracking event, holding when the event happened
 * in milliseconds, extra data as a JSON string, a flag and a state. Room reaches the private
 * fields only through the paired getters and setters, so a new field needs both to be stored.
 */
package common;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A tracking anchor waiting to be reported; state 0 is pending, 1 is ready. */
@Entity(tableName = "anchor")
public class AnchorEntity {
    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "event_id")
    private int eventId;
    @ColumnInfo(name = "when_elapse_millis")
    private long whenElapseMillis;
    @ColumnInfo(name = "extend_json")
    private String extendJson;
    private boolean sdk;
    private int state;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public long getWhenElapseMillis() {
        return whenElapseMillis;
    }

    public void setWhenElapseMillis(long whenElapseMillis) {
        this.whenElapseMillis = whenElapseMillis;
    }

    public String getExtendJson() {
        return extendJson;
    }

    public void setExtendJson(String extendJson) {
        this.extendJson = extendJson;
    }

    public boolean isSdk() {
        return sdk;
    }

    public void setSdk(boolean sdk) {
        this.sdk = sdk;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
