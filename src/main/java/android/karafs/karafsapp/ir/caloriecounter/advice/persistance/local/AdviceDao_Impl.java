/*
 * Saves advice rows to the SQLite table advice and reads them back through Room. The constructor
 * builds one insertion adapter that turns an AdviceEntity into the four values of an INSERT OR
 * REPLACE, and insertAdvices runs that adapter over a whole list in a single transaction.
 * getAdvicesByType returns only rows whose isDeleted flag is 0, building a new AdviceEntity from
 * each cursor row. Both methods share the same RoomDatabase and block the calling thread.
 */
package android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.advice.persistance.local.model.AdviceEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdviceDao_Impl implements AdviceDao {
    private final RoomDatabase __db;

    /**
     * Built once and reused for every insert. Its createQuery and bind together fix the column
     * order id, isDeleted, type, content, which placeholders 1 to 4 depend on.
     */
    private final EntityInsertionAdapter<AdviceEntity> __insertionAdapterOfAdviceEntity;

    public AdviceDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAdviceEntity = new EntityInsertionAdapter<AdviceEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that clashes with an existing row on a uniqueness
                // constraint deletes that row and takes its place, so inserting the same advice
                // twice updates it instead of failing.
                return "INSERT OR REPLACE INTO `advice` (`id`,`isDeleted`,`type`,`content`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AdviceEntity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                // The boolean is stored as 1 or 0, which is the value the read query's isDeleted =
                // 0 filter tests.
                final int _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(2, _tmp);
                if (value.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getType());
                }
                if (value.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getContent());
                }
            }
        };
    }

    @Override
    public void insertAdvices(final List<AdviceEntity> adviceList) {
        __db.assertNotSuspendingTransaction();
        // All rows of the list commit together. If any insert throws, endTransaction runs without
        // setTransactionSuccessful and the whole batch rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAdviceEntity.insert(adviceList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<AdviceEntity> getAdvicesByType(final String type) {
        // A null type is bound as SQL NULL, and type = NULL is never true in SQL, so a null
        // argument returns an empty list rather than the rows that have no type.
        final String _sql = "SELECT * FROM advice WHERE type = ? AND isDeleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            // When no row matches, the loop never runs and the method returns this empty list,
            // never null.
            final List<AdviceEntity> _result = new ArrayList<AdviceEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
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
                _result.add(new AdviceEntity(_tmpId,_tmpIsDeleted,_tmpType,_tmpContent));
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query object goes back to the pool for reuse
            // by RoomSQLiteQuery.acquire.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because each column here is either a String or a boolean stored as an integer, so no
     * type converter is involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
