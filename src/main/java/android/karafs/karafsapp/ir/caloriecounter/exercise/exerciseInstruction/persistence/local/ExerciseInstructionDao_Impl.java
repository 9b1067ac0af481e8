/*
 * Saves exercise instruction rows to the SQLite table exercise_instruction and reads them back
 * through Room. All three read methods skip rows whose isDeleted flag is not 0. The constructor
 * builds one insertion adapter that binds an ExerciseInstructionEntity's seven fields into an
 * INSERT OR REPLACE, and upsertExerciseInstructions runs that adapter over a whole list in one
 * transaction. Every read method runs the same steps: bind its arguments into a pooled
 * RoomSQLiteQuery, open a cursor on the shared RoomDatabase, look up the seven column indexes
 * once, and then rebuild an entity from each row. The column-to-field mapping is written out again
 * in each read method, so a new column has to be added to the insert statement, the bind, and all
 * three readers.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local.model.ExerciseInstructionEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExerciseInstructionDao_Impl implements ExerciseInstructionDao {
    private final RoomDatabase __db;

    /**
     * Holds the insert SQL and the binding logic. The positions in createQuery and bind must stay
     * in the same column order, objectId through isPremium.
     */
    private final EntityInsertionAdapter<ExerciseInstructionEntity> __insertionAdapterOfExerciseInstructionEntity;

    public ExerciseInstructionDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExerciseInstructionEntity = new EntityInsertionAdapter<ExerciseInstructionEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns the insert into an upsert: a row that clashes with an existing
                // one on a uniqueness constraint replaces it, so a row with isDeleted true can
                // overwrite a live row and hide it from every read query here.
                return "INSERT OR REPLACE INTO `exercise_instruction` (`objectId`,`isDeleted`,`title`,`categoryId`,`video`,`image`,`isPremium`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExerciseInstructionEntity value) {
                if (value.getObjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getObjectId());
                }
                // Booleans go in as 1 or 0. The read queries compare isDeleted with 0, and the
                // readers treat any nonzero integer as true.
                final int _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(2, _tmp);
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }
                if (value.getCategoryId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCategoryId());
                }
                if (value.getVideo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getVideo());
                }
                if (value.getImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getImage());
                }
                // isPremium is stored the same way, as 1 or 0 in slot 7.
                final int _tmp_1 = value.isPremium() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
            }
        };
    }

    @Override
    public void upsertExerciseInstructions(final List<ExerciseInstructionEntity> exerciseInstructionList) {
        __db.assertNotSuspendingTransaction();
        // The list is inserted all or nothing. An exception during insert skips
        // setTransactionSuccessful, so endTransaction rolls back every row already written in this
        // call. An empty list writes nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfExerciseInstructionEntity.insert(exerciseInstructionList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ExerciseInstructionEntity> getAllExerciseInstructionList() {
        // This query has no placeholders, so it is acquired with an argument count of 0 and
        // nothing is bound before it runs.
        final String _sql = "SELECT * FROM exercise_instruction WHERE isDeleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory first, and null means the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved once, before the loop, instead of once per row.
            // getColumnIndexOrThrow fails at once if the table lacks one of these columns.
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
            // getCount sizes the list to the number of result rows. With zero rows the method
            // returns an empty list, never null.
            final List<ExerciseInstructionEntity> _result = new ArrayList<ExerciseInstructionEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                }
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                // Any nonzero integer reads as true. Because the query keeps only isDeleted = 0
                // rows, this is false for every entity returned here.
                _tmpIsDeleted = _tmp != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpVideo;
                if (_cursor.isNull(_cursorIndexOfVideo)) {
                    _tmpVideo = null;
                } else {
                    _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final boolean _tmpIsPremium;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_1 != 0;
                // The constructor arguments are positional, so their order must match the entity's
                // constructor: objectId, isDeleted, title, categoryId, video, image, isPremium.
                _result.add(new ExerciseInstructionEntity(_tmpObjectId,_tmpIsDeleted,_tmpTitle,_tmpCategoryId,_tmpVideo,_tmpImage,_tmpIsPremium));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ExerciseInstructionEntity getExerciseInstructionsById(final String exerciseInstructionId) {
        // LIMIT 1 caps the result at one row even if several share the objectId. A null id is
        // bound as NULL, and objectId = NULL matches nothing, so the method returns null.
        final String _sql = "SELECT * FROM exercise_instruction WHERE isDeleted = 0 AND objectId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (exerciseInstructionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, exerciseInstructionId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
            final ExerciseInstructionEntity _result;
            // moveToFirst is false when no live row has this objectId, for example when the only
            // matching row has isDeleted 1. In that case the method returns null instead of
            // throwing.
            if(_cursor.moveToFirst()) {
                final String _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                }
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpVideo;
                if (_cursor.isNull(_cursorIndexOfVideo)) {
                    _tmpVideo = null;
                } else {
                    _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final boolean _tmpIsPremium;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_1 != 0;
                _result = new ExerciseInstructionEntity(_tmpObjectId,_tmpIsDeleted,_tmpTitle,_tmpCategoryId,_tmpVideo,_tmpImage,_tmpIsPremium);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ExerciseInstructionEntity> getExerciseInstructionsByQuery(final String query) {
        // The argument is wrapped in % on both sides, so it matches anywhere in the title. For
        // example, "run" matches "Morning Run", because SQLite's LIKE ignores ASCII case by
        // default. A % or _ inside query also acts as a wildcard, an empty string matches every
        // live row, and null makes the whole pattern NULL, which matches no row.
        final String _sql = "SELECT * FROM exercise_instruction WHERE isDeleted = 0 AND title LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
            // Several titles can match, so every row is collected. Rows come back in whatever
            // order SQLite returns them, because the query has no ORDER BY.
            final List<ExerciseInstructionEntity> _result = new ArrayList<ExerciseInstructionEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpObjectId;
                if (_cursor.isNull(_cursorIndexOfObjectId)) {
                    _tmpObjectId = null;
                } else {
                    _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
                }
                final boolean _tmpIsDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                _tmpIsDeleted = _tmp != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final String _tmpVideo;
                if (_cursor.isNull(_cursorIndexOfVideo)) {
                    _tmpVideo = null;
                } else {
                    _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final boolean _tmpIsPremium;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_1 != 0;
                _result.add(new ExerciseInstructionEntity(_tmpObjectId,_tmpIsDeleted,_tmpTitle,_tmpCategoryId,_tmpVideo,_tmpImage,_tmpIsPremium));
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released back to RoomSQLiteQuery's
            // pool, and this runs even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every column maps to a String or to a boolean stored as an integer, so Room
     * needs no type converter for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
