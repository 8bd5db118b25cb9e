/*
 * Room database over the anchor table, built lazily as one process-wide instance stored in
 * anchor.db. Each anchorDao call returns a fresh DAO object.
 */
package app.anchor;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import common.AnchorDao;
import common.AnchorEntity;

/** The database of tracking anchors. */
@Database(entities = AnchorEntity.class, version = 1, exportSchema = false)
public abstract class AnchorDatabase extends RoomDatabase {
    private static AnchorDatabase instance;

    /**
     * Synchronized so two first callers cannot build two databases; the application context keeps
     * the static field from holding an activity.
     */
    public static synchronized AnchorDatabase get(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AnchorDatabase.class,
                    "anchor.db").build();
        }
        return instance;
    }

    public AnchorDao anchorDao() {
        return new AnchorDaoImpl(this);
    }
}
