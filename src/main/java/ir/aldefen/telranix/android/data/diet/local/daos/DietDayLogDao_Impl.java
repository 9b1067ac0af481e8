/*
 * Reads and writes rows of the dietDayLog table, where the pair dietId and day identifies a row
 * and isCheatDay is a flag. The constructor builds three adapters that turn a DietDayLogEntity
 * into insert-or-replace, delete and update statements, with delete and update keyed on both
 * columns. Each write method runs one adapter inside its own transaction. getDietDayLogs selects
 * every row with explicit column aliases, so the cursor positions are fixed and each row maps
 * straight back into an entity.
 */
package ir.aldefen.telranix.android.data.diet.local.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.diet.local.model.DietDayLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DietDayLogDao_Impl implements DietDayLogDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DietDayLogEntity> __insertionAdapterOfDietDayLogEntity;

    private final EntityDeletionOrUpdateAdapter<DietDayLogEntity> __deletionAdapterOfDietDayLogEntity;

    private final EntityDeletionOrUpdateAdapter<DietDayLogEntity> __updateAdapterOfDietDayLogEntity;

    public DietDayLogDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDietDayLogEntity = new EntityInsertionAdapter<DietDayLogEntity>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // With OR REPLACE, inserting an entity that clashes with an existing row on a
                // unique constraint replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `dietDayLog` (`dietId`,`day`,`isCheatDay`) VALUES (?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final DietDayLogEntity entity) {
                // A null dietId or day is bound as SQL NULL; the indexes follow the column order
                // of the insert SQL.
                if (entity.getDietId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDietId());
                }
                if (entity.getDay() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDay());
                }
                final int _tmp;
                // The flag is stored as an integer: true as 1 and false as 0.
                _tmp = entity.isCheatDay() ? 1 : 0;
                statement.bindLong(3, _tmp);
            }
        };
        this.__deletionAdapterOfDietDayLogEntity = new EntityDeletionOrUpdateAdapter<DietDayLogEntity>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Both columns must match; if either is null, the comparison with NULL is never
                // true and no row is removed.
                return "DELETE FROM `dietDayLog` WHERE `dietId` = ? AND `day` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final DietDayLogEntity entity) {
                if (entity.getDietId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDietId());
                }
                if (entity.getDay() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDay());
                }
            }
        };
        this.__updateAdapterOfDietDayLogEntity = new EntityDeletionOrUpdateAdapter<DietDayLogEntity>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // The first three placeholders carry the new values and the last two locate the
                // row.
                return "UPDATE OR ABORT `dietDayLog` SET `dietId` = ?,`day` = ?,`isCheatDay` = ? WHERE `dietId` = ? AND `day` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final DietDayLogEntity entity) {
                if (entity.getDietId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDietId());
                }
                if (entity.getDay() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDay());
                }
                final int _tmp;
                _tmp = entity.isCheatDay() ? 1 : 0;
                statement.bindLong(3, _tmp);
                // Placeholders 4 and 5 repeat dietId and day from the same entity, so the key that
                // finds the row equals the key written back. Moving a log to another day takes a
                // delete and then an insert.
                if (entity.getDietId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDietId());
                }
                if (entity.getDay() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDay());
                }
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Strings and a boolean stored as an integer need no type converters.
        return Collections.emptyList();
    }

    @Override
    public long insert(@NonNull final DietDayLogEntity entity) {
        // Assert, begin, insert, mark success, end in finally; without the success mark,
        // endTransaction rolls back, so a failed insert stores nothing.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfDietDayLogEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @NonNull
    @Override
    public List<Long> insert(@NonNull final List<DietDayLogEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction covers the whole list: a failure on any entity also undoes the ones
            // already inserted in this call.
            final List<Long> _result = __insertionAdapterOfDietDayLogEntity.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(@NonNull final DietDayLogEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An entity whose key matches no row leaves the table unchanged without an error.
            __deletionAdapterOfDietDayLogEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(@NonNull final DietDayLogEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A constraint violation aborts the statement, and the exception passes over
            // setTransactionSuccessful, so the transaction is rolled back.
            __updateAdapterOfDietDayLogEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @NonNull
    @Override
    public List<DietDayLogEntity> getDietDayLogs() {
        // Each column is aliased to its own name, so dietId, day and isCheatDay sit at positions
        // 0, 1 and 2 and no name lookup is needed. With no ORDER BY, rows come back in no set
        // order.
        final String _sql = "SELECT `dietDayLog`.`dietId` AS `dietId`, `dietDayLog`.`day` AS `day`, `dietDayLog`.`isCheatDay` AS `isCheatDay` FROM dietDayLog";
        // Zero argument slots, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<DietDayLogEntity> _result = new ArrayList<DietDayLogEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DietDayLogEntity _item;
                final String _tmpDietId;
                if (_cursor.isNull(0)) {
                    _tmpDietId = null;
                } else {
                    _tmpDietId = _cursor.getString(0);
                }
                final String _tmpDay;
                if (_cursor.isNull(1)) {
                    _tmpDay = null;
                } else {
                    _tmpDay = _cursor.getString(1);
                }
                final boolean _tmpIsCheatDay;
                final int _tmp;
                _tmp = _cursor.getInt(2);
                // Any nonzero value maps to true: a stored 1 gives a cheat day and 0 a normal one.
                _tmpIsCheatDay = _tmp != 0;
                _item = new DietDayLogEntity(_tmpDietId,_tmpDay,_tmpIsCheatDay);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if building an entity throws, so the cursor is closed and the pooled query
            // goes back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
