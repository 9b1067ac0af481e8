/*
 * Room row for an exercise instruction tag, keyed by its string id, with a deletion flag and a
 * category id.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exercise_instruction_tag")
data class ExerciseInstructionTagEntity(

    @PrimaryKey val id: String,

    val isDeleted: Boolean,

    val name: String,

    val categoryId: String
)
