/*
 * Saves exercise instruction categories to the SQLite table exercise_instruction_category and
 * reads the live ones back through Room. The insertion adapter built in the constructor binds the
 * six fields of a ExerciseInstructionCategoryEntity into an INSERT OR REPLACE, and
 * upsertExerciseInstructionCategories runs it over a whole list in one transaction.
 * getAllExerciseInstructionCategories keeps only rows with isDeleted 0 and rebuilds each one,
 * turning the three integer flags back into booleans.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local;

import android.database.Cursor;
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.local.model.ExerciseInstructionCategoryEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExerciseInstructionCategoryDao_Impl implements ExerciseInstructionCategoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ExerciseInstructionCategoryEntity> __insertionAdapterOfExerciseInstructionCategoryEntity;

    public ExerciseInstructionCategoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExerciseInstructionCategoryEntity = new EntityInsertionAdapter<ExerciseInstructionCategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes this an upsert: a row that clashes with an existing row on a
                // uniqueness constraint replaces it. Placeholder positions 1 to 6 follow the
                // listed column order.
                return "INSERT OR REPLACE INTO `exercise_instruction_category` (`objectId`,`isDeleted`,`image`,`title`,`needsEquipment`,`isPremium`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    ExerciseInstructionCategoryEntity value) {
                if (value.getObjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getObjectId());
                }
                final int _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(2, _tmp);
                if (value.getImage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getImage());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                // needsEquipment and isPremium are stored as 1 or 0, like isDeleted in slot 2.
                final int _tmp_1 = value.getNeedsEquipment() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                final int _tmp_2 = value.isPremium() ? 1 : 0;
                statement.bindLong(6, _tmp_2);
            }
        };
    }

    @Override
    public void upsertExerciseInstructionCategories(final List<ExerciseInstructionCategoryEntity> exerciseInstructionCategoryList) {
        __db.assertNotSuspendingTransaction();
        // The whole list commits or none of it does. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfExerciseInstructionCategoryEntity.insert(exerciseInstructionCategoryList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ExerciseInstructionCategoryEntity> getAllExerciseInstructionCategories() {
        // Soft-deleted rows, those with isDeleted not 0, are left out, and the query takes no
        // arguments, hence the count of 0.
        final String _sql = "SELECT * FROM exercise_instruction_category WHERE isDeleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            // Each column index is looked up once. A missing column throws here before any row is
            // read.
            final int _cursorIndexOfNeedsEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "needsEquipment");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
            final List<ExerciseInstructionCategoryEntity> _result = new ArrayList<ExerciseInstructionCategoryEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ExerciseInstructionCategoryEntity _item;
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
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final boolean _tmpNeedsEquipment;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNeedsEquipment);
                // Any nonzero integer reads as true. For example, a stored 1 gives needsEquipment
                // true and a stored 0 gives false.
                _tmpNeedsEquipment = _tmp_1 != 0;
                final boolean _tmpIsPremium;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_2 != 0;
                // The arguments are positional and must follow the entity constructor's order:
                // objectId, isDeleted, image, title, needsEquipment, isPremium. This order differs
                // from the exercise instruction entity, which puts title before image.
                _item = new ExerciseInstructionCategoryEntity(_tmpObjectId,_tmpIsDeleted,_tmpImage,_tmpTitle,_tmpNeedsEquipment,_tmpIsPremium);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the pooled statement happens on every path,
            // including when a row fails to map. With no rows, the list returned is empty, never
            // null.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every column is a String or a boolean stored as an integer, so no type
     * converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
