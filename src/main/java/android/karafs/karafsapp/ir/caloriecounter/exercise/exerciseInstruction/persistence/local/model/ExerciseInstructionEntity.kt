/*
 * Room entity for the ExerciseInstruction table, one row per instruction keyed by objectId. The
 * column names here must match those used in the DAO queries and the mapper's fields.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every property has a default value, so Kotlin also generates a no-argument constructor.
 */
@Entity(tableName = "ExerciseInstruction")
data class ExerciseInstructionEntity(
    @PrimaryKey @ColumnInfo(name = "objectId") var objectId: String = "",
    @ColumnInfo(name = "isDeleted") var isDeleted: Boolean = false,
    @ColumnInfo(name = "title") var title: String = "",
    @ColumnInfo(name = "categoryId") var categoryId: String = "",
    @ColumnInfo(name = "video") var video: String = "",
    @ColumnInfo(name = "image") var image: String = "",
    @ColumnInfo(name = "isPremium") var isPremium: Boolean = false,
)
