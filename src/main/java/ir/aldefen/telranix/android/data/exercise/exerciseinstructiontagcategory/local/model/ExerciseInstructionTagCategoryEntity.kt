package ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.local.model

/**
 * Local storage form of a tag category; fields match the domain model one to one.
 */
data class ExerciseInstructionTagCategoryEntity(
    val id: String,
    val isDeleted: Boolean,
    val name: String,
    val type: String
)
