/*
 * Carries an updatedAt value and a list of category response models, whose property name starts
 * with a capital E.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.remote

data class GetExerciseInstructionCategoriesResponseModel(
    var updatedAt: Long,
    var ExerciseInstructionCategories: List<ExerciseInstructionCategoryResponseModel>
)
