/*
 * Remote exercise fact item whose five non-null fields have no defaults, so each must be supplied.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.remote.model

data class ExerciseFactDetailResponseModel(
    var objectId: String,
    var isDeleted: Boolean,
    var exerciseId: String,
    var exerciseUnitId: String,
    var met: Float
)
