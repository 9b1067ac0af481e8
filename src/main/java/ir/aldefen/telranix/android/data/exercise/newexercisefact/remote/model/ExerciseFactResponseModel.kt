/*
 * Wraps a sync timestamp with the exercise fact details to be mapped.
 */
package ir.aldefen.telranix.android.data.exercise.newexercisefact.remote.model

data class ExerciseFactResponseModel(
    val updatedAt: Long,
    val exerciseFacts: List<ExerciseFactDetailResponseModel>,
)
