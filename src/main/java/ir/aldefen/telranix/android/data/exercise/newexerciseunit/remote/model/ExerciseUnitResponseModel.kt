/*
 * Pairs an updatedAt Long with a list of ExerciseUnitDetailResponseModel records.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciseunit.remote.model

data class ExerciseUnitResponseModel(
    val updatedAt: Long,
    val exerciseUnits: List<ExerciseUnitDetailResponseModel>
)
