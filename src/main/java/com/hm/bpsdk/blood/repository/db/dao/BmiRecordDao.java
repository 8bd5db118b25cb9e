/*
 * Persists BMIRecord rows in the bmi_record table through a Room database. The constructor
 * prepares reusable statements: two insert adapters that differ only in conflict handling (ABORT
 * for insertAll, REPLACE for insert), a delete-by-entity adapter keyed on rid, and a shared
 * delete-by-rid statement. Each write runs inside its own transaction. Each read maps cursor
 * columns into BMIRecord objects, turning the date column through the shared DateConverter and
 * setting rid after construction. getAllRecords returns LiveData that re-runs its query whenever
 * bmi_record is invalidated. getRecordsByIds queries synchronously, and getAllRecordsCursor hands
 * back a raw cursor that the caller must close.
 */
package com.hm.bpsdk.blood.repository.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hm.bpsdk.blood.repository.db.DateConverter;
import com.hm.bpsdk.blood.repository.entity.BMIRecord;

import cui.BmiDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class BmiRecordDao implements BmiDao {
  /**
   * The database every statement, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * The single converter used both when binding dates on insert and when reading them back, so the
   * two directions stay symmetric.
   */
  private final DateConverter dateConverter = new DateConverter();

  /**
   * The ABORT-on-conflict insert, used only by insertAll.
   */
  private final EntityInsertionAdapter<BMIRecord> __insertionAdapterOfBMIRecord;

  /**
   * The REPLACE-on-conflict insert, used only by insert.
   */
  private final EntityInsertionAdapter<BMIRecord> __insertionAdapterOfBMIRecord_1;

  private final EntityDeletionOrUpdateAdapter<BMIRecord> __deletionAdapterOfBMIRecord;

  /**
   * A statement compiled once and reused by delete(long) through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BmiRecordDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBMIRecord = new EntityInsertionAdapter<BMIRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a record whose rid is 0 into a NULL rid, while a rid of, say, 7 is
        // stored as 7. A conflicting row makes the insert fail instead of overwriting it.
        return "INSERT OR ABORT INTO `bmi_record` (`weight_kg`,`weight_lbs`,`height_cm`,`height_ft`,`height_in`,`age`,`gender`,`date`,`rid`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BMIRecord value) {
        // Bind positions 1 to 9 must follow the column order in the query above. Reordering either
        // side would put values into the wrong columns.
        stmt.bindDouble(1, value.getWeightKg());
        stmt.bindDouble(2, value.getWeightLbs());
        stmt.bindDouble(3, value.getHeightCm());
        stmt.bindDouble(4, value.getHeightFt());
        stmt.bindDouble(5, value.getHeightIn());
        stmt.bindLong(6, value.getAge());
        stmt.bindLong(7, value.getGender());
        // A null date is stored as SQL NULL rather than as a number, and reads turn NULL back into
        // a null Date.
        final Long _tmp = dateConverter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        stmt.bindLong(9, value.getRid());
      }
    };
    this.__insertionAdapterOfBMIRecord_1 = new EntityInsertionAdapter<BMIRecord>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the ABORT adapter. The only difference is that a row
        // clashing on a unique key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `bmi_record` (`weight_kg`,`weight_lbs`,`height_cm`,`height_ft`,`height_in`,`age`,`gender`,`date`,`rid`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BMIRecord value) {
        stmt.bindDouble(1, value.getWeightKg());
        stmt.bindDouble(2, value.getWeightLbs());
        stmt.bindDouble(3, value.getHeightCm());
        stmt.bindDouble(4, value.getHeightFt());
        stmt.bindDouble(5, value.getHeightIn());
        stmt.bindLong(6, value.getAge());
        stmt.bindLong(7, value.getGender());
        final Long _tmp = dateConverter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        stmt.bindLong(9, value.getRid());
      }
    };
    this.__deletionAdapterOfBMIRecord = new EntityDeletionOrUpdateAdapter<BMIRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bmi_record` WHERE `rid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BMIRecord value) {
        // Only rid is bound, so the other fields of the passed record do not affect which row is
        // deleted.
        stmt.bindLong(1, value.getRid());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM bmi_record where rid = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final BMIRecord... records) {
    // The transaction makes the whole varargs batch atomic. If one record aborts on a conflict,
    // the exception skips setTransactionSuccessful and endTransaction rolls back every record
    // inserted before it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBMIRecord.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BMIRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose rid equals the record's rid. If no row matches, nothing is removed
      // and no error is raised.
      __deletionAdapterOfBMIRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final BMIRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the newly inserted or replacing row. It is committed only after
      // setTransactionSuccessful.
      long _result = __insertionAdapterOfBMIRecord_1.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long rid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and released in the finally block, so it returns for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BMIRecord>> getAllRecords() {
    final String _sql = "SELECT * FROM bmi_record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the Callable each time bmi_record is invalidated, so observers get a fresh full
    // list after every write. The false argument marks the query as not running inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bmi_record"}, false, new Callable<List<BMIRecord>>() {
      @Override
      public List<BMIRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_kg");
          final int _cursorIndexOfWeightLbs = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_lbs");
          final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_cm");
          final int _cursorIndexOfHeightFt = CursorUtil.getColumnIndexOrThrow(_cursor, "height_ft");
          final int _cursorIndexOfHeightIn = CursorUtil.getColumnIndexOrThrow(_cursor, "height_in");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
          // Sized from the cursor's row count to avoid resizing. An empty table yields an empty
          // list rather than null.
          final List<BMIRecord> _result = new ArrayList<BMIRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final float _tmpWeightKg;
            _tmpWeightKg = _cursor.getFloat(_cursorIndexOfWeightKg);
            final float _tmpWeightLbs;
            _tmpWeightLbs = _cursor.getFloat(_cursorIndexOfWeightLbs);
            final float _tmpHeightCm;
            _tmpHeightCm = _cursor.getFloat(_cursorIndexOfHeightCm);
            final float _tmpHeightFt;
            _tmpHeightFt = _cursor.getFloat(_cursorIndexOfHeightFt);
            final float _tmpHeightIn;
            _tmpHeightIn = _cursor.getFloat(_cursorIndexOfHeightIn);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            final Long _tmp;
            // The NULL check is needed because Cursor.getLong would return 0 for NULL, which would
            // become a real timestamp instead of a null Date.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate = dateConverter.fromTimestamp(_tmp);
            final BMIRecord _item = new BMIRecord(_tmpWeightKg,_tmpWeightLbs,_tmpHeightCm,_tmpHeightFt,_tmpHeightIn,_tmpAge,_tmpGender,_tmpDate);
            // rid is not a constructor argument, so it is set afterwards from the rid column.
            _item.setRid(_cursor.getLong(_cursorIndexOfRid));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query statement is shared by every re-run of the Callable, so it is released only when
      // the Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<BMIRecord> getRecordsByIds(final int[] rids) {
    // Builds one placeholder per rid. For rids {3, 5} the SQL becomes "SELECT * FROM bmi_record
    // WHERE rid IN (?,?)", with 3 bound at index 1 and 5 at index 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM bmi_record WHERE rid IN (");
    final int _inputSize = rids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : rids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Unlike getAllRecords, this query runs synchronously on the calling thread and returns a
    // plain list.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_kg");
      final int _cursorIndexOfWeightLbs = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_lbs");
      final int _cursorIndexOfHeightCm = CursorUtil.getColumnIndexOrThrow(_cursor, "height_cm");
      final int _cursorIndexOfHeightFt = CursorUtil.getColumnIndexOrThrow(_cursor, "height_ft");
      final int _cursorIndexOfHeightIn = CursorUtil.getColumnIndexOrThrow(_cursor, "height_in");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final List<BMIRecord> _result = new ArrayList<BMIRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final float _tmpWeightKg;
        _tmpWeightKg = _cursor.getFloat(_cursorIndexOfWeightKg);
        final float _tmpWeightLbs;
        _tmpWeightLbs = _cursor.getFloat(_cursorIndexOfWeightLbs);
        final float _tmpHeightCm;
        _tmpHeightCm = _cursor.getFloat(_cursorIndexOfHeightCm);
        final float _tmpHeightFt;
        _tmpHeightFt = _cursor.getFloat(_cursorIndexOfHeightFt);
        final float _tmpHeightIn;
        _tmpHeightIn = _cursor.getFloat(_cursorIndexOfHeightIn);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate = dateConverter.fromTimestamp(_tmp);
        final BMIRecord _item_1 = new BMIRecord(_tmpWeightKg,_tmpWeightLbs,_tmpHeightCm,_tmpHeightFt,_tmpHeightIn,_tmpAge,_tmpGender,_tmpDate);
        _item_1.setRid(_cursor.getLong(_cursorIndexOfRid));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the statement released even if mapping a row throws.
      _statement.release();
    }
  }

  @Override
  public Cursor getAllRecordsCursor() {
    final String _sql = "SELECT * FROM bmi_record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Returns the cursor open and unmapped. The caller owns it and must close it.
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  /**
   * Reports that no separately registered type converters are required. Dates go through the
   * dateConverter field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
