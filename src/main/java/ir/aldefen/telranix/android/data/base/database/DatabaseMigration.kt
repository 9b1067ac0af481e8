package ir.aldefen.telranix.android.data.base.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ir.aldefen.telranix.android.data.base.database.converter.CategoryConverter
import ir.aldefen.telranix.android.data.exercise.newexercise.local.model.ExerciseEntity

/**
 * Adds the columns without NOT NULL, so existing rows hold NULL in them and no DEFAULT clause is
 * needed.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE personal_food ADD COLUMN secondUnitId TEXT")
        database.execSQL("ALTER TABLE personal_food ADD COLUMN secondUnitCal REAL")
        database.execSQL("ALTER TABLE personal_food ADD COLUMN secondUnitProtein REAL")
        // Of these four personal_food_log columns, only foodUnitId survives the 2→3 rebuild of
        // that table. Even that column is refilled there from the older foodUnit column, so
        // secondUnitId, secondUnitCal and secondUnitProtein exist only at version 2.
        MigrationSqlRunner.executeStatements(
            database,
            "ALTER TABLE personal_food_log ADD COLUMN foodUnitId TEXT",
            "ALTER TABLE personal_food_log ADD COLUMN secondUnitId TEXT",
            "ALTER TABLE personal_food_log ADD COLUMN secondUnitCal REAL",
            "ALTER TABLE personal_food_log ADD COLUMN secondUnitProtein REAL"
        )
        // The AUTOINCREMENT id in faq means SQLite never reuses the id of a deleted row.
        // faq_question is keyed by the text questionId, so it holds at most one row per question.
        database.execSQL("CREATE TABLE IF NOT EXISTS `faq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updatedAt` INTEGER NOT NULL, `categories` TEXT NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `faq_question` (`questionId` TEXT NOT NULL, `views` INTEGER NOT NULL, `likeStatus` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`questionId`))")
    }
}

/**
 * Rebuilds personal_food_log to a new column set before creating the scenario and page_data
 * tables.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE food ADD COLUMN similarNames TEXT")
        // The backup table declares the exact column set personal_food_log has after this step.
        // Any old column not listed here is lost when the old table is dropped.
        database.execSQL("CREATE TABLE IF NOT EXISTS `personal_food_log_backup` (`id` TEXT PRIMARY KEY NOT NULL ,`logUpdatedAt` INTEGER,`logCreatedAt` INTEGER ,`logStatus` INTEGER NOT NULL ,`meal` TEXT,`size` REAL,`personalFoodId` TEXT, `foodUnitId` TEXT ,`logIsDeleted` INTEGER NOT NULL ) ")
        // Copies every row before the old table is dropped, and this is the only point where
        // existing log data is carried across. The old foodUnit column feeds the new foodUnitId
        // column, so a row with foodUnit 'u1' ends up with foodUnitId 'u1'.
        database.execSQL("INSERT INTO `personal_food_log_backup` (`id` ,`logUpdatedAt` ,`logCreatedAt` ,`logStatus` ,`meal`,`size`,`personalFoodId`, `foodUnitId` ,`logIsDeleted`) SELECT `id` ,`logUpdatedAt` ,`logCreatedAt` ,`logStatus` ,`meal`,`size`,`personalFoodId`, `foodUnit` ,`logIsDeleted` FROM personal_food_log")
        // The statements depend on their order. personal_food_log must be dropped before the
        // backup can be renamed to that name, because a rename fails while a table with the target
        // name exists.
        MigrationSqlRunner.executeStatements(
            database,
            "DROP TABLE personal_food_log",
            "ALTER TABLE personal_food_log_backup RENAME TO personal_food_log",
            "CREATE TABLE IF NOT EXISTS `scenario` (`id` TEXT NOT NULL, `currentPageDecision` TEXT NOT NULL, `nextPage` TEXT NOT NULL, `nextPageAction` TEXT NOT NULL, `page` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `page_data` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `page` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Keying steplog by relatedDate allows at most one row per date value, so a second row
        // with the same relatedDate conflicts with the first.
        database.execSQL("CREATE TABLE IF NOT EXISTS `steplog` (`relatedDate` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `stepAmount` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`relatedDate`))")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE personal_food ADD COLUMN barcode TEXT")
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Only id and type are NOT NULL, so every other popup field may be absent in stored rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `popup_data` (`id` TEXT NOT NULL, `name` TEXT, `title` TEXT, `subtitle` TEXT, `headerImageUrl` TEXT, `footerTitle` TEXT, `footerSubtitle` TEXT, `discountLabel` TEXT, `dismissButton` TEXT, `shopButton` INTEGER, `priceTitle` TEXT, `priceEachMonth` TEXT, `sku` TEXT, `transactionId` TEXT, `callToAction` TEXT, `outOfBox` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `faq_user_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unseenAnswers` INTEGER NOT NULL, `faqUserQuestions` TEXT NOT NULL)")
    }
}

val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // All six nutrient columns are nullable REAL, so existing foods get NULL rather than 0 for
        // each of them.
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
        // sku is the only nullable column, so inserts must supply title, subtitle, image and
        // expirationDate.
        database.execSQL("CREATE TABLE IF NOT EXISTS `campaign` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL,`subtitle` TEXT NOT NULL,`image` TEXT NOT NULL,`sku` TEXT,`expirationDate` INTEGER NOT NULL)")

    }
}

val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF EXISTS lets this step succeed whether or not the table is present.
        database.execSQL("DROP TABLE IF EXISTS `maintenance_weight_goal`")
    }
}

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `faq_user_answer` (`id` TEXT PRIMARY KEY NOT NULL, `seen` INTEGER NOT NULL, `likeStatus` TEXT NOT NULL , `status` INTEGER NOT NULL)")
    }
}

val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE campaign ADD COLUMN page TEXT")
        database.execSQL("ALTER TABLE campaign ADD COLUMN url TEXT")
        database.execSQL("ALTER TABLE campaign ADD COLUMN _action TEXT")
        // SQLite rejects ADD COLUMN with NOT NULL unless a non-NULL default is given, so every
        // existing campaign gets startDate 0. The three columns above are nullable and need no
        // default.
        database.execSQL("ALTER TABLE campaign ADD COLUMN startDate INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // status and the three fasting integers are NOT NULL without defaults, so every insert
        // into profile must supply them.
        database.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT,`phoneNumber` TEXT ,`imageId` TEXT,`fastingId` TEXT,`status` INTEGER NOT NULL,`fastingHour` INTEGER NOT NULL,`fastingStartHour` INTEGER NOT NULL,`fastingStartMinute` INTEGER NOT NULL)")
    }
}

val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // trackingLog holds one data text per date key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `trackingLog` (`date` INTEGER PRIMARY KEY NOT NULL, `data` TEXT NOT NULL)")
        // Only promotionName and totalDiscount are nullable, so an insert must provide every other
        // column.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `package` (" +
                    "`id` TEXT PRIMARY KEY NOT NULL, " +
                    "`order` INTEGER NOT NULL, " +
                    "`shopPackageName` TEXT NOT NULL, " +
                    "`canApplyDiscount` INTEGER NOT NULL, " +
                    "`skuId` TEXT NOT NULL, " +
                    "`price` INTEGER NOT NULL, " +
                    "`currency` TEXT NOT NULL, " +
                    "`nonDiscountPrice` INTEGER NOT NULL, " +
                    "`totalPercentageDiscount` INTEGER NOT NULL, " +
                    "`planName` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`subTitle` TEXT NOT NULL, " +
                    "`promotionName` TEXT, " +//nullable
                    "`totalDiscount` TEXT, " +//nullable
                    "`description` TEXT NOT NULL, " +
                    "`isSpecial` INTEGER NOT NULL, " +
                    "`hasBadge` INTEGER NOT NULL, " +
                    "`image` TEXT NOT NULL, " +
                    "`transactionToken` TEXT NOT NULL)"
        )
        // seen_exercise_instruction keeps one resume position per instructionId.
        database.execSQL("CREATE TABLE IF NOT EXISTS `seen_exercise_instruction` (`instructionId` TEXT PRIMARY KEY NOT NULL , `resumeTime` INTEGER NOT NULL)")
        // All four columns are nullable, so existing instructions keep NULL until they are written
        // again.
        MigrationSqlRunner.executeStatements(
            database,
            "ALTER TABLE exercise_instruction ADD COLUMN exerciseId TEXT",
            "ALTER TABLE exercise_instruction ADD COLUMN description TEXT",
            "ALTER TABLE exercise_instruction ADD COLUMN level TEXT",
            "ALTER TABLE exercise_instruction ADD COLUMN time INTEGER"
        )
        database.execSQL("ALTER TABLE exercise_instruction_category ADD COLUMN type TEXT")
    }
}

val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE package ADD COLUMN paymentType TEXT")
        database.execSQL("ALTER TABLE package ADD COLUMN paymentProvider TEXT")
    }
}

val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //Disable FK checking during migration
        database.execSQL("PRAGMA foreign_keys = OFF")
        database.beginTransaction();

        // The new food_log columns are nullable, so existing log rows keep NULL in them.
        database.execSQL("ALTER TABLE food_log ADD COLUMN foodId TEXT")
        database.execSQL("ALTER TABLE food_log ADD COLUMN unitId TEXT")
        // foodV2 is created ahead of the two tables whose foodId references it. With ON
        // UPDATE/DELETE CASCADE and enforcement on, deleting a foodV2 row also deletes its
        // foodFactV2 and foodUnitRatio rows, and changing its id rewrites their foodId.
        MigrationSqlRunner.executeStatements(
            database,
            "CREATE TABLE IF NOT EXISTS 'foodUnitV2' ('id' TEXT NOT NULL, 'name' TEXT NOT NULL, 'createdAt' TEXT NOT NULL, 'updatedAt' TEXT NOT NULL, 'lastScoreUpdatedAt' TEXT NOT NULL, 'score' INTEGER NOT NULL, PRIMARY KEY('id'))",
            "CREATE TABLE IF NOT EXISTS 'foodV2' ('id' TEXT NOT NULL, 'name' TEXT NOT NULL, 'createdAt' TEXT NOT NULL, 'updatedAt' TEXT NOT NULL, 'primaryFoodUnitId' TEXT NOT NULL" +
                    ",'similarNames' TEXT NOT NULL" +
                    ",'barCodes' TEXT NOT NULL" +
                    ",'deleted' INTEGER NOT NULL" +
                    ",'score' INTEGER NOT NULL" +
                    ",'lastScoreUpdatedAt' TEXT NOT NULL" +
                    ", " +
                    " PRIMARY KEY('id'))",
            "CREATE TABLE IF NOT EXISTS 'foodFactV2' ('id' TEXT NOT NULL" +
                    ", 'foodId' TEXT NOT NULL" +
                    ", 'calorieAmount' REAL NOT NULL" +
                    ", 'fiberAmount' REAL NOT NULL" +
                    ", 'ironAmount' REAL NOT NULL" +
                    ", 'proteinAmount' REAL NOT NULL" +
                    ", 'fatAmount' REAL NOT NULL" +
                    ", 'carbohydrateAmount' REAL NOT NULL" +
                    ", 'sugarAmount' REAL NOT NULL" +
                    ", 'sodiumAmount' REAL NOT NULL" +
                    ", 'potassiumAmount' REAL NOT NULL" +
                    ", 'calciumAmount' REAL NOT NULL" +
                    ", 'magnesiumAmount' REAL NOT NULL" +
                    ", 'cholesterolAmount' REAL NOT NULL" +
                    ", 'phosphorAmount' REAL NOT NULL" +
                    ", 'saturatedFatAmount' REAL NOT NULL" +
                    ", 'polyunsaturatedFatAmount' REAL NOT NULL" +
                    ", 'transFatAmount' REAL NOT NULL" +
                    ", 'monounsaturatedFatAmount' REAL NOT NULL" +
                    ", 'createdAt' TEXT NOT NULL" +
                    ", 'updatedAt' TEXT NOT NULL" +
                    ", PRIMARY KEY('id')" +
                    ", FOREIGN KEY('foodId') REFERENCES 'foodV2'('id') ON UPDATE CASCADE ON DELETE CASCADE " +
                    ")",
            "CREATE TABLE IF NOT EXISTS 'foodUnitRatio' ('id' TEXT NOT NULL, 'foodId' TEXT NOT NULL" +
                    ", 'unitId' TEXT NOT NULL" +
                    ", 'ratio' REAL NOT NULL" +
                    ", PRIMARY KEY('id')" +
                    ", FOREIGN KEY('foodId') REFERENCES 'foodV2'('id')" +
                    " ON UPDATE CASCADE ON DELETE CASCADE " +
                    ")"
        )
        // foodCategoryV2 references food_category.objectId and foodV2.id with NO ACTION. While
        // enforcement is on, a parent row still referenced here cannot be deleted or have its key
        // changed. fastingEntity rows, by contrast, are removed with their diet through the
        // cascade on dietId.
        MigrationSqlRunner.executeStatements(
            database,
            "CREATE TABLE IF NOT EXISTS 'foodCategoryV2' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                    ", 'categoryId' TEXT NOT NULL," +
                    "  'foodId' TEXT NOT NULL," +
                    "  FOREIGN KEY('categoryId') REFERENCES 'food_category'('objectId')" +
                    " ON UPDATE NO ACTION ON DELETE NO ACTION " +
                    ", FOREIGN KEY('foodId') REFERENCES 'foodV2'('id')" +
                    " ON UPDATE NO ACTION ON DELETE NO ACTION " +
                    ")",
            "CREATE TABLE IF NOT EXISTS 'diet' ('id' TEXT NOT NULL" +
                    ", 'activity' TEXT NOT NULL" +
                    ", 'calorie' INTEGER NOT NULL" +
                    ", 'difficulty' TEXT NOT NULL" +
                    ", 'goal' TEXT NOT NULL" +
                    ", 'startWeight' REAL NOT NULL" +
                    ", 'isCanceled' INTEGER NOT NULL" +
                    ", 'deleted' INTEGER NOT NULL" +
                    ", 'diseases' TEXT NOT NULL" +
                    ", 'hatedFoods' TEXT NOT NULL" +
                    ", 'specialTypes' TEXT NOT NULL" +
                    ", 'breastFeedingDate' INTEGER NOT NULL" +

                    ", 'pregnancyDate' INTEGER NOT NULL" +

                    ", 'startDate' INTEGER NOT NULL" +
                    ", 'endDate' INTEGER NOT NULL" +

                    ", 'createdAt' TEXT NOT NULL" +
                    ", 'updatedAt' TEXT NOT NULL" +
                    ", 'isPersonal' INTEGER NOT NULL" +
                    ", 'dietTitle' TEXT NOT NULL" +

                    ", PRIMARY KEY('id')" +
                    ")",
            "CREATE INDEX IF NOT EXISTS 'index_diet_id' ON 'diet' ('id')",
            "CREATE TABLE IF NOT EXISTS 'fastingEntity' ('_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                    ", 'dietId' TEXT NOT NULL" +
                    ", 'type' TEXT NOT NULL " +
                    ", 'name' TEXT NOT NULL," +

                    "  'fasting' INTEGER NOT NULL" +
                    ", 'fastingDays' TEXT" +
                    ", 'fastingTime' INTEGER " +
                    ", 'fastingCalorie' INTEGER " +
                    ", FOREIGN KEY('dietId') REFERENCES 'diet'('id')" +
                    " ON UPDATE CASCADE ON DELETE CASCADE)"
        )
        // These tables form a cascade chain. Deleting a diet removes its dietMealRatio and dietDay
        // rows, deleting a dietDay removes its meal rows, and deleting a meal removes its
        // food_meal rows.
        MigrationSqlRunner.executeStatements(
            database,
            "CREATE TABLE IF NOT EXISTS 'dietMealRatio' ('_id' TEXT NOT NULL" +
                    ", 'dietId' TEXT NOT NULL" +
                    ", 'meal' TEXT NOT NULL" +
                    ", 'meal_txt' TEXT NOT NULL" +
                    ", 'type' TEXT NOT NULL" +
                    ", 'ratio' REAL NOT NULL" +
                    ", 'min' REAL NOT NULL" +
                    ", 'max' REAL NOT NULL" +

                    ", PRIMARY KEY('_id')" +
                    ", FOREIGN KEY('dietId') REFERENCES 'diet'('id')" +
                    " ON UPDATE CASCADE ON DELETE CASCADE " +
                    ")",
            "CREATE TABLE IF NOT EXISTS 'dietDay' ('id' TEXT NOT NULL" +
                    ", 'dietId' TEXT NOT NULL" +
                    ", 'day' TEXT NOT NULL" +
                    ", 'isCheatDay' INTEGER NOT NULL" +

                    ", PRIMARY KEY('id')" +
                    ", FOREIGN KEY('dietId') REFERENCES 'diet'('id')" +
                    " ON UPDATE CASCADE ON DELETE CASCADE " +
                    ")",
            "CREATE INDEX IF NOT EXISTS 'index_dietDay_dietId' ON 'dietDay' ('dietId')",
            "CREATE TABLE IF NOT EXISTS 'meal' ('id' TEXT NOT NULL" +
                    ", 'dayId' TEXT NOT NULL" +
                    ", 'meal' TEXT NOT NULL" +
                    ", 'status' TEXT NOT NULL" +

                    ", PRIMARY KEY('id')" +
                    ", FOREIGN KEY('dayId') REFERENCES 'dietDay'('id')" +
                    " ON UPDATE CASCADE ON DELETE CASCADE " +
                    ")"

        )
        // Indexing the child column dayId lets lookups of a day's meals, and the cascade from
        // dietDay, find rows without a full table scan.
        database.execSQL("CREATE INDEX IF NOT EXISTS 'index_meal_dayId' ON 'meal' ('dayId')")
        // The composite primary key allows one amount per meal and food pair. Deleting a meal
        // cascades to its rows here, while a foodV2 row referenced here cannot be deleted under NO
        // ACTION while enforcement is on.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS 'food_meal' ('mealId' TEXT NOT NULL" +
                    ", 'amount' REAL NOT NULL" +
                    ", 'foodId' TEXT NOT NULL" +

                    ", PRIMARY KEY( 'mealId', 'foodId')" +
                    ", FOREIGN KEY('mealId') REFERENCES 'meal'('id')" +
                    " ON UPDATE NO ACTION ON DELETE CASCADE " +
                    ", FOREIGN KEY('foodId') REFERENCES 'foodV2'('id')" +
                    " ON UPDATE NO ACTION ON DELETE NO ACTION " +
                    ")"
        )

        //Enabling PRAGMA will not work inside transactions. Enabling must be after executing transactions
        database.setTransactionSuccessful()
        database.endTransaction()
        database.execSQL("PRAGMA foreign_keys = ON")
    }
}

val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The key on dietId, day and meal gives one status per meal of a day of a diet. With no
        // foreign key, these rows are not touched by the diet cascades.
        database.execSQL("CREATE TABLE IF NOT EXISTS 'dietMealLog' (" +
                "'dietId' TEXT NOT NULL" +
                ", 'day' TEXT NOT NULL" +
                ", 'meal' TEXT NOT NULL" +
                ", 'status' TEXT NOT NULL" +
                ", PRIMARY KEY( 'dietId','day', 'meal')" +
                ")")
        // A NOT NULL column added by ALTER needs a non-NULL default, so every existing package
        // gets 'regular'.
        database.execSQL("ALTER TABLE package ADD COLUMN shopPackageSubscriptionType TEXT NOT NULL DEFAULT 'regular'")
        database.execSQL("ALTER TABLE package ADD COLUMN promotionImage TEXT")
        // The two promotion columns are nullable. planAmount and monthlyPrice are NOT NULL, so
        // existing rows get 0 for both.
        MigrationSqlRunner.executeStatements(
            database,
            "ALTER TABLE package ADD COLUMN promotionPercentageDiscount INTEGER",
            "ALTER TABLE package ADD COLUMN promotionExpirationDate INTEGER",
            "ALTER TABLE package ADD COLUMN planAmount INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE package ADD COLUMN monthlyPrice INTEGER NOT NULL DEFAULT 0"
        )
    }
}

val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // disease, hated_foods and dietDayLog are plain tables with no foreign keys. dietDayLog is
        // keyed on dietId and day, so it holds one cheat-day flag per day of a diet.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS 'disease' ('id' TEXT NOT NULL" +
                    ", 'name' TEXT NOT NULL" +
                    ", 'createdAt' TEXT NOT NULL" +
                    ", 'updatedAt' TEXT NOT NULL"
                    +
                    ", PRIMARY KEY('id')" +
                    ")"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS 'hated_foods' ('id' TEXT NOT NULL" +
                    ", 'name' TEXT NOT NULL" +
                    ", 'createdAt' TEXT NOT NULL" +
                    ", 'updatedAt' TEXT NOT NULL" +
                    ", PRIMARY KEY('id')" +
                    ")"
        )
        database.execSQL("CREATE TABLE IF NOT EXISTS 'dietDayLog' ('dietId' TEXT NOT NULL" +
                ", 'day' TEXT NOT NULL" +
                ", 'isCheatDay' INTEGER NOT NULL" +
                ", PRIMARY KEY('dietId', 'day')" +
                ")")

    }
}

val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys = OFF")
        database.beginTransaction();
        // The deleted flags default to 0, so existing disease and hated_foods rows get deleted =
        // 0.
        database.execSQL("ALTER TABLE disease ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE hated_foods ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0")
        // diet gets method = 'diet' on existing rows and a nullable goalWeight. All profile
        // columns added in this and the next two groups are nullable, so existing profiles hold
        // NULL in each.
        MigrationSqlRunner.executeStatements(
            database,
            "ALTER TABLE diet ADD COLUMN method TEXT NOT NULL DEFAULT 'diet'",
            "ALTER TABLE diet ADD COLUMN goalWeight REAL",

            "ALTER TABLE profile ADD COLUMN weightGoal REAL",
            "ALTER TABLE profile ADD COLUMN method TEXT",
        )
        MigrationSqlRunner.executeStatements(
            database,
            "ALTER TABLE profile ADD COLUMN difficulty TEXT",
            "ALTER TABLE profile ADD COLUMN activityLevel TEXT",
            "ALTER TABLE profile ADD COLUMN specialTypes TEXT",
            "ALTER TABLE profile ADD COLUMN diseases TEXT",
        )
        MigrationSqlRunner.executeStatements(
            database,
            "ALTER TABLE profile ADD COLUMN hatedFoods TEXT",
            "ALTER TABLE profile ADD COLUMN breastFeedingDate TEXT",

            "ALTER TABLE profile ADD COLUMN pregnancyDate TEXT",
            "ALTER TABLE profile ADD COLUMN pregnancyActive INTEGER",
        )
        // shopping_list is created here with an INTEGER foodAmount. Step 18→19 replaces this table
        // with one whose foodAmount is REAL.
        MigrationSqlRunner.executeStatements(
            database,
            "ALTER TABLE profile ADD COLUMN breastFeedingActive INTEGER",


            "CREATE TABLE IF NOT EXISTS 'special_type' " +
                    "('id' TEXT NOT NULL" +
                    ", 'name' TEXT NOT NULL" +

                    ", 'deleted' INTEGER NOT NULL" +
                    ", 'completed' INTEGER NOT NULL" +

                    ",'description' TEXT NOT NULL" +
                    ",'image' TEXT NOT NULL" +

                    ",'createdAt' TEXT NOT NULL" +
                    ", 'updatedAt' TEXT NOT NULL" +
                    ", PRIMARY KEY('id')" +
                    ")",
            "CREATE TABLE IF NOT EXISTS 'shopping_list' " +
                    "('id' TEXT NOT NULL PRIMARY KEY" +
                    ", 'foodId' TEXT" +
                    ",'foodName' TEXT" +
                    ",'quickAddFood' TEXT" +
                    ",'foodDescription' TEXT" +
                    ",'foodUnitDescription' TEXT " +
                    ", 'foodAmount' INTEGER " +
                    ",'isDeleted' INTEGER NOT NULL" +
                    ",'isUserHistory' INTEGER NOT NULL" +
                    ",'status' INTEGER NOT NULL" +
                    ")",
            "CREATE INDEX IF NOT EXISTS 'index_foodFactV2_foodId' ON 'foodFactV2' ('foodId')"
        )
        // Adds indexes on the foreign key child columns of tables created in 14→15, so parent
        // deletes and per-food or per-diet lookups can use them.
        MigrationSqlRunner.executeStatements(
            database,
            "CREATE INDEX IF NOT EXISTS 'index_foodUnitRatio_foodId' ON 'foodUnitRatio' ('foodId')",
            "CREATE INDEX IF NOT EXISTS 'index_foodCategoryV2_foodId' ON 'foodCategoryV2' ('foodId')",
            "CREATE INDEX IF NOT EXISTS 'index_fastingEntity_dietId' ON 'fastingEntity' ('dietId')",
            "CREATE INDEX IF NOT EXISTS 'index_dietMealRatio_dietId' ON 'dietMealRatio' ('dietId')")
        // Gives food_meal.foodId its own index, because the composite primary key leads with
        // mealId and does not serve lookups by foodId alone.
        database.execSQL("CREATE INDEX IF NOT EXISTS 'index_food_meal_foodId' ON 'food_meal' ('foodId')")


        //Enabling PRAGMA will not work inside transactions. Enabling must be after executing transactions
        database.setTransactionSuccessful()
        database.endTransaction()
        database.execSQL("PRAGMA foreign_keys = ON")
    }
}


val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys = OFF")
        database.beginTransaction();
        // Moves the old table aside so the new shopping_list can be created under the same name.
        database.execSQL("ALTER TABLE shopping_list RENAME TO shopping_list_old")
        // Differs from the 17→18 definition: foodAmount becomes REAL, and createdAt and updatedAt
        // are added as NOT NULL.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS 'shopping_list' " +
                    "('id' TEXT NOT NULL PRIMARY KEY" +
                    ", 'foodId' TEXT" +
                    ",'foodName' TEXT" +
                    ",'quickAddFood' TEXT" +
                    ",'foodDescription' TEXT" +
                    ",'foodUnitDescription' TEXT " +
                    ", 'foodAmount' REAL " +
                    ",'isDeleted' INTEGER NOT NULL" +
                    ",'isUserHistory' INTEGER NOT NULL" +
                    ",'status' INTEGER NOT NULL" +

                    ",'createdAt' TEXT NOT NULL" +
                    ", 'updatedAt' TEXT NOT NULL" +
                    ")"
        )
        // No rows are copied from shopping_list_old before this drop, so shopping_list starts
        // empty at version 19.
        database.execSQL("DROP TABLE 'shopping_list_old'")
        // Removes both recipe tables outright, with no replacement created in this step.
        database.execSQL("DROP TABLE 'food_recipe'")
        database.execSQL("DROP TABLE 'food_recipe_category'")
        database.setTransactionSuccessful()
        database.endTransaction()
        database.execSQL("PRAGMA foreign_keys = ON")
    }
}
val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys = OFF")
        // Runs the whole 19→20 step in one transaction, including the cursor-driven copy of
        // exercises, committed at its end.
        database.beginTransaction();
        database.execSQL("CREATE TABLE IF NOT EXISTS `exercise_instruction_tag` (`id` TEXT PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL DEFAULT 0)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `exercise_instruction_tag_category` (`id` TEXT PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL DEFAULT 0)")
        // Each new exercise_instruction column is NOT NULL with default 0, so existing rows
        // satisfy the constraint without being rewritten.
        MigrationSqlRunner.executeStatements(
            database,
            "ALTER TABLE exercise_instruction ADD COLUMN duration INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE exercise_instruction ADD COLUMN views INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE exercise_instruction ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0",
            "ALTER TABLE exercise_instruction ADD COLUMN isBookmarked INTEGER NOT NULL DEFAULT 0"
        )
        // Existing instructions get tags '[]', an empty JSON array. exercise_log is then rebuilt,
        // and only the seven listed columns are copied into it. Any other column of the old table
        // is dropped with exercise_log_old.
        MigrationSqlRunner.executeStatements(
            database,
            "ALTER TABLE exercise_instruction ADD COLUMN tags TEXT NOT NULL DEFAULT '[]'",

            "ALTER TABLE exercise_log RENAME TO exercise_log_old",
            "CREATE TABLE IF NOT EXISTS 'exercise_log'" +
                    " ('objectId' TEXT NOT NULL PRIMARY KEY" +
                    ", 'isDeleted' INTEGER NOT NULL" +
                    ",'relatedDate' INTEGER NOT NULL" +
                    ",'addDate' INTEGER NOT NULL" +
                    ",'exerciseFactId' TEXT" +
                    ",'quantity' REAL NOT NULL" +
                    ",'status' INTEGER NOT NULL" +
                    ")",
            "INSERT INTO exercise_log (objectId, isDeleted, relatedDate,addDate,exerciseFactId,quantity,status) " +
                    "SELECT objectId, isDeleted, relatedDate,addDate,exerciseFactId,quantity,status FROM exercise_log_old"
        )

        // The old exercise_log is dropped only after its rows are copied. unitId and exerciseId
        // are added to the rebuilt table as nullable, so migrated logs hold NULL in both.
        MigrationSqlRunner.executeStatements(
            database,
            "DROP TABLE 'exercise_log_old'",
            "ALTER TABLE exercise_log ADD COLUMN unitId TEXT ",
            "ALTER TABLE exercise_log ADD COLUMN exerciseId TEXT ",

            "ALTER TABLE exercise_category ADD COLUMN version INTEGER NOT NULL DEFAULT 1"
        )
        // The new exercise_category timestamps default to a fixed timestamp string. exercise is
        // renamed to exercise_old, so its rows stay readable while a new exercise table takes the
        // name. The new table's category references exercise_category.objectId with NO ACTION.
        MigrationSqlRunner.executeStatements(
            database,
            "ALTER TABLE exercise_category ADD COLUMN createdAt TEXT NOT NULL DEFAULT '2022-07-25T12:16:52.543Z'",
            "ALTER TABLE exercise_category ADD COLUMN updatedAt TEXT NOT NULL DEFAULT '2022-07-25T12:16:52.543Z'",

            "ALTER TABLE exercise RENAME TO exercise_old",
            "CREATE TABLE IF NOT EXISTS 'exercise'" +
                    " ('id' TEXT NOT NULL" +
                    ", 'category' TEXT NOT NULL" +
                    ", 'title' TEXT NOT NULL" +
                    ", 'deleted' INTEGER NOT NULL" +
                    ", 'version' INTEGER NOT NULL" +
                    ", 'order' INTEGER NOT NULL" +

                    ", 'createdAt' TEXT NOT NULL" +
                    ", 'updatedAt' TEXT NOT NULL" +
                    ", PRIMARY KEY('id')" +
                    ", FOREIGN KEY('category') REFERENCES 'exercise_category'('objectId')" +
                    " ON UPDATE NO ACTION ON DELETE NO ACTION " +
                    ")"
        )
        // exercise_ratio takes its rows from exercise_fact, mapping objectId to id and
        // exerciseUnitId to unitId. Its exerciseId cascades from exercise.id.
        MigrationSqlRunner.executeStatements(
            database,
            "CREATE TABLE IF NOT EXISTS 'exercise_ratio'" +
                    " ('id' TEXT NOT NULL" +
                    ", 'exerciseId' TEXT NOT NULL" +
                    ", 'unitId' TEXT NOT NULL" +
                    ", 'met' REAL NOT NULL" +
                    ", PRIMARY KEY('id')" +
                    ", FOREIGN KEY('exerciseId') REFERENCES 'exercise'('id')" +
                    " ON UPDATE CASCADE ON DELETE CASCADE " +
                    ")",
            "CREATE INDEX IF NOT EXISTS 'index_exercise_ratio_exerciseId' ON 'exercise_ratio' ('exerciseId')",
            "CREATE INDEX IF NOT EXISTS 'index_exercise_category' ON 'exercise' ('category')",
            "INSERT INTO exercise_ratio (id, exerciseId, unitId,met) SELECT objectId, exerciseId, exerciseUnitId,met FROM exercise_fact")
        // exercise_fact is dropped only after its rows have been copied into exercise_ratio.
        database.execSQL("DROP TABLE 'exercise_fact'")


        // Copy the rows of exercise_old into the new exercise table
        val cursor = database.query("SELECT * FROM exercise_old")
        // Every row is collected into this list first, and the cursor is closed before any insert
        // runs.
        val list = ArrayList<ExerciseEntity>()
        // An empty exercise_old leaves the list empty, so no rows are inserted. Otherwise the loop
        // reads exactly count rows, advancing the cursor after each one.
        if (cursor.count > 0) {
            if (cursor.moveToFirst()) {
                val count = cursor.count
                for (i in 0 until count) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if exercise_old lacks
                    // the named column, which aborts the migration.
                    val id = cursor.getString(cursor.getColumnIndexOrThrow("objectId"))
                    val title = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    val isDeleted = cursor.getInt(cursor.getColumnIndexOrThrow("isDeleted"))
                    val categoryJson = cursor.getString(
                        cursor.getColumnIndexOrThrow("exerciseCategories"
                        )
                    )
                    // Parses the stored category text into a list.
                    val CategoryApp = CategoryConverter.toCategoryList(categoryJson)
                    // Keeps only the last category of the list. For example, a parsed list [a, b]
                    // gives b. A null or empty result falls back to a fixed category id.
                    val LastCategory = if (CategoryApp?.isNotEmpty() == true) CategoryApp.last()
                    else
                        "1e53c63a-7840-4e19-80d6-3f9362bbadd5"
                    // Every migrated exercise gets version 1, order 0 and a fixed timestamp for
                    // both createdAt and updatedAt. The old name column becomes the title, and any
                    // nonzero isDeleted becomes true.
                    list.add(
                        ExerciseEntity(
                            id,
                            LastCategory,
                            title,
                            isDeleted != 0,
                            1,
                            0,
                            "2022-07-25T12:16:52.543Z",
                            "2022-07-25T12:16:52.543Z",
                        )
                    )
                    cursor.moveToNext()
                }
            }
        }

        // The cursor is closed after the loop and before any insert runs.
        cursor.close()
        list.forEach {
            // category holds it.deleted as 0 or 1; a deleted exercise is written with 1.
            val category = if (it.deleted) 1 else 0
            // The INSERT has no column list, so its values follow the column order declared for
            // exercise: id, category, title, deleted, version, order, createdAt, updatedAt.
            // Version and order are written as the literals 1 and 0. Adding or reordering columns
            // in that CREATE TABLE would shift every value written here.
            database.execSQL(
                "INSERT INTO exercise VALUES(?, ?, ?, ?, 1, 0," +
                        "?,?)",
                arrayOf<Any?>(it.id, it.category, it.title, category, it.createdAt, it.updatedAt)
            )
        }
        // exercise_old is dropped only after all collected rows have been inserted into exercise.
        database.execSQL("DROP TABLE 'exercise_old'")

        //Enabling PRAGMA will not work inside transactions. Enabling must be after executing transactions
        database.setTransactionSuccessful()
        database.endTransaction()
        database.execSQL("PRAGMA foreign_keys = ON")
    }
}


val MIGRATION_20_21 = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get updatedAt 0, as the column is NOT NULL.
        database.execSQL("ALTER TABLE seen_exercise_instruction ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_21_22 = object : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("PRAGMA foreign_keys = OFF")
        // Runs the 21→22 step in one transaction, committed at its end. The step folds user_log,
        // step_goal and water_goal into columns of profile.
        database.beginTransaction();
        // LIMIT 1 after ordering by relatedDate DESC selects the newest user_log row, so the count
        // is 0 or 1.
        val query = "SELECT * FROM user_log ORDER BY relatedDate DESC LIMIT 1"
        val cursor = database.query(query)
        // These fixed values are used only when user_log has no rows.
        var sex = "MALE"
        var birthDate = "Sun Jun 06 04:30:00 GMT+04:30 1992"
        var height = 175
        var isRamadan = 0
        // When a row exists, all four values are replaced from it. An empty table keeps the
        // defaults above.
        if (cursor.count == 1) {
            if (cursor.moveToFirst()) {
                sex = cursor.getString(cursor.getColumnIndexOrThrow("sex"))
                birthDate = cursor.getString(cursor.getColumnIndexOrThrow("birthDate"))
                height = cursor.getInt(cursor.getColumnIndexOrThrow("height"))
                isRamadan = cursor.getInt(cursor.getColumnIndexOrThrow("isRamadan"))
            }
        }
        cursor.close()

        // Stays null when step_goal is empty or its newest row is canceled.
        var stepGoal: Int? = null

        val stepGoalCursor =
            database.query("SELECT * FROM step_goal ORDER BY startDate DESC LIMIT 1")
        if (stepGoalCursor.count == 1) {
            if (stepGoalCursor.moveToFirst())
                // The newest goal by startDate decides the value. A state of CANCELED gives null,
                // and any other state gives the stored amount; for example, a non-canceled row
                // with amount 8000 gives 8000.
                when (stepGoalCursor.getString(stepGoalCursor.getColumnIndexOrThrow("state"))) {
                    "CANCELED" -> stepGoal = null
                    else -> {
                        stepGoal = stepGoalCursor.getInt(stepGoalCursor.getColumnIndexOrThrow("amount"))
                    }
                }
        }
        stepGoalCursor.close()

        var waterGoal: Int? = null

        val waterGoalCursor =
            database.query("SELECT * FROM water_goal ORDER BY startDate DESC LIMIT 1")
        // Uses the same rule as the step goal: an empty table or a CANCELED newest row leaves
        // waterGoal null, and any other state takes its amount.
        if (waterGoalCursor.count == 1) {
            if (waterGoalCursor.moveToFirst())
                when (waterGoalCursor.getString(waterGoalCursor.getColumnIndexOrThrow("state"))) {
                    "CANCELED" -> waterGoal = null
                    else -> {
                        waterGoal = waterGoalCursor.getInt(waterGoalCursor.getColumnIndexOrThrow("amount"))
                    }
                }
        }
        waterGoalCursor.close()
        //set values to default that we have read if exist
        database.execSQL("ALTER TABLE profile ADD COLUMN sex TEXT NOT NULL DEFAULT $sex")
        // The values read above become column DEFAULTs, so every existing profile row receives
        // them. For example, a user_log height of 180 gives every profile a height of 180.
        database.execSQL("ALTER TABLE profile ADD COLUMN birthDate TEXT NOT NULL DEFAULT '$birthDate'")
        database.execSQL("ALTER TABLE profile ADD COLUMN isRamadan INTEGER NOT NULL DEFAULT $isRamadan")
        database.execSQL("ALTER TABLE profile ADD COLUMN height INTEGER NOT NULL DEFAULT $height")
        // When stepGoal or waterGoal is null, the Kotlin template writes DEFAULT null, which
        // SQLite reads as NULL, so those profiles get no goal.
        database.execSQL("ALTER TABLE profile ADD COLUMN stepGoal INTEGER DEFAULT $stepGoal")
        database.execSQL("ALTER TABLE profile ADD COLUMN waterGoal INTEGER DEFAULT $waterGoal")
        // Takes the profile with the highest id as the one to mark.
        var profileId: Long? = null
        val profileCursor = database.query("SELECT * FROM profile ORDER BY id DESC LIMIT 1")
        if (profileCursor.count == 1) {
            if (profileCursor.moveToFirst()) {
                profileId = profileCursor.getLong(profileCursor.getColumnIndexOrThrow("id"))
            }
        }
        profileCursor.close()
        // An empty profile table leaves profileId null, and no row is updated. Otherwise only that
        // one row gets status 1, and the others keep their status.
        if (profileId != null)
            database.execSQL("UPDATE profile SET status=1 WHERE id=$profileId")
        // The three source tables are dropped only after their values have been copied into
        // profile defaults, so this order must stay.
        database.execSQL("DROP TABLE 'user_log'")
        database.execSQL("DROP TABLE 'step_goal'")
        database.execSQL("DROP TABLE 'water_goal'")
        //Enabling PRAGMA will not work inside transactions. Enabling must be after executing transactions
        database.setTransactionSuccessful()
        database.endTransaction()
        database.execSQL("PRAGMA foreign_keys = ON")
    }
}


val MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing packages get 'snap' to satisfy NOT NULL, while the new profile email column is
        // nullable.
        database.execSQL("ALTER TABLE package ADD COLUMN shopPackagePaymentType TEXT NOT NULL DEFAULT 'snap'")

        database.execSQL("ALTER TABLE profile ADD COLUMN email TEXT")

    }
}
val MIGRATION_23_24 = object : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing diets get generateLocally 0.
        database.execSQL("ALTER TABLE diet ADD COLUMN generateLocally INTEGER NOT NULL DEFAULT 0")
    }
}


val MIGRATION_24_25 = object : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE food_log ADD COLUMN packageId TEXT")
    }
}

val MIGRATION_25_26 = object : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The new column is nullable, so existing profiles get NULL.
        database.execSQL("ALTER TABLE profile ADD COLUMN activityGoal INTEGER ")
    }
}

val MIGRATION_26_27 = object : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF EXISTS keeps these drops from failing when the tables are already absent.
        database.execSQL("DROP TABLE IF EXISTS `change_weight_goal`")
        database.execSQL("DROP TABLE IF EXISTS `weight_goal`")
    }
}

val MIGRATION_27_28 = object : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each drop uses IF EXISTS, so a missing table does not stop the migration.
        database.execSQL("DROP TABLE IF EXISTS `food`")
        database.execSQL("DROP TABLE IF EXISTS `food_barcode`")
        database.execSQL("DROP TABLE IF EXISTS `food_fact`")
        database.execSQL("DROP TABLE IF EXISTS `food_unit`")
    }
}

val MIGRATION_28_29 = object : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing profiles get progressTracker '[]', the text of an empty JSON array.
        database.execSQL("ALTER TABLE profile ADD COLUMN progressTracker TEXT NOT NULL DEFAULT '[]'")
    }
}

val MIGRATION_29_30 = object : Migration(29, 30) {
    // An empty migration still gives Room a registered step from 29 to 30, leaving data and schema
    // as they are.
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema changes.
    }
}

val MIGRATION_30_31 = object : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The schema is probed first because ai_food_log may be absent, or may lack analysisId.
        // The copy statement below is built from these two answers.
        val hasAiFoodLog = database.tableExists("ai_food_log")
        val hasAnalysisId = hasAiFoodLog && database.columnExists("ai_food_log", "analysisId")
        // The rebuilt table is created under a temporary name so the old table can still be read
        // during the copy.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `ai_food_log_new` (
                `objectId` TEXT NOT NULL,
                `isDeleted` INTEGER NOT NULL,
                `status` INTEGER NOT NULL,
                `relatedDate` INTEGER NOT NULL,
                `addDate` INTEGER NOT NULL,
                `analysisId` TEXT NOT NULL,
                `foodName` TEXT NOT NULL,
                `foodImage` TEXT,
                `amount` REAL NOT NULL,
                `unit` TEXT NOT NULL,
                `meal` TEXT NOT NULL,
                `calorieAmount` REAL NOT NULL,
                `proteinAmount` REAL NOT NULL,
                `carbohydrateAmount` REAL NOT NULL,
                `fatAmount` REAL NOT NULL,
                `sugarAmount` REAL NOT NULL,
                `fiberAmount` REAL NOT NULL,
                `sodiumAmount` REAL NOT NULL,
                `potassiumAmount` REAL NOT NULL,
                `calciumAmount` REAL NOT NULL,
                `magnesiumAmount` REAL NOT NULL,
                `ironAmount` REAL NOT NULL,
                `cholesterolAmount` REAL NOT NULL,
                `phosphorAmount` REAL NOT NULL,
                `saturatedFatAmount` REAL NOT NULL,
                `polyunsaturatedFatAmount` REAL NOT NULL,
                `transFatAmount` REAL NOT NULL,
                `monounsaturatedFatAmount` REAL NOT NULL,
                PRIMARY KEY(`objectId`)
            )
        """.trimIndent()
        )
        // With no existing ai_food_log, nothing is copied, and the empty new table is simply
        // renamed.
        if (hasAiFoodLog) {
            // Copies every row, filling analysisId from the old column when it exists and
            // otherwise from a literal empty string so NOT NULL holds. CAST turns amount into
            // REAL, so a stored integer 2 becomes 2.0 and a stored text '1.5' becomes 1.5.
            database.execSQL(
                """
                INSERT INTO `ai_food_log_new` (
                    `objectId`, `isDeleted`, `status`, `relatedDate`, `addDate`,
                    `analysisId`, `foodName`, `foodImage`, `amount`, `unit`, `meal`,
                    `calorieAmount`, `proteinAmount`, `carbohydrateAmount`, `fatAmount`,
                    `sugarAmount`, `fiberAmount`, `sodiumAmount`, `potassiumAmount`,
                    `calciumAmount`, `magnesiumAmount`, `ironAmount`, `cholesterolAmount`,
                    `phosphorAmount`, `saturatedFatAmount`, `polyunsaturatedFatAmount`,
                    `transFatAmount`, `monounsaturatedFatAmount`
                )
                SELECT
                    `objectId`, `isDeleted`, `status`, `relatedDate`, `addDate`,
                    ${if (hasAnalysisId) "`analysisId`" else "''"}, `foodName`, `foodImage`, CAST(`amount` AS REAL),
                    `unit`, `meal`, `calorieAmount`, `proteinAmount`,
                    `carbohydrateAmount`, `fatAmount`, `sugarAmount`, `fiberAmount`,
                    `sodiumAmount`, `potassiumAmount`, `calciumAmount`, `magnesiumAmount`,
                    `ironAmount`, `cholesterolAmount`, `phosphorAmount`,
                    `saturatedFatAmount`, `polyunsaturatedFatAmount`, `transFatAmount`,
                    `monounsaturatedFatAmount`
                FROM `ai_food_log`
                """.trimIndent()
            )
            // The old table must be dropped before the rename below can take its name.
            database.execSQL("DROP TABLE `ai_food_log`")
        }
        // Runs in both branches, so ai_food_log always ends with the rebuilt column set.
        database.execSQL("ALTER TABLE `ai_food_log_new` RENAME TO `ai_food_log`")
        // ai_food_analysis stores createdAt and updatedAt as INTEGER, unlike the TEXT timestamps
        // of the older tables.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `ai_food_analysis` (
                `objectId` TEXT NOT NULL,
                `imageUri` TEXT NOT NULL,
                `relatedDate` INTEGER NOT NULL,
                `meal` TEXT NOT NULL,
                `totalCalories` REAL NOT NULL,
                `totalProtein` REAL NOT NULL,
                `totalFat` REAL NOT NULL,
                `totalCarbs` REAL NOT NULL,
                `isDeleted` INTEGER NOT NULL,
                `createdAt` INTEGER NOT NULL,
                `updatedAt` INTEGER NOT NULL,
                PRIMARY KEY(`objectId`)
            )
        """
        )
    }
}

val MIGRATION_31_32 = object : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every existing food_log row gets source 'SEARCH'.
        database.execSQL("ALTER TABLE food_log ADD COLUMN source TEXT NOT NULL DEFAULT 'SEARCH'")
    }
}

val MIGRATION_32_33 = object : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // All four columns are NOT NULL with defaults, so existing ai_food_log rows get these
        // defaults without being rewritten.
        database.execSQL("ALTER TABLE ai_food_log ADD COLUMN isStandardFood INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE ai_food_log ADD COLUMN foodId TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE ai_food_log ADD COLUMN foodFactId TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE ai_food_log ADD COLUMN unitId TEXT NOT NULL DEFAULT ''")
    }
}

val MIGRATION_33_34 = object : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get source 'AI_IMAGE'.
        database.execSQL("ALTER TABLE ai_food_log ADD COLUMN source TEXT NOT NULL DEFAULT 'AI_IMAGE'")
        database.execSQL("ALTER TABLE ai_food_log ADD COLUMN weightInGrams REAL NOT NULL DEFAULT 0")
        // weightInGrams was just added with default 0, so this matches every existing row and
        // copies amount into it. For example, amount 150.0 gives weightInGrams 150.0.
        database.execSQL("UPDATE ai_food_log SET weightInGrams = amount WHERE weightInGrams = 0")
    }
}

private fun SupportSQLiteDatabase.columnExists(
    tableName: String,
    columnName: String
): Boolean {
    query("PRAGMA table_info(`$tableName`)").use { cursor ->
        val nameIndex = cursor.getColumnIndexOrThrow("name")
        while (cursor.moveToNext()) {
            if (cursor.getString(nameIndex) == columnName) {
                return true
            }
        }
    }
    return false
}

/**
 * The name is passed as a bound argument. moveToFirst is true only when at least one row matches,
 * and only entries of type 'table' count, so an index or view with that name gives false. use
 * closes the cursor after the return value is taken.
 */
private fun SupportSQLiteDatabase.tableExists(tableName: String): Boolean {
    query(
        "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ? LIMIT 1",
        arrayOf<Any?>(tableName)
    ).use { cursor ->
        return cursor.moveToFirst()
    }
}
