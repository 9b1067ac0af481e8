/*
 * Upgrades the on-device schema one version at a time, from 1 to 11, through a chain of Room
 * Migration objects that each run raw SQL. Once registered, Room picks migrations by their start
 * and end versions. An install at version 3 upgrading to 11 therefore runs MIGRATION_3_4 through
 * MIGRATION_10_11 in order, each seeing the schema the previous one left. The steps add columns,
 * create or drop tables and rebuild one table. After the last step Room checks the result against
 * its entities, so this SQL must match them column for column, including types and NOT NULL.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The second-unit columns are added without NOT NULL, so SQLite accepts them with no default and
 * existing rows get NULL.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE personal_food ADD COLUMN secondUnitId TEXT")
        database.execSQL("ALTER TABLE personal_food ADD COLUMN secondUnitCal REAL")
        database.execSQL("ALTER TABLE personal_food ADD COLUMN secondUnitProtein REAL")

        // personal_food_log gains foodUnitId here, but MIGRATION_2_3 later rebuilds this table and
        // keeps only its own column list.
        database.execSQL("ALTER TABLE personal_food_log ADD COLUMN foodUnitId TEXT")
        database.execSQL("ALTER TABLE personal_food_log ADD COLUMN secondUnitId TEXT")
        database.execSQL("ALTER TABLE personal_food_log ADD COLUMN secondUnitCal REAL")
        database.execSQL("ALTER TABLE personal_food_log ADD COLUMN secondUnitProtein REAL")

        // IF NOT EXISTS stops this step from failing when a table of that name is already present.
        // faq rows get their integer id from AUTOINCREMENT.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `faq` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`updatedAt` INTEGER NOT NULL, " +
                    "`categories` TEXT NOT NULL)"
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `faq_question` " +
                    "(`questionId` TEXT NOT NULL, " +
                    "`views` INTEGER NOT NULL, " +
                    "`likeStatus` TEXT NOT NULL, " +
                    "`status` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`questionId`))"
        )
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE food ADD COLUMN similarNames TEXT")

        // personal_food_log is rebuilt with only CREATE, INSERT, DROP and RENAME TO: a copy with
        // the wanted column set is created, rows are copied in, the old table is dropped and the
        // copy takes its name.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `personal_food_log_backup` " +
                    "(`id` TEXT PRIMARY KEY NOT NULL ," +
                    "`logUpdatedAt` INTEGER," +
                    "`logCreatedAt` INTEGER ," +
                    "`logStatus` INTEGER NOT NULL ," +
                    "`meal` TEXT," +
                    "`size` REAL," +
                    "`personalFoodId` TEXT, " +
                    "`foodUnitId` TEXT ," +
                    "`logIsDeleted` INTEGER NOT NULL ) "
        )

        // The copy maps the old foodUnit column into foodUnitId, so a log keeps its unit value
        // under the new name. Columns not listed, such as the secondUnit columns from
        // MIGRATION_1_2, are left behind. logStatus and logIsDeleted are NOT NULL in the copy, so
        // a NULL there in an old row makes this INSERT fail.
        database.execSQL(
            "INSERT INTO `personal_food_log_backup` " +
                    "(`id` ," +
                    "`logUpdatedAt` ," +
                    "`logCreatedAt` ," +
                    "`logStatus` ," +
                    "`meal`," +
                    "`size`," +
                    "`personalFoodId`, " +
                    "`foodUnitId` ," +
                    "`logIsDeleted`) " +
                    "SELECT " +
                    "`id` ," +
                    "`logUpdatedAt` ," +
                    "`logCreatedAt` ," +
                    "`logStatus` ," +
                    "`meal`," +
                    "`size`," +
                    "`personalFoodId`, " +
                    "`foodUnit` ," +
                    "`logIsDeleted` " +
                    "FROM personal_food_log"
        )

        // The drop must come before the rename, because RENAME TO fails while a table named
        // personal_food_log still exists.
        database.execSQL("DROP TABLE personal_food_log")

        database.execSQL("ALTER TABLE personal_food_log_backup RENAME TO personal_food_log")

        // The columns mirror ScenarioResponseModel, and a second row with the same id conflicts on
        // the primary key.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `scenario` " +
                    "(`id` TEXT NOT NULL, " +
                    "`currentPageDecision` TEXT NOT NULL, " +
                    "`nextPage` TEXT NOT NULL, " +
                    "`nextPageAction` TEXT NOT NULL, " +
                    "`page` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )

        // The columns mirror PagesDataResponseModel and are keyed by id.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `page_data` " +
                    "(`id` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, " +
                    "`page` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // relatedDate is the primary key, so steplog holds one row per relatedDate value.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `steplog` " +
                    "(`relatedDate` INTEGER NOT NULL, " +
                    "`isDeleted` INTEGER NOT NULL, " +
                    "`stepAmount` INTEGER NOT NULL, " +
                    "`status` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`relatedDate`))"
        )
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // barcode is nullable, so every personal food stored before version 5 reads NULL for it.
        database.execSQL("ALTER TABLE personal_food ADD COLUMN barcode TEXT")
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Only id and type are NOT NULL in popup_data, so every other column may be absent for a
        // popup.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `popup_data` " +
                    "(`id` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`title` TEXT, " +
                    "`subtitle` TEXT, " +
                    "`headerImageUrl` TEXT, " +
                    "`footerTitle` TEXT, " +
                    "`footerSubtitle` TEXT, " +
                    "`discountLabel` TEXT, " +
                    "`dismissButton` TEXT, " +
                    "`shopButton` INTEGER, " +
                    "`priceTitle` TEXT, " +
                    "`priceEachMonth` TEXT, " +
                    "`sku` TEXT, " +
                    "`transactionId` TEXT, " +
                    "`callToAction` TEXT, " +
                    "`outOfBox` TEXT, " +
                    "`type` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )

        // faq_user_question gets its id from AUTOINCREMENT, and unseenAnswers and faqUserQuestions
        // must be supplied on every insert.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `faq_user_question` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`unseenAnswers` INTEGER NOT NULL, " +
                    "`faqUserQuestions` TEXT NOT NULL)"
        )
    }
}

val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The six nutrient columns are nullable REAL, so rows created before version 7 read NULL
        // for them rather than 0.
        database.execSQL("ALTER TABLE personal_food ADD COLUMN magnesium REAL")

        database.execSQL("ALTER TABLE personal_food ADD COLUMN potassium REAL")

        database.execSQL("ALTER TABLE personal_food ADD COLUMN phosphorus REAL")

        database.execSQL("ALTER TABLE personal_food ADD COLUMN saturatedFat REAL")

        database.execSQL("ALTER TABLE personal_food ADD COLUMN monoUnsaturatedFat REAL")

        database.execSQL("ALTER TABLE personal_food ADD COLUMN polyUnsaturatedFat REAL")
    }
}

val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // sku is the only nullable column besides the generated id, so title, subtitle, image and
        // expirationDate must be supplied on every insert.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `campaign` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`title` TEXT NOT NULL," +
                    "`subtitle` TEXT NOT NULL," +
                    "`image` TEXT NOT NULL," +
                    "`sku` TEXT," +
                    "`expirationDate` INTEGER NOT NULL)"
        )
    }
}

val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF EXISTS lets this step run without error on databases that never had
        // maintenance_weight_goal.
        database.execSQL("DROP TABLE IF EXISTS `maintenance_weight_goal`")
    }
}

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Unlike faq_user_question, this table is keyed by a TEXT id with no AUTOINCREMENT, so
        // every insert must supply the id.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `faq_user_answer` " +
                    "(`id` TEXT PRIMARY KEY NOT NULL, " +
                    "`seen` INTEGER NOT NULL, " +
                    "`likeStatus` TEXT NOT NULL , " +
                    "`status` INTEGER NOT NULL)"
        )
    }
}

val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // page, url and _action are nullable, so they need no default value.
        database.execSQL("ALTER TABLE campaign ADD COLUMN page TEXT")

        database.execSQL("ALTER TABLE campaign ADD COLUMN url TEXT")

        database.execSQL("ALTER TABLE campaign ADD COLUMN _action TEXT")

        // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given. DEFAULT 0
        // therefore fills startDate on existing rows: a campaign stored at version 10 reads
        // startDate 0 after the upgrade.
        database.execSQL("ALTER TABLE campaign ADD COLUMN startDate INTEGER NOT NULL DEFAULT 0")
    }
}
