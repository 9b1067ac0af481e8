/*
 * Wraps a sync reply: a nullable updatedAt Long plus the returned exercise logs.
 */
package ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.model

data class ExerciseLogSyncResponse(
    var updatedAt: Long?,
    var exerciseLogs: List<ExerciseLogDetailResponseModel>
)
