/*
 * Room row for one exercise unit, keyed by objectId. isDeleted and updatedAt default to false and
 * zero.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exercise_unit")
data class ExerciseUnitEntity(
    @PrimaryKey
    val objectId: String,
    val name: String,
    val isDeleted: Boolean = false,
    val updatedAt: Long = 0L
)
