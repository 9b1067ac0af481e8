/*
 * Pairs a sync timestamp with the category response models returned alongside it.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote

data class ExerciseInstructionCategorySyncModel(
    val updatedAt: Long,
    val exerciseInstructionCategories: List<ExerciseInstructionCategoryResponseModel>
)
