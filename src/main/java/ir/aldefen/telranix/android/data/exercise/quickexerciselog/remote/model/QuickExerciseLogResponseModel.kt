/*
 * Wraps a batch of log entries with a server updatedAt value.
 */
package ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.model

data class QuickExerciseLogResponseModel(
    val updatedAt: Long,
    val quickAddExercises: List<QuickExerciseLogDetailResponseModel>
)
