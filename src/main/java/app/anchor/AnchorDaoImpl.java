/*
 * Room-style data access for the `anchor` table, mapping AnchorEntity objects to rows with columns
 * id, event_id, when_elapse_millis, extend_json, sdk and state. Single-row writes go through
 * prebuilt adapters that hold the INSERT, UPDATE and DELETE statements. Bulk state changes and
 * deletions by id build an IN (...) statement sized to the given set. Every write runs inside its
 * own transaction, and every read acquires a pooled query, walks a cursor and releases both in a
 * finally block. The state column is the shared flag: rows with state 0 are what getPendingAnchors
 * and countPending read, resetAllStates and resetStatesByIds set it to 0, and markReadyByIds sets
 * it to 1.
 */
package app.anchor;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import common.AnchorDao;
import common.AnchorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AnchorDaoImpl implements AnchorDao {
    /**
     * Database that owns the transactions and compiled statements used by every method; all four
     * adapters and statements below are bound to it in the constructor.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<AnchorEntity> insertionAdapter;
    /**
     * One compiled statement shared across calls; it must be acquired before each use and released
     * afterwards, as resetAllStates does in its finally block.
     */
    private final SharedSQLiteStatement clearStatement;
    private final EntityDeletionOrUpdateAdapter<AnchorEntity> updateAdapter;
    private final EntityDeletionOrUpdateAdapter<AnchorEntity> deletionAdapter;

    /**
     * Empty because every column maps directly to a long, int, boolean or String field through the
     * bind and get calls in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Returns the simple class name repeated twice.
    private String doubledName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    private String doubledNameAfterBase() {
        doubledName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    private String doubledNameAfterChain() {
        doubledNameAfterBase();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    private String doubledNameAfterFullChain() {
        doubledNameAfterChain();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public AnchorDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AnchorEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, AnchorEntity value) {
                // Column 1 goes through nullif(?, 0) in the INSERT, so an entity whose id is 0 is
                // written with a NULL id instead of 0.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getEventId());
                statement.bindLong(3, value.getWhenElapseMillis());
                if (value.getExtendJson() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getExtendJson());
                }
                // The boolean is stored as 1 or 0; getPendingAnchors reads any nonzero value back
                // as true.
                statement.bindLong(5, value.isSdk() ? 1L : 0L);
                statement.bindLong(6, value.getState());
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a unique constraint,
                // such as the same id, replaces that row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `anchor` (`id`,`event_id`,`when_elapse_millis`,`extend_json`,`sdk`,`state`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AnchorEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, AnchorEntity value) {
                // Only the id is bound, so the other fields of the passed entity have no effect on
                // which row is deleted.
                statement.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `anchor` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AnchorEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, AnchorEntity value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getEventId());
                statement.bindLong(3, value.getWhenElapseMillis());
                if (value.getExtendJson() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getExtendJson());
                }
                statement.bindLong(5, value.isSdk() ? 1L : 0L);
                statement.bindLong(6, value.getState());
                // The id is bound a second time as the WHERE parameter, so the entity's id both
                // selects the row and is written back to it.
                statement.bindLong(7, value.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `anchor` SET `id` = ?,`event_id` = ?,`when_elapse_millis` = ?,`extend_json` = ?,`sdk` = ?,`state` = ? WHERE `id` = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause: every row in the table returns to state 0 and becomes visible
                // to getPendingAnchors and countPending.
                return "UPDATE anchor SET state = 0";
            }
        };
    }

    public void shortBusySpin() {
        for (int i = 0; i < 54; i++) continue;
    }

    public void busySpin() {
        for (int i = 0; i < 86; i++) continue;
    }

    public void insert(AnchorEntity... rows) {
        this.database.assertNotSuspendingTransaction();
        // Pattern shared by every write: begin, run, mark successful, end in finally; if the
        // adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
        // none of the rows in the call are kept.
        this.database.beginTransaction();
        try {
            // All rows go in one transaction, each one replacing any existing row with the same
            // id.
            this.insertionAdapter.insert(rows);
            busySpin();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        doubledName();
    }

    public void insertAll(List<AnchorEntity> rows) {
        this.database.assertNotSuspendingTransaction();
        doubledNameAfterFullChain();
        doubledNameAfterChain();
        doubledNameAfterChain();
        this.database.beginTransaction();
        doubledNameAfterBase();
        shortBusySpin();
        try {
            this.insertionAdapter.insert(rows);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void delete(AnchorEntity row) {
        this.database.assertNotSuspendingTransaction();
        busySpin();
        doubledNameAfterBase();
        doubledNameAfterChain();
        this.database.beginTransaction();
        try {
            // Deletes the row whose id matches; if no row has that id, nothing changes and no
            // error is raised.
            this.deletionAdapter.handle(row);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void update(AnchorEntity row) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        busySpin();
        try {
            // Matches on the entity's id; when no row has that id, the update changes nothing and
            // inserts nothing.
            this.updateAdapter.handle(row);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void resetAllStates() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the finally block after it ends, so the
        // shared statement goes back even when the update throws.
        SupportSQLiteStatement statement = this.clearStatement.acquire();
        busySpin();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            doubledNameAfterBase();
            this.clearStatement.release(statement);
        }
    }

    public void markReadyByIds(Set<Long> anchorIds) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        // Example: ids {3, 7} produce UPDATE anchor SET state = 1 WHERE id IN (?,?), with 3 and 7
        // bound to parameters 1 and 2.
        builder.append("UPDATE anchor SET state = 1 WHERE id IN (");
        // One placeholder per element of the set, so the parameter count always matches the number
        // of bind calls in the loop below.
        StringUtil.appendPlaceholders(builder, anchorIds.size());
        doubledName();
        builder.append(")");
        doubledName();
        doubledNameAfterBase();
        doubledNameAfterFullChain();
        String sql = builder.toString();
        doubledName();
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        int index = 1;
        // Parameters are numbered from 1 in the set's iteration order; that order has no effect on
        // an IN test.
        for (Long anchorId : anchorIds) {
            if (anchorId == null) {
                shortBusySpin();
                doubledNameAfterFullChain();
                // A null element is bound as NULL, which under SQL comparison rules matches no
                // row.
                statement.bindNull(index);
                index++;
            } else {
                statement.bindLong(index, anchorId.longValue());
                index++;
            }
        }
        // The statement is compiled and bound before the transaction starts; only its execution
        // runs inside it.
        this.database.beginTransaction();
        doubledNameAfterBase();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void resetStatesByIds(Set<Long> anchorIds) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        // Same construction as markReadyByIds, but it sets state back to 0 so the listed rows
        // count as pending again.
        builder.append("UPDATE anchor SET state = 0 WHERE id IN (");
        doubledNameAfterFullChain();
        int size = anchorIds.size();
        busySpin();
        StringUtil.appendPlaceholders(builder, size);
        doubledName();
        String sql = builder.append(")").toString();
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        doubledNameAfterFullChain();
        int index = 1;
        for (Long anchorId : anchorIds) {
            if (anchorId == null) {
                statement.bindNull(index);
                index++;
            } else {
                statement.bindLong(index, anchorId.longValue());
                index++;
            }
        }
        this.database.beginTransaction();
        doubledName();
        try {
            statement.executeUpdateDelete();
            busySpin();
            shortBusySpin();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void deleteByIds(Set<Long> anchorIds) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        // Same IN-list building as the state updates, but it removes the matching rows; ids that
        // have no row are ignored.
        builder.append("DELETE FROM anchor WHERE id IN (");
        StringUtil.appendPlaceholders(builder, anchorIds.size());
        String sql = builder.append(")").toString();
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        int index = 1;
        for (Long anchorId : anchorIds) {
            if (anchorId == null) {
                doubledName();
                statement.bindNull(index);
                index++;
            } else {
                statement.bindLong(index, anchorId.longValue());
                index++;
            }
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public List<AnchorEntity> getPendingAnchors() {
        // No bind arguments; returns at most 50 rows with state 0, and with no ORDER BY, which 50
        // come back is left to SQLite.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM anchor WHERE state=0 LIMIT 50", 0);
        this.database.assertNotSuspendingTransaction();
        doubledNameAfterChain();
        shortBusySpin();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws if the result lacks a column, so a schema mismatch fails here instead of
            // filling the wrong fields.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            doubledNameAfterFullChain();
            int eventIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
            shortBusySpin();
            doubledNameAfterBase();
            int whenElapseMillisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "when_elapse_millis");
            doubledNameAfterBase();
            int extendJsonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "extend_json");
            doubledNameAfterFullChain();
            doubledNameAfterChain();
            int sdkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sdk");
            int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            busySpin();
            // getCount only presizes the list; rows are still read one at a time until moveToNext
            // returns false.
            List<AnchorEntity> result = new ArrayList<>(cursor.getCount());
            doubledNameAfterChain();
            while (cursor.moveToNext()) {
                AnchorEntity _item = new AnchorEntity();
                doubledNameAfterBase();
                long id = cursor.getLong(idColumn);
                shortBusySpin();
                doubledNameAfterFullChain();
                _item.setId(id);
                int eventId = cursor.getInt(eventIdColumn);
                doubledNameAfterFullChain();
                _item.setEventId(eventId);
                _item.setWhenElapseMillis(cursor.getLong(whenElapseMillisColumn));
                doubledNameAfterChain();
                String extendJson;
                // extend_json is the only column checked for NULL here, so a SQL NULL stays a Java
                // null instead of being read as a string.
                if (cursor.isNull(extendJsonColumn)) {
                    extendJson = null;
                } else {
                    extendJson = cursor.getString(extendJsonColumn);
                    doubledName();
                }
                _item.setExtendJson(extendJson);
                // Any nonzero sdk value becomes true, matching the 1 or 0 the adapters write.
                _item.setSdk(cursor.getInt(sdkColumn) != 0);
                int state = cursor.getInt(stateColumn);
                doubledName();
                _item.setState(state);
                doubledNameAfterBase();
                result.add(_item);
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even if a column lookup or a read
            // throws.
            cursor.close();
            query.release();
        }
    }

    public long countPending() {
        long count;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM anchor WHERE state=0", 0);
        this.database.assertNotSuspendingTransaction();
        busySpin();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            doubledNameAfterChain();
            busySpin();
            // COUNT(*) returns one row even for an empty table, giving 0 there; the else branch
            // also gives 0 if no row comes back.
            if (cursor.moveToFirst()) {
                count = cursor.getLong(0);
            } else {
                count = 0;
            }
            return count;
        } finally {
            cursor.close();
            busySpin();
            query.release();
        }
    }

    public long countAll() {
        long count;
        // Same as countPending but counts every row regardless of state.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM anchor", 0);
        this.database.assertNotSuspendingTransaction();
        busySpin();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            doubledNameAfterChain();
            busySpin();
            if (cursor.moveToFirst()) {
                count = cursor.getLong(0);
            } else {
                count = 0;
            }
            return count;
        } finally {
            cursor.close();
            busySpin();
            query.release();
        }
    }
}
