/*
 * Room table row for a tag category, keyed by the string id, with deletion kept as a boolean
 * column.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exercise_instruction_tag_category")
data class ExerciseInstructionTagCategoryEntity(
    @PrimaryKey val id: String,
    val isDeleted: Boolean,
    val name: String,
    val type: String
)
