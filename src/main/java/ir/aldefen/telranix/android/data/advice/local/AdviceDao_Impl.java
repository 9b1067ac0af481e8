/*
 * Stores and reads rows of the advice table through a Room database. Each AdviceEntity maps to the
 * columns id, isDeleted, type and content. The constructor builds three statement adapters that
 * share the database handle: insert-or-replace, delete by id and update by id. Each write method
 * wraps one adapter call in its own transaction, so a thrown error leaves the table unchanged. The
 * read method runs a query with one parameter, turns each cursor row back into an AdviceEntity,
 * and closes the cursor and releases the pooled query before returning.
 */
package ir.aldefen.telranix.android.data.advice.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.advice.local.model.AdviceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AdviceDao_Impl implements AdviceDao {
    /**
     * Database that every adapter and query runs against; its transaction calls wrap each write.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insert; it holds the insert SQL and fills
     * its four placeholders from an entity.
     */
    private final EntityInsertionAdapter<AdviceEntity> __insertionAdapterOfAdviceEntity;

    private final EntityDeletionOrUpdateAdapter<AdviceEntity> __deletionAdapterOfAdviceEntity;

    private final EntityDeletionOrUpdateAdapter<AdviceEntity> __updateAdapterOfAdviceEntity;

    public AdviceDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdviceEntity = new EntityInsertionAdapter<AdviceEntity>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // With OR REPLACE, an insert that clashes with an existing row on a unique
                // constraint, such as the same id, removes the old row and stores the new one
                // instead of failing.
                return "INSERT OR REPLACE INTO `advice` (`id`,`isDeleted`,`type`,`content`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final AdviceEntity entity) {
                // Placeholder indexes start at 1 and follow the column order of the SQL above; a
                // null string goes through bindNull rather than bindString.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1
                // and false becomes 0.
                _tmp = entity.isDeleted() ? 1 : 0;
                statement.bindLong(2, _tmp);
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent());
                }
            }
        };
        this.__deletionAdapterOfAdviceEntity = new EntityDeletionOrUpdateAdapter<AdviceEntity>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Rows are matched by id only; with a null id the clause becomes id = NULL, which
                // SQL never treats as true, so nothing is deleted.
                return "DELETE FROM `advice` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final AdviceEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        this.__updateAdapterOfAdviceEntity = new EntityDeletionOrUpdateAdapter<AdviceEntity>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // OR ABORT stops this statement and undoes its changes on a constraint violation;
                // the exception then skips setTransactionSuccessful in update.
                return "UPDATE OR ABORT `advice` SET `id` = ?,`isDeleted` = ?,`type` = ?,`content` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final AdviceEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                final int _tmp;
                _tmp = entity.isDeleted() ? 1 : 0;
                statement.bindLong(2, _tmp);
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent());
                }
                // Placeholder 5 feeds the WHERE clause with the same id as placeholder 1, so the
                // row is found by its current id and the id is written back unchanged; update
                // cannot change a row's id.
                if (entity.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getId());
                }
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because every column is a string or a boolean stored as an
        // integer.
        return Collections.emptyList();
    }

    @Override
    public long insert(@NonNull final AdviceEntity entity) {
        // Every write follows the same order: assert, begin, run the adapter, mark success, and
        // end in finally. endTransaction commits only if success was marked, so an exception from
        // the adapter rolls the change back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id that SQLite reports for the stored row.
            final long _result = __insertionAdapterOfAdviceEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @NonNull
    @Override
    public List<Long> insert(@NonNull final List<AdviceEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes into one transaction, so either every entity is stored or none
            // is.
            final List<Long> _result = __insertionAdapterOfAdviceEntity.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(@NonNull final AdviceEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the delete; this method does not pass on the count
            // of removed rows.
            __deletionAdapterOfAdviceEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(@NonNull final AdviceEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An entity whose id matches no row changes nothing and raises no error.
            __updateAdapterOfAdviceEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @NonNull
    @Override
    public List<AdviceEntity> getAdvicesByType(@Nullable final String type) {
        // Rows with isDeleted = 1 are left out, so soft-deleted advice never appears; a null type
        // yields no rows because type = NULL is never true.
        final String _sql = "SELECT * FROM advice WHERE type = ? AND isDeleted = 0";
        // Takes a query object from Room's pool with one argument slot; it is released in the
        // finally block so it can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        __db.assertNotSuspendingTransaction();
        // false asks for the cursor as returned rather than a copy, and null gives no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // SELECT * gives no fixed column order, so each index is looked up by name once before
            // the loop; a missing column throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            // getCount sizes the list up front; an empty result gives an empty list, not null.
            final List<AdviceEntity> _result = new ArrayList<AdviceEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AdviceEntity _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                // Any nonzero integer reads as true, which matches the 1 or 0 that the adapters
                // write.
                _tmpIsDeleted = _tmp != 0;
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _item = new AdviceEntity(_tmpId,_tmpIsDeleted,_tmpType,_tmpContent);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
