/*
 * Room row for the exercise_ratio table that links an exercise and a unit to a met value.
 */
package ir.aldefen.telranix.android.data.exercise.exersiseratio.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exercise_ratio")
data class ExerciseRatioEntity(
    @PrimaryKey val id: String,
    val exerciseId: String,
    val unitId: String,
    val met: Float
)
