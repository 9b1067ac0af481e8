/*
 * Immutable category value; data class equality compares all four fields.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseinstructiontagcategory.model

data class ExerciseInstructionTagCategory(
    val id: String,
    val isDeleted: Boolean,
    val type: String,
    val name: String,
)
