/*
 * Room row for the exercise_instruction_category table, keyed by objectId, the column the DAO
 * lookup matches. Only type may hold null.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exercise_instruction_category")
data class ExerciseInstructionCategoryEntity(
    @PrimaryKey
    val objectId: String,
    val isDeleted: Boolean,
    val image: String,
    val title: String,
    val needsEquipment: Boolean,
    val isPremium: Boolean,
    val type: String?
)
