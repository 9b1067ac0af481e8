/*
 * Saves and loads user profile rows in the SQLite `profile` table through Room, mapping each
 * ProfileEntity field to one of 29 columns in a fixed order shared by the insert, update and
 * select statements. The constructor builds every write statement once: an insert-or-replace, a
 * delete keyed by id, a full-row update, and a shared single-column status update. Each public
 * write method runs its statement inside its own transaction, which commits only if the statement
 * returns without throwing. Reading returns only the row with the highest id. Status, string-list
 * and progress-tracker fields pass through three converter instances held as fields and reused by
 * the insert, update, status and read paths.
 */
package ir.aldefen.telranix.android.data.user.profile.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.base.database.converter.CategoryConverter;
import ir.aldefen.telranix.android.data.base.database.converter.ObjectStatusConverter;
import ir.aldefen.telranix.android.data.base.database.converter.ProgressTrackerConverter;
import ir.aldefen.telranix.android.data.user.profile.local.model.ProfileEntity;
import ir.aldefen.telranix.android.data.user.profile.remote.model.ProgressTrackerResponse;
import ir.aldefen.telranix.android.domain.common.ObjectStatus;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Database that every adapter and shared statement in this class is bound to; all begin/end
  // transaction calls go through it, so writes from different methods never share a transaction
  // unless a caller opens one around them.
  private final RoomDatabase __db;

  // Built in the constructor and used by both insert overloads, so the single and list inserts
  // bind columns exactly the same way.
  private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;

  // Delete adapter; only the entity's id matters to it, and every other field of the passed entity
  // is ignored.
  private final EntityDeletionOrUpdateAdapter<ProfileEntity> __deletionAdapterOfProfileEntity;

  // Update adapter that rewrites all 29 columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<ProfileEntity> __updateAdapterOfProfileEntity;

  // Reusable statement for changing only the status column, so a status change does not need a
  // full entity.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserProfileStatus;

  // One instance serves both directions: fromStatus turns an ObjectStatus into the stored integer,
  // and toStatus turns it back when reading.
  private final ObjectStatusConverter __objectStatusConverter = new ObjectStatusConverter();

  // Used for the specialTypes, diseases and hatedFoods columns, turning each string list into one
  // stored string and back.
  private final CategoryConverter __categoryConverter = new CategoryConverter();

  // Converts the progressTracker list to and from the single text value kept in the last column.
  private final ProgressTrackerConverter __progressTrackerConverter = new ProgressTrackerConverter();

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // The 29 placeholders map one-to-one, in order, to the listed columns, and the bind method
        // below must fill them in that same order. nullif(?, 0) turns an id of 0 into NULL before
        // it reaches the id column, while any other id is stored as given. OR REPLACE means that
        // when the new row conflicts with an existing row on a unique constraint, the old row is
        // removed and this one written in its place.
        return "INSERT OR REPLACE INTO `profile` (`id`,`name`,`phoneNumber`,`email`,`imageId`,`status`,`fastingId`,`fastingHour`,`fastingStartHour`,`fastingStartMinute`,`weightGoal`,`method`,`difficulty`,`activityLevel`,`specialTypes`,`diseases`,`hatedFoods`,`breastFeedingDate`,`pregnancyDate`,`pregnancyActive`,`breastFeedingActive`,`sex`,`birthDate`,`isRamadan`,`height`,`stepGoal`,`waterGoal`,`activityGoal`,`progressTracker`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        // Index 1 receives the raw id, which the nullif in the query maps to NULL when it is 0.
        stmt.bindLong(1, value.getId());
        // Each nullable reference field follows the same pattern: a null value binds SQL NULL,
        // anything else binds the value itself.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageId());
        }
        // Status is not null-checked; the converter's integer result is bound directly into column
        // 6.
        stmt.bindLong(6, __objectStatusConverter.fromStatus(value.getStatus()));
        if (value.getFastingId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFastingId());
        }
        // The three fasting fields are primitive ints, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(8, value.getFastingHour());
        stmt.bindLong(9, value.getFastingStartHour());
        stmt.bindLong(10, value.getFastingStartMinute());
        // weightGoal is bound with bindDouble here, but the read path takes it back with getFloat
        // into a Float, so stored precision exceeds what is returned.
        if (value.getWeightGoal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getWeightGoal());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMethod());
        }
        if (value.getDifficulty() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDifficulty());
        }
        if (value.getActivityLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActivityLevel());
        }
        // The converter result, not the list itself, decides NULL versus string, so a null list
        // binds NULL only if fromCategoryList returns null for it.
        final String _tmp = __categoryConverter.fromCategoryList(value.getSpecialTypes());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        final String _tmp_1 = __categoryConverter.fromCategoryList(value.getDiseases());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2 = __categoryConverter.fromCategoryList(value.getHatedFoods());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        if (value.getBreastFeedingDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBreastFeedingDate());
        }
        if (value.getPregnancyDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPregnancyDate());
        }
        // Nullable Booleans are stored three ways: null binds NULL, true binds 1 and false binds
        // 0. For example, Boolean.FALSE becomes 0, not NULL.
        final Integer _tmp_3;
        if (value.getPregnancyActive() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getPregnancyActive() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getBreastFeedingActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getBreastFeedingActive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        if (value.getSex() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSex());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBirthDate());
        }
        // isRamadan is a primitive boolean, so column 24 always gets 1 or 0 and is never NULL.
        final int _tmp_5 = value.isRamadan() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        // Height is a primitive int and is always bound.
        stmt.bindLong(25, value.getHeight());
        if (value.getStepGoal() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getStepGoal());
        }
        if (value.getWaterGoal() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getWaterGoal());
        }
        if (value.getActivityGoal() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getActivityGoal());
        }
        // The final placeholder (29) takes the converted progress tracker text, or NULL when the
        // converter returns null.
        final String _tmp_6 = __progressTrackerConverter.fromProgressTrackerList(value.getProgressTracker());
        if (_tmp_6 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity's id is the only value bound.
        return "DELETE FROM `profile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list assigns all 29 columns, including id itself, and the extra 30th placeholder
        // in the WHERE clause selects which row to change. OR ABORT makes a constraint violation
        // abort this statement with an error instead of replacing rows.
        return "UPDATE OR ABORT `profile` SET `id` = ?,`name` = ?,`phoneNumber` = ?,`email` = ?,`imageId` = ?,`status` = ?,`fastingId` = ?,`fastingHour` = ?,`fastingStartHour` = ?,`fastingStartMinute` = ?,`weightGoal` = ?,`method` = ?,`difficulty` = ?,`activityLevel` = ?,`specialTypes` = ?,`diseases` = ?,`hatedFoods` = ?,`breastFeedingDate` = ?,`pregnancyDate` = ?,`pregnancyActive` = ?,`breastFeedingActive` = ?,`sex` = ?,`birthDate` = ?,`isRamadan` = ?,`height` = ?,`stepGoal` = ?,`waterGoal` = ?,`activityGoal` = ?,`progressTracker` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        // Positions 1 to 29 repeat the insert binding exactly, so a change to one binder must be
        // made to the other as well.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageId());
        }
        stmt.bindLong(6, __objectStatusConverter.fromStatus(value.getStatus()));
        if (value.getFastingId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFastingId());
        }
        stmt.bindLong(8, value.getFastingHour());
        stmt.bindLong(9, value.getFastingStartHour());
        stmt.bindLong(10, value.getFastingStartMinute());
        if (value.getWeightGoal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getWeightGoal());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMethod());
        }
        if (value.getDifficulty() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDifficulty());
        }
        if (value.getActivityLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActivityLevel());
        }
        final String _tmp = __categoryConverter.fromCategoryList(value.getSpecialTypes());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        final String _tmp_1 = __categoryConverter.fromCategoryList(value.getDiseases());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2 = __categoryConverter.fromCategoryList(value.getHatedFoods());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        if (value.getBreastFeedingDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBreastFeedingDate());
        }
        if (value.getPregnancyDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPregnancyDate());
        }
        final Integer _tmp_3;
        if (value.getPregnancyActive() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getPregnancyActive() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getBreastFeedingActive() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getBreastFeedingActive() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        if (value.getSex() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSex());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBirthDate());
        }
        final int _tmp_5 = value.isRamadan() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        stmt.bindLong(25, value.getHeight());
        if (value.getStepGoal() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getStepGoal());
        }
        if (value.getWaterGoal() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getWaterGoal());
        }
        if (value.getActivityGoal() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getActivityGoal());
        }
        final String _tmp_6 = __progressTrackerConverter.fromProgressTrackerList(value.getProgressTracker());
        if (_tmp_6 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_6);
        }
        // Placeholder 30 feeds the WHERE clause; because it reads the same id as position 1, the
        // row keeps its id after the update.
        stmt.bindLong(30, value.getId());
      }
    };
    this.__preparedStmtOfUpdateUserProfileStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status goes into placeholder 1 and the id into placeholder 2, matching the order
        // used in updateUserProfileStatus.
        final String _query = "UPDATE profile SET status=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProfileEntity profileEntity) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Beginning a transaction here groups the insert with its commit; if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row as reported by SQLite.
      final long _result = __insertionAdapterOfProfileEntity.insertAndReturnId(profileEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProfileEntity profileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; when no row has that id, nothing is removed and
      // no error is raised.
      __deletionAdapterOfProfileEntity.handle(profileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProfileEntity profileEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row matches the entity's id, the update changes nothing, and the affected-row
      // count is not passed back to the caller.
      __updateAdapterOfProfileEntity.handle(profileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserProfileStatus(final int id, final ObjectStatus status) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for this call; it must be handed back with release so later
    // callers can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProfileStatus.acquire();
    int _argIndex = 1;
    // The status is bound before the transaction begins; only the execution itself is inside it.
    _stmt.bindLong(_argIndex, __objectStatusConverter.fromStatus(status));
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of rows changed is discarded, so an id with no matching row passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction and inside finally, so the shared statement is
      // returned even when execution throws.
      __preparedStmtOfUpdateUserProfileStatus.release(_stmt);
    }
  }

  @Override
  public ProfileEntity getLastUserProfile() {
    // ORDER BY id DESC LIMIT 1 picks the single row with the largest id. For example, with rows 3,
    // 7 and 5 it returns row 7.
    final String _sql = "SELECT `profile`.`id` AS `id`, `profile`.`name` AS `name`, `profile`.`phoneNumber` AS `phoneNumber`, `profile`.`email` AS `email`, `profile`.`imageId` AS `imageId`, `profile`.`status` AS `status`, `profile`.`fastingId` AS `fastingId`, `profile`.`fastingHour` AS `fastingHour`, `profile`.`fastingStartHour` AS `fastingStartHour`, `profile`.`fastingStartMinute` AS `fastingStartMinute`, `profile`.`weightGoal` AS `weightGoal`, `profile`.`method` AS `method`, `profile`.`difficulty` AS `difficulty`, `profile`.`activityLevel` AS `activityLevel`, `profile`.`specialTypes` AS `specialTypes`, `profile`.`diseases` AS `diseases`, `profile`.`hatedFoods` AS `hatedFoods`, `profile`.`breastFeedingDate` AS `breastFeedingDate`, `profile`.`pregnancyDate` AS `pregnancyDate`, `profile`.`pregnancyActive` AS `pregnancyActive`, `profile`.`breastFeedingActive` AS `breastFeedingActive`, `profile`.`sex` AS `sex`, `profile`.`birthDate` AS `birthDate`, `profile`.`isRamadan` AS `isRamadan`, `profile`.`height` AS `height`, `profile`.`stepGoal` AS `stepGoal`, `profile`.`waterGoal` AS `waterGoal`, `profile`.`activityGoal` AS `activityGoal`, `profile`.`progressTracker` AS `progressTracker` FROM profile ORDER BY id DESC LIMIT 1";
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal; the cursor must
    // be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // column positions follow the aliased SELECT list
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPhoneNumber = 2;
      final int _cursorIndexOfEmail = 3;
      final int _cursorIndexOfImageId = 4;
      final int _cursorIndexOfStatus = 5;
      final int _cursorIndexOfFastingId = 6;
      final int _cursorIndexOfFastingHour = 7;
      final int _cursorIndexOfFastingStartHour = 8;
      final int _cursorIndexOfFastingStartMinute = 9;
      final int _cursorIndexOfWeightGoal = 10;
      final int _cursorIndexOfMethod = 11;
      final int _cursorIndexOfDifficulty = 12;
      final int _cursorIndexOfActivityLevel = 13;
      final int _cursorIndexOfSpecialTypes = 14;
      final int _cursorIndexOfDiseases = 15;
      final int _cursorIndexOfHatedFoods = 16;
      final int _cursorIndexOfBreastFeedingDate = 17;
      final int _cursorIndexOfPregnancyDate = 18;
      final int _cursorIndexOfPregnancyActive = 19;
      final int _cursorIndexOfBreastFeedingActive = 20;
      final int _cursorIndexOfSex = 21;
      final int _cursorIndexOfBirthDate = 22;
      final int _cursorIndexOfIsRamadan = 23;
      final int _cursorIndexOfHeight = 24;
      final int _cursorIndexOfStepGoal = 25;
      final int _cursorIndexOfWaterGoal = 26;
      final int _cursorIndexOfActivityGoal = 27;
      final int _cursorIndexOfProgressTracker = 28;
      final ProfileEntity _result;
      // An empty table leaves moveToFirst false, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // The id is read as an int even though inserts return a long row id.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpImageId;
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _tmpImageId = null;
        } else {
          _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
        }
        final ObjectStatus _tmpStatus;
        final int _tmp;
        // Status is read without a NULL check, so a NULL status column reaches the converter as 0
        // from getInt.
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __objectStatusConverter.toStatus(_tmp);
        final String _tmpFastingId;
        if (_cursor.isNull(_cursorIndexOfFastingId)) {
          _tmpFastingId = null;
        } else {
          _tmpFastingId = _cursor.getString(_cursorIndexOfFastingId);
        }
        final int _tmpFastingHour;
        _tmpFastingHour = _cursor.getInt(_cursorIndexOfFastingHour);
        final int _tmpFastingStartHour;
        _tmpFastingStartHour = _cursor.getInt(_cursorIndexOfFastingStartHour);
        final int _tmpFastingStartMinute;
        _tmpFastingStartMinute = _cursor.getInt(_cursorIndexOfFastingStartMinute);
        final Float _tmpWeightGoal;
        if (_cursor.isNull(_cursorIndexOfWeightGoal)) {
          _tmpWeightGoal = null;
        } else {
          _tmpWeightGoal = _cursor.getFloat(_cursorIndexOfWeightGoal);
        }
        final String _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        }
        final String _tmpDifficulty;
        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
          _tmpDifficulty = null;
        } else {
          _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
        }
        final String _tmpActivityLevel;
        if (_cursor.isNull(_cursorIndexOfActivityLevel)) {
          _tmpActivityLevel = null;
        } else {
          _tmpActivityLevel = _cursor.getString(_cursorIndexOfActivityLevel);
        }
        final List<String> _tmpSpecialTypes;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSpecialTypes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSpecialTypes);
        }
        // A NULL column reaches toCategoryList as null, and whatever that converter returns for
        // null becomes the entity's list.
        _tmpSpecialTypes = __categoryConverter.toCategoryList(_tmp_1);
        final List<String> _tmpDiseases;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDiseases)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDiseases);
        }
        _tmpDiseases = __categoryConverter.toCategoryList(_tmp_2);
        final List<String> _tmpHatedFoods;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHatedFoods)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfHatedFoods);
        }
        _tmpHatedFoods = __categoryConverter.toCategoryList(_tmp_3);
        final String _tmpBreastFeedingDate;
        if (_cursor.isNull(_cursorIndexOfBreastFeedingDate)) {
          _tmpBreastFeedingDate = null;
        } else {
          _tmpBreastFeedingDate = _cursor.getString(_cursorIndexOfBreastFeedingDate);
        }
        final String _tmpPregnancyDate;
        if (_cursor.isNull(_cursorIndexOfPregnancyDate)) {
          _tmpPregnancyDate = null;
        } else {
          _tmpPregnancyDate = _cursor.getString(_cursorIndexOfPregnancyDate);
        }
        final Boolean _tmpPregnancyActive;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPregnancyActive)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfPregnancyActive);
        }
        // Any nonzero stored value counts as true. For example, 1 or 2 gives true, 0 gives false,
        // and NULL stays null.
        if(_tmp_4 == null) {
          _tmpPregnancyActive = null;
        } else {
          _tmpPregnancyActive = _tmp_4 != 0;
        }
        final Boolean _tmpBreastFeedingActive;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBreastFeedingActive)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfBreastFeedingActive);
        }
        if(_tmp_5 == null) {
          _tmpBreastFeedingActive = null;
        } else {
          _tmpBreastFeedingActive = _tmp_5 != 0;
        }
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        final String _tmpBirthDate;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmpBirthDate = null;
        } else {
          _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
        }
        final boolean _tmpIsRamadan;
        final int _tmp_6;
        // Reading isRamadan has no NULL check, so NULL reads as 0 and becomes false.
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsRamadan);
        _tmpIsRamadan = _tmp_6 != 0;
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final Integer _tmpStepGoal;
        if (_cursor.isNull(_cursorIndexOfStepGoal)) {
          _tmpStepGoal = null;
        } else {
          _tmpStepGoal = _cursor.getInt(_cursorIndexOfStepGoal);
        }
        final Integer _tmpWaterGoal;
        if (_cursor.isNull(_cursorIndexOfWaterGoal)) {
          _tmpWaterGoal = null;
        } else {
          _tmpWaterGoal = _cursor.getInt(_cursorIndexOfWaterGoal);
        }
        final Integer _tmpActivityGoal;
        if (_cursor.isNull(_cursorIndexOfActivityGoal)) {
          _tmpActivityGoal = null;
        } else {
          _tmpActivityGoal = _cursor.getInt(_cursorIndexOfActivityGoal);
        }
        final List<ProgressTrackerResponse> _tmpProgressTracker;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfProgressTracker)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfProgressTracker);
        }
        // The stored text, or null, is turned back into the list of ProgressTrackerResponse by the
        // same converter instance used for writing.
        _tmpProgressTracker = __progressTrackerConverter.toProgressTrackerList(_tmp_7);
        // The constructor arguments follow the column order; swapping two of the same type, such
        // as the fasting hour and minute ints, would compile but mix the values.
        _result = new ProfileEntity(_tmpId,_tmpName,_tmpPhoneNumber,_tmpEmail,_tmpImageId,_tmpStatus,_tmpFastingId,_tmpFastingHour,_tmpFastingStartHour,_tmpFastingStartMinute,_tmpWeightGoal,_tmpMethod,_tmpDifficulty,_tmpActivityLevel,_tmpSpecialTypes,_tmpDiseases,_tmpHatedFoods,_tmpBreastFeedingDate,_tmpPregnancyDate,_tmpPregnancyActive,_tmpBreastFeedingActive,_tmpSex,_tmpBirthDate,_tmpIsRamadan,_tmpHeight,_tmpStepGoal,_tmpWaterGoal,_tmpActivityGoal,_tmpProgressTracker);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released whether a row was found, none was
      // found, or reading threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(final List<ProfileEntity> profileEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back the
      // earlier ones. The returned ids follow the input order.
      List<Long> _result = __insertionAdapterOfProfileEntity.insertAndReturnIdsList(profileEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, so no converter has to be supplied from outside; the three used here
  // are created directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
