/*
 * Batch of exercise logs with a nullable, mutable updatedAt timestamp.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciselog.model

data class ExerciseLogDataModel(
    var updatedAt: Long?,
    var exerciseLogs: List<ExerciseLog>
)
