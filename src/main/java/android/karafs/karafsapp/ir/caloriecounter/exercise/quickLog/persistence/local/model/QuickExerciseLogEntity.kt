/*
 * Room row for a quick exercise log, keyed by a caller-supplied objectId, so a REPLACE insert with
 * an existing id overwrites that row. Dates are epoch milliseconds, isDeleted is indexed and
 * filtered on by the date query, and status defaults to NEW.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quickExerciseLogs")
data class QuickExerciseLogEntity(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "objectId") var objectId: String = "",

        @ColumnInfo(name = "isDeleted", index = true) var isDeleted: Boolean = false,
        @ColumnInfo(name = "status") var status: ObjectStatus = ObjectStatus.NEW,

        @ColumnInfo(name = "relatedDate") var relatedDate: Long = 0L,
        @ColumnInfo(name = "addDate") var addDate: Long = 0L,

        @ColumnInfo(name = "name") var name: String? = null,
        @ColumnInfo(name = "calorie") var calorie: Float = 0f

)
