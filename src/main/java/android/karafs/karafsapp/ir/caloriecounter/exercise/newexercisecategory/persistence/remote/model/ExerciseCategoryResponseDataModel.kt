/*
 * Server response that pairs an updatedAt number with a category list that may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.remote.model

data class ExerciseCategoryResponseDataModel(
    var updatedAt: Long,
    var exerciseCategories: List<ExerciseCategoryDetailResponseModel>?
)
