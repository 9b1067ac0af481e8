/*
 * Writes rows of the fastingEntity table from FastingEntity objects: insert-or-replace, delete by
 * _id and update by _id, each inside its own transaction. The fastingDays list is not a type
 * SQLite stores directly, so the insert and update adapters pass it through one shared
 * CategoryConverter that turns it into a string before binding. The key _id is bound as a number;
 * the insert SQL turns a value of 0 into NULL. This class offers no read query.
 */
package ir.aldefen.telranix.android.data.diet.local.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.base.database.converter.CategoryConverter;
import ir.aldefen.telranix.android.data.diet.local.model.FastingEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DietFastingDao_Impl implements DietFastingDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FastingEntity> __insertionAdapterOfFastingEntity;

    /**
     * One converter instance serves both the insert and update adapters and turns the fastingDays
     * list into the string bound to the fastingDays column.
     */
    private final CategoryConverter __categoryConverter = new CategoryConverter();

    private final EntityDeletionOrUpdateAdapter<FastingEntity> __deletionAdapterOfFastingEntity;

    private final EntityDeletionOrUpdateAdapter<FastingEntity> __updateAdapterOfFastingEntity;

    public DietFastingDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFastingEntity = new EntityInsertionAdapter<FastingEntity>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // nullif(?, 0) passes NULL instead of 0 for _id, so an entity whose _id is still 0
                // never stores the key 0. For a key the database assigns itself, SQLite then picks
                // a new value.
                return "INSERT OR REPLACE INTO `fastingEntity` (`_id`,`dietId`,`type`,`name`,`fasting`,`fastingDays`,`fastingTime`,`fastingCalorie`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FastingEntity entity) {
                // _id is bound as a number with no null check; 0 is the value that nullif
                // replaces.
                statement.bindLong(1, entity.get_id());
                if (entity.getDietId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDietId());
                }
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                // fasting is bound with no null check, unlike fastingTime and fastingCalorie
                // below, which are checked for null first.
                statement.bindLong(5, entity.getFasting());
                final String _tmp;
                // The converter result may be null, and a null is stored as SQL NULL.
                _tmp = __categoryConverter.fromCategoryList(entity.getFastingDays());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                if (entity.getFastingTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getFastingTime());
                }
                if (entity.getFastingCalorie() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getFastingCalorie());
                }
            }
        };
        this.__deletionAdapterOfFastingEntity = new EntityDeletionOrUpdateAdapter<FastingEntity>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Rows are found by _id alone, so the entity must carry the key actually stored,
                // not a 0 it may have been inserted with.
                return "DELETE FROM `fastingEntity` WHERE `_id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FastingEntity entity) {
                statement.bindLong(1, entity.get_id());
            }
        };
        this.__updateAdapterOfFastingEntity = new EntityDeletionOrUpdateAdapter<FastingEntity>(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // There is no nullif here: the _id bound at placeholders 1 and 9 is used as it is.
                return "UPDATE OR ABORT `fastingEntity` SET `_id` = ?,`dietId` = ?,`type` = ?,`name` = ?,`fasting` = ?,`fastingDays` = ?,`fastingTime` = ?,`fastingCalorie` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final FastingEntity entity) {
                statement.bindLong(1, entity.get_id());
                if (entity.getDietId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDietId());
                }
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                statement.bindLong(5, entity.getFasting());
                final String _tmp;
                _tmp = __categoryConverter.fromCategoryList(entity.getFastingDays());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                if (entity.getFastingTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getFastingTime());
                }
                if (entity.getFastingCalorie() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getFastingCalorie());
                }
                // This is the same _id as placeholder 1, so update never changes the key and only
                // rewrites the other columns.
                statement.bindLong(9, entity.get_id());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list; the CategoryConverter used above is created by this class itself.
        return Collections.emptyList();
    }

    @Override
    public long insert(@NonNull final FastingEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id that SQLite reports for the stored row.
            final long _result = __insertionAdapterOfFastingEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @NonNull
    @Override
    public List<Long> insert(@NonNull final List<FastingEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go in one transaction, so a failure on any of them undoes the whole
            // list.
            final List<Long> _result = __insertionAdapterOfFastingEntity.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(@NonNull final FastingEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An _id that matches no row leaves the table unchanged without an error.
            __deletionAdapterOfFastingEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(@NonNull final FastingEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A constraint violation aborts the update, and the exception skips
            // setTransactionSuccessful, so the transaction rolls back.
            __updateAdapterOfFastingEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
