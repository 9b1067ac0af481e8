/*
 * Pairs an updatedAt value, kept as a Long, with a list of exercise categories that may be null.
 */
package ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model

data class ExerciseCategoryDataModel(
    val updatedAt: Long,
    val exerciseCategories: List<ExerciseCategory>?
)
