/*
 * A single category item from the server, where isDeleted is false unless the constructor passes
 * it.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.remote.model

data class ExerciseCategoryDetailResponseModel(
    var objectId: String,
    var name: String,
    var isDeleted: Boolean = false
)
