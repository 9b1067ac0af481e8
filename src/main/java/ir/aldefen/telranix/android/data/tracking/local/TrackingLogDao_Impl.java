/*
 * Stores and reads rows of the trackingLog table, each holding a long date and an optional text
 * payload. The writes are an insert-or-replace of one entity and a delete of every row, each in
 * its own transaction that commits only if the statement completes. The single read returns all
 * rows mapped back to TrackingLogEntity, and a NULL payload comes back as null.
 */
package ir.aldefen.telranix.android.data.tracking.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.tracking.local.model.TrackingLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingLogDao_Impl implements TrackingLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackingLogEntity> __insertionAdapterOfTrackingLogEntity;

  // Holds the unconditional DELETE used by deleteTrackingLogs; the compiled statement is shared
  // across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackingLogs;

  public TrackingLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackingLogEntity = new EntityInsertionAdapter<TrackingLogEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trackingLog` (`date`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TrackingLogEntity value) {
        statement.bindLong(1, value.getDate());
        // A null payload is bound as SQL NULL instead of being passed to bindString, and the read
        // path turns it back into null.
        if (value.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getData());
        }
      }
    };
    this.__preparedStmtOfDeleteTrackingLogs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM trackingLog";
        return _query;
      }
    };
  }

  @Override
  public void insertTrackingLog(final TrackingLogEntity trackingLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No row id is returned; a row that conflicts on a key constraint is replaced.
      __insertionAdapterOfTrackingLogEntity.insert(trackingLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTrackingLogs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackingLogs.acquire();
    __db.beginTransaction();
    try {
      // Empties the whole table regardless of date; on an empty table it changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the statement is handed back even if
      // the delete throws.
      __preparedStmtOfDeleteTrackingLogs.release(_stmt);
    }
  }

  // Rows are returned ordered by date.
  @Override
  public List<TrackingLogEntity> getTrackingLogList() {
    final String _sql = "SELECT `trackingLog`.`date` AS `date`, `trackingLog`.`data` AS `data` FROM trackingLog ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TrackingLogEntity> _result = new ArrayList<TrackingLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TrackingLogEntity _item;
        final long _tmpDate;
        // Positions 0 and 1 match the explicit column order of the SELECT, so no index lookup by
        // name is needed.
        _tmpDate = _cursor.getLong(0);
        final String _tmpData;
        if (_cursor.isNull(1)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(1);
        }
        _item = new TrackingLogEntity(_tmpDate,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No externally supplied converters are required, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
