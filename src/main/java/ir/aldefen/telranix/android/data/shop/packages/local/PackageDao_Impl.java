/*
 * Stores shop package rows in an SQLite table named `package` through Room and reads back the row
 * with the smallest `order` value. The constructor builds three adapters and one shared delete-all
 * statement over the given database. Each adapter's SQL string has a column order that fixes the
 * bind index of every field, so editing a column list means renumbering every bind call that
 * follows it. The nested PriceInfoDataModel and ThemeDataModel are flattened into columns 8–18 and
 * 19–28 on write, and rebuilt from fixed cursor positions on read. Every write method opens a
 * transaction, runs its adapter, marks it successful and ends it in a finally block, so a thrown
 * exception leaves the table unchanged.
 */
package ir.aldefen.telranix.android.data.shop.packages.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.aldefen.telranix.android.data.shop.packages.local.model.PackageEntity;
import ir.aldefen.telranix.android.domain.shop.packages.model.PriceInfoDataModel;
import ir.aldefen.telranix.android.domain.shop.packages.model.ThemeDataModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PackageDao_Impl implements PackageDao {
  // Database that runs every statement below, and whose transactions wrap each write method so a
  // failed write is rolled back.
  private final RoomDatabase __db;

  // Insert adapter used by both insert overloads. Its INSERT OR REPLACE means a row that clashes
  // with an existing one on a unique constraint is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<PackageEntity> __insertionAdapterOfPackageEntity;

  // Delete adapter that matches rows only by `id`; the other fields of the passed entity are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<PackageEntity> __deletionAdapterOfPackageEntity;

  // Update adapter that rewrites all 28 columns of the row whose `id` matches. Its UPDATE OR ABORT
  // makes a constraint violation abort the statement rather than replace another row.
  private final EntityDeletionOrUpdateAdapter<PackageEntity> __updateAdapterOfPackageEntity;

  // Statement reused across dropAllPackages calls; it must be acquired before use and released
  // afterwards so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDropAllPackages;

  // Only builds the adapters here; no SQL runs until one of the DAO methods below uses them.
  public PackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackageEntity = new EntityInsertionAdapter<PackageEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 28 placeholders, and the column order here defines the indices used in bind.
        // For example, `skuId` is the 8th name, so it is bound at index 8, and `image` is the
        // 28th.
        return "INSERT OR REPLACE INTO `package` (`id`,`order`,`shopPackageName`,`canApplyDiscount`,`shopPackageSubscriptionType`,`shopPackagePaymentType`,`transactionToken`,`skuId`,`price`,`planAmount`,`monthlyPrice`,`currency`,`nonDiscountPrice`,`totalPercentageDiscount`,`promotionExpirationDate`,`promotionPercentageDiscount`,`paymentType`,`paymentProvider`,`planName`,`title`,`subTitle`,`promotionName`,`totalDiscount`,`promotionImage`,`description`,`isSpecial`,`hasBadge`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageEntity value) {
        // Nullable strings are never passed to bindString; a null value is written through
        // bindNull instead, and the same pattern repeats for every nullable column below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // `order` is read with a non-null getter and bound directly, so this column never receives
        // NULL from this adapter.
        stmt.bindLong(2, value.getOrder());
        if (value.getShopPackageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShopPackageName());
        }
        final int _tmp;
        // Booleans are stored as integers 1 or 0; getFirstOrderPackage turns any non-zero value
        // back into true.
        _tmp = value.getCanApplyDiscount() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getShopPackageSubscriptionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShopPackageSubscriptionType());
        }
        if (value.getShopPackagePaymentType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShopPackagePaymentType());
        }
        if (value.getTransactionToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransactionToken());
        }
        // A null priceInfo writes NULL into all eleven of its columns, 8 through 18.
        // getFirstOrderPackage still builds a PriceInfoDataModel for such a row, so a null
        // priceInfo does not come back as null.
        final PriceInfoDataModel _tmpPriceInfo = value.getPriceInfo();
        if (_tmpPriceInfo != null) {
          if (_tmpPriceInfo.getSkuId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpPriceInfo.getSkuId());
          }
          // price, planAmount and monthlyPrice are bound without a null check, unlike the boxed
          // promotion fields below, which can be stored as NULL.
          stmt.bindLong(9, _tmpPriceInfo.getPrice());
          stmt.bindLong(10, _tmpPriceInfo.getPlanAmount());
          stmt.bindLong(11, _tmpPriceInfo.getMonthlyPrice());
          if (_tmpPriceInfo.getCurrency() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPriceInfo.getCurrency());
          }
          stmt.bindLong(13, _tmpPriceInfo.getNonDiscountPrice());
          stmt.bindLong(14, _tmpPriceInfo.getTotalPercentageDiscount());
          // The expiration date is a boxed value, so null is kept as SQL NULL and read back with
          // an isNull check as a null Long.
          if (_tmpPriceInfo.getPromotionExpirationDate() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpPriceInfo.getPromotionExpirationDate());
          }
          if (_tmpPriceInfo.getPromotionPercentageDiscount() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpPriceInfo.getPromotionPercentageDiscount());
          }
          if (_tmpPriceInfo.getPaymentType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpPriceInfo.getPaymentType());
          }
          if (_tmpPriceInfo.getPaymentProvider() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPriceInfo.getPaymentProvider());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The theme is flattened the same way. A null theme writes NULL into columns 19 through
        // 28, including the two flag columns that otherwise always hold 1 or 0.
        final ThemeDataModel _tmpTheme = value.getTheme();
        if (_tmpTheme != null) {
          if (_tmpTheme.getPlanName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpTheme.getPlanName());
          }
          if (_tmpTheme.getTitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpTheme.getTitle());
          }
          if (_tmpTheme.getSubTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpTheme.getSubTitle());
          }
          if (_tmpTheme.getPromotionName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpTheme.getPromotionName());
          }
          if (_tmpTheme.getTotalDiscount() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpTheme.getTotalDiscount());
          }
          if (_tmpTheme.getPromotionImage() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpTheme.getPromotionImage());
          }
          if (_tmpTheme.getDescription() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpTheme.getDescription());
          }
          final int _tmp_1;
          // The isSpecial and hasBadge flags use the same 1/0 encoding as canApplyDiscount.
          _tmp_1 = _tmpTheme.isSpecial() ? 1 : 0;
          stmt.bindLong(26, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpTheme.getHasBadge() ? 1 : 0;
          stmt.bindLong(27, _tmp_2);
          if (_tmpTheme.getImage() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpTheme.getImage());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    // This deletes at most the rows whose `id` equals the entity's id. A null id binds NULL, and
    // `id` = NULL is never true in SQL, so it deletes nothing.
    this.__deletionAdapterOfPackageEntity = new EntityDeletionOrUpdateAdapter<PackageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `package` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The update adapter binds the same 28 values as the insert adapter, plus the key used to find
    // the row.
    this.__updateAdapterOfPackageEntity = new EntityDeletionOrUpdateAdapter<PackageEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 29 placeholders: indices 1 to 28 follow the SET list in insert order, and
        // index 29 is the WHERE key.
        return "UPDATE OR ABORT `package` SET `id` = ?,`order` = ?,`shopPackageName` = ?,`canApplyDiscount` = ?,`shopPackageSubscriptionType` = ?,`shopPackagePaymentType` = ?,`transactionToken` = ?,`skuId` = ?,`price` = ?,`planAmount` = ?,`monthlyPrice` = ?,`currency` = ?,`nonDiscountPrice` = ?,`totalPercentageDiscount` = ?,`promotionExpirationDate` = ?,`promotionPercentageDiscount` = ?,`paymentType` = ?,`paymentProvider` = ?,`planName` = ?,`title` = ?,`subTitle` = ?,`promotionName` = ?,`totalDiscount` = ?,`promotionImage` = ?,`description` = ?,`isSpecial` = ?,`hasBadge` = ?,`image` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageEntity value) {
        // Indices 1 to 28 are bound exactly as in the insert adapter, so a change to one binding
        // must be made in both places.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getOrder());
        if (value.getShopPackageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShopPackageName());
        }
        final int _tmp;
        _tmp = value.getCanApplyDiscount() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getShopPackageSubscriptionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShopPackageSubscriptionType());
        }
        if (value.getShopPackagePaymentType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShopPackagePaymentType());
        }
        if (value.getTransactionToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransactionToken());
        }
        final PriceInfoDataModel _tmpPriceInfo = value.getPriceInfo();
        if (_tmpPriceInfo != null) {
          if (_tmpPriceInfo.getSkuId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpPriceInfo.getSkuId());
          }
          stmt.bindLong(9, _tmpPriceInfo.getPrice());
          stmt.bindLong(10, _tmpPriceInfo.getPlanAmount());
          stmt.bindLong(11, _tmpPriceInfo.getMonthlyPrice());
          if (_tmpPriceInfo.getCurrency() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPriceInfo.getCurrency());
          }
          stmt.bindLong(13, _tmpPriceInfo.getNonDiscountPrice());
          stmt.bindLong(14, _tmpPriceInfo.getTotalPercentageDiscount());
          if (_tmpPriceInfo.getPromotionExpirationDate() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpPriceInfo.getPromotionExpirationDate());
          }
          if (_tmpPriceInfo.getPromotionPercentageDiscount() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpPriceInfo.getPromotionPercentageDiscount());
          }
          if (_tmpPriceInfo.getPaymentType() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpPriceInfo.getPaymentType());
          }
          if (_tmpPriceInfo.getPaymentProvider() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPriceInfo.getPaymentProvider());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final ThemeDataModel _tmpTheme = value.getTheme();
        if (_tmpTheme != null) {
          if (_tmpTheme.getPlanName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpTheme.getPlanName());
          }
          if (_tmpTheme.getTitle() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpTheme.getTitle());
          }
          if (_tmpTheme.getSubTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpTheme.getSubTitle());
          }
          if (_tmpTheme.getPromotionName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpTheme.getPromotionName());
          }
          if (_tmpTheme.getTotalDiscount() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpTheme.getTotalDiscount());
          }
          if (_tmpTheme.getPromotionImage() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpTheme.getPromotionImage());
          }
          if (_tmpTheme.getDescription() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpTheme.getDescription());
          }
          final int _tmp_1;
          _tmp_1 = _tmpTheme.isSpecial() ? 1 : 0;
          stmt.bindLong(26, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpTheme.getHasBadge() ? 1 : 0;
          stmt.bindLong(27, _tmp_2);
          if (_tmpTheme.getImage() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpTheme.getImage());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The WHERE key takes the same id as SET index 1, so the row keeps its id. An entity with
        // a null id matches no row and updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getId());
        }
      }
    };
    // Removes every row of the table in one statement; it takes no arguments, so the shared
    // statement needs no binding.
    this.__preparedStmtOfDropAllPackages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM package";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PackageEntity pack) {
    // Room throws here if the call comes from inside a suspending transaction on this thread, so
    // this blocking DAO cannot be mixed into one.
    __db.assertNotSuspendingTransaction();
    // The row is committed only when setTransactionSuccessful is reached. If the insert throws,
    // that step is skipped and endTransaction in finally rolls the work back.
    __db.beginTransaction();
    try {
      // Returns the row id produced by executing the insert for this single entity.
      final long _result = __insertionAdapterOfPackageEntity.insertAndReturnId(pack);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<PackageEntity> pack) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so either every row is committed or
      // none is. The returned ids follow the order of the input list.
      final List<Long> _result = __insertionAdapterOfPackageEntity.insertAndReturnIdsList(pack);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PackageEntity pack) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but that count is discarded, so callers cannot
      // tell whether any row matched.
      __deletionAdapterOfPackageEntity.handle(pack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PackageEntity pack) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is discarded. Updating an id that does not exist is
      // silent and does not insert anything.
      __updateAdapterOfPackageEntity.handle(pack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void dropAllPackages() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropAllPackages.acquire();
    __db.beginTransaction();
    try {
      // The number of removed rows is ignored; on an empty table this simply removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropAllPackages.release(_stmt);
    }
  }

  @Override
  public PackageEntity getFirstOrderPackage() {
    // The embedded price and theme columns come first, in positions 0 to 20, followed by the
    // package columns aliased to their own names. The query sorts by `order` ascending and keeps
    // one row; when several rows share the smallest order, the query does not fix which one is
    // returned.
    final String _sql = "SELECT `skuId`, `price`, `planAmount`, `monthlyPrice`, `currency`, `nonDiscountPrice`, `totalPercentageDiscount`, `promotionExpirationDate`, `promotionPercentageDiscount`, `paymentType`, `paymentProvider`, `planName`, `title`, `subTitle`, `promotionName`, `totalDiscount`, `promotionImage`, `description`, `isSpecial`, `hasBadge`, `image`, `package`.`id` AS `id`, `package`.`order` AS `order`, `package`.`shopPackageName` AS `shopPackageName`, `package`.`canApplyDiscount` AS `canApplyDiscount`, `package`.`shopPackageSubscriptionType` AS `shopPackageSubscriptionType`, `package`.`shopPackagePaymentType` AS `shopPackagePaymentType`, `package`.`transactionToken` AS `transactionToken` FROM package ORDER BY `order` LIMIT 1";
    // The query has no placeholders, so zero bind arguments are requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask DBUtil for no cursor copy and no cancellation signal. The
    // query runs on the calling thread, outside any transaction opened here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions follow the SELECT list above
      final int _cursorIndexOfId = 21;
      // Each index is the column's zero-based position in the SELECT list. For example, `id` is
      // the 22nd item, so it sits at 21, after the 21 embedded columns numbered 0 to 20.
      final int _cursorIndexOfOrder = 22;
      final int _cursorIndexOfShopPackageName = 23;
      final int _cursorIndexOfCanApplyDiscount = 24;
      final int _cursorIndexOfShopPackageSubscriptionType = 25;
      final int _cursorIndexOfShopPackagePaymentType = 26;
      final int _cursorIndexOfTransactionToken = 27;
      final int _cursorIndexOfSkuId = 0;
      final int _cursorIndexOfPrice = 1;
      final int _cursorIndexOfPlanAmount = 2;
      final int _cursorIndexOfMonthlyPrice = 3;
      final int _cursorIndexOfCurrency = 4;
      final int _cursorIndexOfNonDiscountPrice = 5;
      final int _cursorIndexOfTotalPercentageDiscount = 6;
      final int _cursorIndexOfPromotionExpirationDate = 7;
      final int _cursorIndexOfPromotionPercentageDiscount = 8;
      final int _cursorIndexOfPaymentType = 9;
      final int _cursorIndexOfPaymentProvider = 10;
      final int _cursorIndexOfPlanName = 11;
      final int _cursorIndexOfTitle = 12;
      final int _cursorIndexOfSubTitle = 13;
      final int _cursorIndexOfPromotionName = 14;
      final int _cursorIndexOfTotalDiscount = 15;
      final int _cursorIndexOfPromotionImage = 16;
      final int _cursorIndexOfDescription = 17;
      final int _cursorIndexOfIsSpecial = 18;
      final int _cursorIndexOfHasBadge = 19;
      final int _cursorIndexOfImage = 20;
      final PackageEntity _result;
      // On an empty table moveToFirst returns false and the method returns null, so callers must
      // handle a null result.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpOrder;
        // `order` is read without a null check, since the adapters in this class always bind a
        // number for it.
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpShopPackageName;
        if (_cursor.isNull(_cursorIndexOfShopPackageName)) {
          _tmpShopPackageName = null;
        } else {
          _tmpShopPackageName = _cursor.getString(_cursorIndexOfShopPackageName);
        }
        final boolean _tmpCanApplyDiscount;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanApplyDiscount);
        // Any non-zero integer counts as true. For example, the 1 written for a true
        // canApplyDiscount reads back as true, and 0 reads back as false.
        _tmpCanApplyDiscount = _tmp != 0;
        final String _tmpShopPackageSubscriptionType;
        if (_cursor.isNull(_cursorIndexOfShopPackageSubscriptionType)) {
          _tmpShopPackageSubscriptionType = null;
        } else {
          _tmpShopPackageSubscriptionType = _cursor.getString(_cursorIndexOfShopPackageSubscriptionType);
        }
        final String _tmpShopPackagePaymentType;
        if (_cursor.isNull(_cursorIndexOfShopPackagePaymentType)) {
          _tmpShopPackagePaymentType = null;
        } else {
          _tmpShopPackagePaymentType = _cursor.getString(_cursorIndexOfShopPackagePaymentType);
        }
        final String _tmpTransactionToken;
        if (_cursor.isNull(_cursorIndexOfTransactionToken)) {
          _tmpTransactionToken = null;
        } else {
          _tmpTransactionToken = _cursor.getString(_cursorIndexOfTransactionToken);
        }
        final String _tmpSkuId;
        if (_cursor.isNull(_cursorIndexOfSkuId)) {
          _tmpSkuId = null;
        } else {
          _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        }
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final int _tmpPlanAmount;
        _tmpPlanAmount = _cursor.getInt(_cursorIndexOfPlanAmount);
        final int _tmpMonthlyPrice;
        _tmpMonthlyPrice = _cursor.getInt(_cursorIndexOfMonthlyPrice);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final int _tmpNonDiscountPrice;
        _tmpNonDiscountPrice = _cursor.getInt(_cursorIndexOfNonDiscountPrice);
        final int _tmpTotalPercentageDiscount;
        _tmpTotalPercentageDiscount = _cursor.getInt(_cursorIndexOfTotalPercentageDiscount);
        // The boxed Long and Integer fields check isNull first, so a NULL stored for a missing
        // promotion comes back as null rather than as a number.
        final Long _tmpPromotionExpirationDate;
        if (_cursor.isNull(_cursorIndexOfPromotionExpirationDate)) {
          _tmpPromotionExpirationDate = null;
        } else {
          _tmpPromotionExpirationDate = _cursor.getLong(_cursorIndexOfPromotionExpirationDate);
        }
        final Integer _tmpPromotionPercentageDiscount;
        if (_cursor.isNull(_cursorIndexOfPromotionPercentageDiscount)) {
          _tmpPromotionPercentageDiscount = null;
        } else {
          _tmpPromotionPercentageDiscount = _cursor.getInt(_cursorIndexOfPromotionPercentageDiscount);
        }
        final String _tmpPaymentType;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPaymentType = null;
        } else {
          _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        }
        final String _tmpPaymentProvider;
        if (_cursor.isNull(_cursorIndexOfPaymentProvider)) {
          _tmpPaymentProvider = null;
        } else {
          _tmpPaymentProvider = _cursor.getString(_cursorIndexOfPaymentProvider);
        }
        // A PriceInfoDataModel is built from whatever the columns hold, even when the row was
        // written with a null priceInfo and all of its columns are NULL.
        final PriceInfoDataModel _tmpPriceInfo = new PriceInfoDataModel(_tmpSkuId,_tmpPrice,_tmpPlanAmount,_tmpMonthlyPrice,_tmpCurrency,_tmpNonDiscountPrice,_tmpTotalPercentageDiscount,_tmpPromotionExpirationDate,_tmpPromotionPercentageDiscount,_tmpPaymentType,_tmpPaymentProvider);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final String _tmpPromotionName;
        if (_cursor.isNull(_cursorIndexOfPromotionName)) {
          _tmpPromotionName = null;
        } else {
          _tmpPromotionName = _cursor.getString(_cursorIndexOfPromotionName);
        }
        final String _tmpTotalDiscount;
        if (_cursor.isNull(_cursorIndexOfTotalDiscount)) {
          _tmpTotalDiscount = null;
        } else {
          _tmpTotalDiscount = _cursor.getString(_cursorIndexOfTotalDiscount);
        }
        final String _tmpPromotionImage;
        if (_cursor.isNull(_cursorIndexOfPromotionImage)) {
          _tmpPromotionImage = null;
        } else {
          _tmpPromotionImage = _cursor.getString(_cursorIndexOfPromotionImage);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpIsSpecial;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecial);
        _tmpIsSpecial = _tmp_1 != 0;
        final boolean _tmpHasBadge;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasBadge);
        _tmpHasBadge = _tmp_2 != 0;
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        // The theme is likewise always constructed, with its ten values passed in the same order
        // as SELECT positions 11 to 20.
        final ThemeDataModel _tmpTheme = new ThemeDataModel(_tmpPlanName,_tmpTitle,_tmpSubTitle,_tmpPromotionName,_tmpTotalDiscount,_tmpPromotionImage,_tmpDescription,_tmpIsSpecial,_tmpHasBadge,_tmpImage);
        // The constructor argument order differs from the column order: priceInfo and theme come
        // before transactionToken, which is passed last.
        _result = new PackageEntity(_tmpId,_tmpOrder,_tmpShopPackageName,_tmpCanApplyDiscount,_tmpShopPackageSubscriptionType,_tmpShopPackagePaymentType,_tmpPriceInfo,_tmpTheme,_tmpTransactionToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to Room's pool in finally, so both happen
      // even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to a String, a primitive or
  // a boxed number. The method returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
