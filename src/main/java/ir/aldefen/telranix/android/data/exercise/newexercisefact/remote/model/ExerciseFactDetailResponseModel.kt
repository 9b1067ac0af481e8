/*
 * Holds one remote exercise fact linking an exercise and unit to a met value.
 */
package ir.aldefen.telranix.android.data.exercise.newexercisefact.remote.model

data class ExerciseFactDetailResponseModel(
    val objectId: String,
    val isDeleted: Boolean,
    val exerciseId: String,
    val exerciseUnitId: String,
    val met: Float,
)
