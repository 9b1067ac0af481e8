/*
 * Pairs an updatedAt value with the batch of category response models it arrived with.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.remote

data class ExerciseInstructionCategorySyncModel(
    var updatedAt: Long,
    var exerciseInstructionCategories: List<ExerciseInstructionCategoryResponseModel>
)
