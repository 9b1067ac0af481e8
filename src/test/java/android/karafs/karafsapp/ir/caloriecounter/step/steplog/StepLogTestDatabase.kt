package android.karafs.karafsapp.ir.caloriecounter.step.steplog

import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.StepLogDao
import android.karafs.karafsapp.ir.caloriecounter.step.steplog.persistence.local.StepLogDao_Impl
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Test database with the stepLog table of ApplicationDatabase_Impl, so that the committed
 * StepLogDao_Impl runs on an in-memory Room database (ApplicationDatabase_Impl stays out of the
 * build until its missing DAO classes exist).
 */
abstract class StepLogTestDatabase : RoomDatabase() {
    fun stepLogDao(): StepLogDao = StepLogDao_Impl(this)
}

class StepLogTestDatabase_Impl : StepLogTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `stepLog` (`relatedDate` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `stepAmount` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`relatedDate`))")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) = db.execSQL("DROP TABLE IF EXISTS `stepLog`")
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onOpen(db: SupportSQLiteDatabase) {}
        }, "", "")
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, "stepLog")

    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM `stepLog`")
}
